/*
 * Drives BasePageView inside a real reader screen opened through TurnBookActivityTest. A subclass
 * supplies two 40 px bars, and attach places them in the reader. scheduleFlip slides them in and
 * out, applyTheme paints the reader, the bars and the page text, and a scroll past the reader's
 * height reports a page change to the log. The Robolectric main looper is advanced by hand between
 * steps so that animations and posted work finish before each check.
 */
package com.soldavan.readbook.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spgcrudtkph.pvhxke.grogtikb.R;
import com.zenreria.zdzq.activty.TurnBookActivity;
import com.zenreria.zdzq.activty.TurnBookActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import model.ReaderTheme;
import readerconfig.ReaderConfig;

@RunWith(RobolectricTestRunner.class)
public class BasePageViewTest {

    /** A reader's panels as a caller writes them: two plain bars of 40 px. */
    static class Panels extends BasePageView {
        /**
         * Kept by the create methods so the test can check where attach placed them.
         */
        View top;
        View bottom;
        /**
         * Set by onViewsReady; attach is expected to have called it by the time it returns.
         */
        boolean ready;

        Panels(Context context) {
            super(context);
        }

        private View bar() {
            // Uses the context inherited from BasePageView, not one passed in.
            TextView bar = new TextView(context);
            // The 40 px height is the distance each bar is moved off screen, seen below as the -40
            // and +40 translations.
            bar.setHeight(40);
            bar.setBackgroundColor(Color.GRAY);
            return bar;
        }

        @Override
        public View createTopView(ViewGroup parent) {
            return top = bar();
        }

        @Override
        public View createBottomView(ViewGroup parent) {
            return bottom = bar();
        }

        @Override
        public void onViewsReady() {
            ready = true;
        }

        @Override
        public void onPageChanged(int currentPage, int oldPage, float textHeight) {
        }
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Advances the main looper by the given time, running the posted work and animation frames
     * that fall due in it.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void panelsAttachToTheReaderFlipAndTakeTheTheme() throws Exception {
        TurnBookActivity activity = TurnBookActivityTest.open("山水", TurnBookActivityTest.writeBook().getPath());
        NurReaderView reader = activity.findViewById(R.id.nurReaderView);
        Panels panels = new Panels(activity);
        // With no reader and no config, attach does nothing and returns null.
        assertNull(panels.attach(null, null));

        int children = reader.getChildCount();
        // An anonymous config with empty content and extra text; only the title is read back
        // below.
        ReaderConfig config = new ReaderConfig(activity) {
            @Override
            public String getContent() {
                return "";
            }

            @Override
            public String getExtraText() {
                return "";
            }

            @Override
            public String getTitle() {
                return "山水";
            }
        };
        assertSame(panels, panels.attach(reader, config));
        assertTrue(panels.ready);
        assertEquals("山水", panels.getTitle());
        // attach adds exactly two children to the reader itself: the top bar and the bottom bar.
        assertEquals(children + 2, reader.getChildCount());
        assertSame(reader, panels.top.getParent());
        assertSame(reader, panels.bottom.getParent());
        // Runs 10 ms of main-looper time so the starting translations are in place before they are
        // read.
        wait(10);
        // both start hidden: the top above the reader, the bottom below it
        assertEquals(-40f, panels.top.getTranslationY(), 0.01f);
        assertEquals(40f, panels.bottom.getTranslationY(), 0.01f);

        // Each scheduleFlip toggles flipped, and one second covers the slide. After the first call
        // both bars sit at 0; the second call sends the bottom bar back to +40.
        panels.scheduleFlip();
        wait(1000);
        assertTrue(panels.flipped);
        assertEquals(0f, panels.top.getTranslationY(), 0.01f);
        assertEquals(0f, panels.bottom.getTranslationY(), 0.01f);
        panels.scheduleFlip();
        wait(1000);
        assertFalse(panels.flipped);
        assertEquals(40f, panels.bottom.getTranslationY(), 0.01f);

        // TRANSPARENT keeps the current colour; the bar colour paints both panels
        panels.applyTheme(new ReaderTheme(Color.WHITE, Color.TRANSPARENT, Color.BLACK));
        // The theme's values are reader background, bar colour and text colour. A TRANSPARENT bar
        // colour leaves the bars gray while the reader turns white.
        assertEquals(Color.GRAY, color(panels.bottom));
        assertEquals(Color.WHITE, color(reader));
        panels.applyTheme(new ReaderTheme(Color.TRANSPARENT, Color.BLUE, Color.DKGRAY));
        assertEquals(Color.BLUE, color(panels.top));
        assertEquals(Color.BLUE, color(panels.bottom));
        assertEquals(Color.WHITE, color(reader));
        // The first child of the reader's first child is the page text view, whose colour the
        // theme's third value sets.
        TextView text = (TextView) ((ViewGroup) reader.getChildAt(0)).getChildAt(0);
        assertEquals(Color.DKGRAY, text.getCurrentTextColor());

        // A scroll one pixel past the reader's height counts as moving to the next page, and the
        // view logs the new index under tag 8899 as onChange: 1.
        panels.onScroll(0, reader.getHeight() + 1);
        wait(10);
        assertTrue(ShadowLog.getLogsForTag("8899").stream().anyMatch(log -> log.msg.equals("onChange: 1")));
    }
}
