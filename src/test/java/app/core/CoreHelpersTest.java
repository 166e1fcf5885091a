/*
 * Exercises the app's shared helpers under Robolectric: turning permission names into labels and
 * joining them, a timestamp kept in preferences with a two-day window, reading assets, the home
 * item list, a click debounce shared across views, and a row adapter that inflates its own layout.
 * Each test calls a helper directly and checks the result against resource strings or fixed
 * values. A change to those strings, the assets or the home list therefore fails here.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.adapter.base.SimpleItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared helpers through their own code, in the app that App.onCreate (and with it
 * HttpClientSetup.init) has started.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    /**
     * The application Robolectric set up for the test; every helper call below takes it as its
     * context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionNamesBecomeLabelsFromTheResources() {
        // Both phone permissions map to the same phone label, and the expected list holds that
        // label once, so duplicate labels are collapsed.
        String phone = app.getString(R.string.common_permission_phone);
        assertEquals(Collections.singletonList(phone), PermissionUtils.toPermissionLabels(app,
                Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE")));
        // background location alone has its own label; with coarse location it folds into one
        assertEquals(Collections.singletonList(app.getString(R.string.common_permission_location_background)),
                PermissionUtils.toPermissionLabels(app, Collections.singletonList("android.permission.ACCESS_BACKGROUND_LOCATION")));
        assertEquals(Collections.singletonList(app.getString(R.string.common_permission_location)),
                PermissionUtils.toPermissionLabels(app, Arrays.asList("android.permission.ACCESS_BACKGROUND_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")));
        // Two distinct permissions give two labels, joined in the order given with the Chinese
        // enumeration comma.
        assertEquals("电话权限、相机权限", PermissionUtils.joinNames(app, PermissionUtils.toPermissionLabels(app,
                Arrays.asList("android.permission.CALL_PHONE", "android.permission.CAMERA"))));
        // An empty label list does not give an empty string but the unknown-permission text.
        assertEquals("未知权限", PermissionUtils.joinNames(app, Collections.emptyList()));
    }

    @Test
    public void timestampCountsForTwoDaysOnTheXiaomiChannel() throws InterruptedException {
        // Nothing has been recorded under this name yet, so the check is false.
        assertFalse(SpTimeHelper.INSTANCE.isWithinTwoDays(app, "splash"));
        SpTimeHelper.INSTANCE.recordTimestamp(app, "splash");
        // Sleeping lets the check run at a later millisecond than the recording.
        Thread.sleep(2);
        assertTrue(SpTimeHelper.INSTANCE.isWithinTwoDays(app, "splash"));
        // 172800001 ms is two days (2 × 86,400,000 = 172,800,000) plus one millisecond. Writing
        // that age straight under the splashtime key of the splash store puts the stamp just
        // outside the window, so the check turns false.
        new PrefsStore(app, "splash").putLong("splashtime", System.currentTimeMillis() - 172800001L);
        assertFalse(SpTimeHelper.INSTANCE.isWithinTwoDays(app, "splash"));
    }

    @Test
    public void assetsAndFilingNumberComeFromTheApp() {
        // readAsset returns the asset's whole text; only its opening markup is compared.
        String html = AppHelper.readAsset("article/1.html");
        assertTrue(html, html.startsWith("<html><body><div class=\"single-content\"><h2>武侠小说里的江湖</h2>"));
        // A missing asset yields an empty string rather than an exception.
        assertEquals("", AppHelper.readAsset("article/missing.html"));
        // the channel in the resources is the main one
        assertEquals(R.string.beianhao, AppHelper.getBeianResId());
        // Seventeen home items; MainActivityTest expects the same count in the genre list.
        assertEquals(17, AppHelper.buildHomeItems().size());
    }

    @Test
    public void debouncedViewsShareOneWindow() throws InterruptedException {
        // Both views share one counting callback, so the count covers clicks on either of them.
        AtomicInteger clicks = new AtomicInteger();
        View first = new View(app);
        View second = new View(app);
        Function1<View, Unit> count = v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        };
        ViewExtensionsKt.setDebouncedClickListener(first, 100, count);
        ViewExtensionsKt.setDebouncedClickListener(second, 100, count);
        // Waits longer than the 100 ms window so that the window is clear when clicking starts.
        Thread.sleep(110);
        first.performClick();
        // This click comes right after the first one, inside the same 100 ms. It is dropped even
        // though it is on a different view, because the window is shared, so the count stays 1.
        second.performClick();
        assertEquals(1, clicks.get());
        // After another 110 ms the window has passed, and the second view's click counts.
        Thread.sleep(110);
        second.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void simpleItemAdapterInflatesItsRowForTheParent() {
        // An anonymous subclass that only supplies the layout; convert stays empty because only
        // inflation is checked.
        SimpleItemAdapter<String> rowType = new SimpleItemAdapter<String>() {
            @Override
            public void convert(BaseViewHolder helper, String item) {
            }

            @Override
            public int getLayoutId() {
                return R.layout.tab2_item;
            }
        };
        // The parent's context carries the app theme; the row must be inflated with this same
        // context, as the assertSame below checks.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(app, R.style.AppTheme));
        View row = rowType.onCreateViewHolder(parent, 0).itemView;
        assertTrue(row instanceof ConstraintLayout);
        assertTrue(row.findViewById(R.id.tv2) != null);
        // The row takes the parent's context but is not attached to it; adding it to a parent is
        // left to the list that owns the holder.
        assertSame(parent.getContext(), row.getContext());
        assertNull(row.getParent());
    }
}
