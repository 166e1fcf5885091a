/*
 * Robolectric tests that launch TurnBookActivity through its own start helper and then check the
 * reader view's text, the top bar title, the page-change log and the back button. The open helper
 * captures the intent that start fires from a host activity and builds the reader from that
 * intent. writeBook puts a 300-line UTF-8 file in the app's files folder for the reader to show.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.soldavan.readbook.widget.NurReaderView;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TurnBookActivityTest {

    /** Opens the reader on a file as the bookshelf does. */
    public static TurnBookActivity open(String title, String path) {
        // start needs an activity to fire its intent from; the host's shadow records that intent
        // instead of launching it.
        Activity host = Robolectric.setupActivity(Activity.class);
        TurnBookActivity.start(host, title, path);
        TurnBookActivity activity = Robolectric.buildActivity(TurnBookActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        // Draining the main looper runs work that was posted during setup before any caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A UTF-8 book of several screens of text. */
    public static File writeBook() throws Exception {
        StringBuilder text = new StringBuilder();
        // The 300 lines make the text taller than the reader view, so the scroll test can move
        // past the first page.
        for (int i = 1; i <= 300; i++) {
            text.append("第").append(i).append("行：山高水长，书页一行一行翻过。\n");
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String shownText(NurReaderView reader) {
        // This relies on the reader's layout: its first child is a ViewGroup whose first child is
        // the TextView that holds the text.
        return ((TextView) ((ViewGroup) reader.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheBookAndReportsPageChanges() throws Exception {
        File book = writeBook();
        TurnBookActivity activity = open("山水", book.getPath());
        QMUITopBarLayout topbar = activity.findViewById(R.id.topbar);
        assertEquals("山水", topbar.getTitleView().getText().toString());
        NurReaderView reader = activity.findViewById(R.id.nurReaderView);
        // The expected value is the whole file, not just the first screen of it.
        assertEquals(new String(Files.readAllBytes(book.toPath()), StandardCharsets.UTF_8), shownText(reader));

        // The scroll is one pixel more than the view's height, for example 801 for an 800-pixel
        // view. After the looper idles, the page reported under log tag "8899" should be 1.
        reader.handleScroll(0, reader.getHeight() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("8899").stream().anyMatch(log -> log.msg.equals("onChange: 1")));

        // Clicking the top bar's back item should finish the activity.
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadableFileShowsAnEmptyPage() {
        // A path that doesn't exist should give an empty page, and opening it must not throw.
        TurnBookActivity activity = open("无", "/no/such/book.txt");
        assertEquals("", shownText(activity.findViewById(R.id.nurReaderView)));
    }
}
