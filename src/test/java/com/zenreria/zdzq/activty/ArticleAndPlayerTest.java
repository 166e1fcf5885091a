/*
 * Tests the article page and the audio player screen under Robolectric. The article test loads
 * HTML through ArticleDetailActivity and checks how it is rewritten before the WebView shows it.
 * It then follows the listen button to the player intent and its extras. The player tests open
 * BoFangActivity with a shadow MediaPlayer that knows a 65 s track. They toggle play, seek, ask
 * for storage before a download, pause and resume, and follow progress to the end. They also check
 * that leaving the screen ends the polling thread and releases the player. Waiting combines real
 * sleeps with explicit looper idling.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

@RunWith(RobolectricTestRunner.class)
public class ArticleAndPlayerTest {

    /**
     * The loading tip and the spinning cover animate without end; frames must not move the clock,
     * or idling the main looper never ends.
     */
    @Before
    public void holdTheClockStill() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Returns the first view anywhere in the window whose text matches; if none matches, get(0)
     * throws IndexOutOfBoundsException.
     */
    private static View viewWithText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static int iconOf(BoFangActivity player) {
        // Reads the resource the play button's drawable was created from, so the icon can be
        // compared with mipmap ids.
        return shadowOf(((ImageButton) player.findViewById(R.id.playorpause)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articlePageShowsCleanedHtmlAndOpensThePlayer() throws InterruptedException {
        // The input covers each rewrite: an inline style on the image, a link with an href, and a
        // block of the reply-read class.
        String html = "<p>正文</p><img style=\"width:20px\" src=\"a.png\"><a href=\"https://example.com\">链接</a>"
                + "<div class=\"reply-read\">回复可见</div>";
        Activity host = Robolectric.setupActivity(Activity.class);
        ArticleDetailActivity.start(host, "武侠小说里的江湖", html, "article/audio.wav", "林语", "cover.png");
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("武侠小说里的江湖", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString());

        ShadowWebView webView = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
        // The cleaned HTML reaches the WebView later. Each of up to 100 rounds sleeps 50 ms in
        // real time and runs 20 ms of main-looper time, so work done off the main thread and then
        // posted back can both finish; that is about five seconds at most.
        for (int i = 0; i < 100 && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        String shown = webView.getLastLoadDataWithBaseURL().data;
        // The image loses its style and gets full width with automatic height, and the link loses
        // its href. The reply-read block and every style attribute are gone.
        assertTrue(shown, shown.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(shown, shown.contains("<a>链接</a>"));
        assertFalse(shown, shown.contains("reply-read") || shown.contains("style="));

        viewWithText(activity, "试听").performClick();
        // Idling lets the click's posted work start the player before its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("武侠小说里的江湖", player.getStringExtra("title"));
        assertEquals("article/audio.wav", player.getStringExtra("path"));
        assertEquals("林语", player.getStringExtra("singer"));
        assertEquals("cover.png", player.getStringExtra("img"));
    }

    /**
     * Opens the player as the article page does. The host's decoder says the asset is 65 s long;
     * each MediaPlayer created is kept in players and, as on a device, may not be driven in a
     * state where it can't act (the shadow then throws AssertionError).
     */
    private static ActivityController<BoFangActivity> openPlayer(List<MediaPlayer> players) throws Exception {
        // The descriptor is opened only to build the DataSource key under which the media info is
        // registered; it is closed once that is done. MediaInfo(65000, 0) means a 65000 ms
        // duration with no preparation delay.
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd("article/audio.wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd), new ShadowMediaPlayer.MediaInfo(65000, 0));
        afd.close();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(mediaPlayer);
        });
        Activity host = Robolectric.setupActivity(Activity.class);
        BoFangActivity.start(host, "武侠小说里的江湖", "article/audio.wav", "林语", "cover.png");
        ActivityController<BoFangActivity> controller = Robolectric.buildActivity(BoFangActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // 100 ms of looper time lets preparation and the first posted updates run before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /** Waits until as many threads poll the seek bar as expected, and checks that count. */
    private static void assertPollingThreads(int expected) throws InterruptedException {
        // -1 never equals an expected count, so the loop samples at least once.
        long count = -1;
        // Up to 50 samples 20 ms apart, about one second, because the poll thread starts and stops
        // on its own schedule.
        for (int i = 0; i < 50 && count != expected; i++) {
            Thread.sleep(20);
            // Counts live ProgressThread instances across the whole JVM, so a thread left over
            // from an earlier step shows up as an extra one.
            count = Thread.getAllStackTraces().keySet().stream()
                    .filter(thread -> thread instanceof BoFangActivity.ProgressThread && thread.isAlive()).count();
        }
        assertEquals(expected, count);
    }

    @Test
    public void playerPlaysPausesSeeksAndAsksBeforeADownload() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ActivityController<BoFangActivity> controller = openPlayer(players);
        BoFangActivity player = controller.get();
        // Opening the screen creates exactly one MediaPlayer.
        assertEquals(1, players.size());
        assertPollingThreads(1);

        assertEquals("林语", ((TextView) player.findViewById(R.id.tv3)).getText().toString());
        SeekBar seekBar = player.findViewById(R.id.seekbar);
        assertEquals(65000, seekBar.getMax());
        // The icon starts at bf_stop, and each click swaps it between bf_stop and bf_start.
        assertEquals(R.mipmap.bf_stop, iconOf(player));
        player.findViewById(R.id.playorpause).performClick();
        assertEquals(R.mipmap.bf_start, iconOf(player));
        player.findViewById(R.id.playorpause).performClick();
        assertEquals(R.mipmap.bf_stop, iconOf(player));

        seekBar.setProgress(5000);
        // setProgress alone does not mark the change as coming from the user, so the listener is
        // called directly with fromUser true, as a drag would do.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 5000, true);
        // The total label shows the 65000 ms track: 65 s is 1 minute 5 seconds, so 01:05.
        assertEquals("01:05", ((TextView) player.findViewById(R.id.total)).getText().toString());
        // the drag's poll takes over from the one before it
        assertPollingThreads(1);

        // The download button asks first: a dialog with the storage rationale plus the
        // all-file-access label appears.
        player.findViewById(R.id.xiazai).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("是否授权存储权限，用于文件保存\n" + player.getString(R.string.common_permission_all_file_access),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // leaving the screen pauses; back on it, play resumes
        controller.pause().resume();
        // After pause and then resume the icon reads bf_start; one click brings it back to
        // bf_stop.
        assertEquals(R.mipmap.bf_start, iconOf(player));
        player.findViewById(R.id.playorpause).performClick();
        assertEquals(R.mipmap.bf_stop, iconOf(player));

        // the bar follows playback; past the end of the track its polling stops
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // Moving the shadow clock 30 s must bring progress to at least 30000 ms but not to 65000.
        // Another 40 s puts playback past 65 s, where the bar sits at its 65000 maximum.
        waitForProgress(seekBar, progress -> progress >= 30000 && progress < 65000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(40));
        waitForProgress(seekBar, progress -> progress == 65000);

        // The top bar's right button finishes the screen.
        player.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void leavingThePlayerStopsItsPollingAndReleasesIt() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ActivityController<BoFangActivity> controller = openPlayer(players);
        assertPollingThreads(1);

        // Going through pause, stop and destroy ends the poll thread and leaves the player in END,
        // the state MediaPlayer enters after release().
        controller.pause().stop().destroy();
        assertPollingThreads(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    private static void waitForProgress(SeekBar seekBar, IntPredicate expected) throws InterruptedException {
        // Up to 100 polls 20 ms apart, because progress is written by the poll thread and not the
        // test thread.
        for (int i = 0; i < 100 && !expected.test(seekBar.getProgress()); i++) {
            Thread.sleep(20);
        }
        assertTrue("progress " + seekBar.getProgress(), expected.test(seekBar.getProgress()));
    }

    @Test
    public void formatTimePadsMinutesAndSeconds() {
        BoFangActivity player = new BoFangActivity();
        // formatTime takes seconds and pads minutes and seconds to two digits each. -5 gives 00
        // minutes and -5 seconds. 6000 s gives 100 minutes, so minutes are not capped at two
        // digits.
        assertEquals("00:05", player.formatTime(5));
        assertEquals("00:42", player.formatTime(42));
        assertEquals("00:-5", player.formatTime(-5));
        assertEquals("01:05", player.formatTime(65));
        assertEquals("03:25", player.formatTime(205));
        assertEquals("12:05", player.formatTime(725));
        assertEquals("12:34", player.formatTime(754));
        assertEquals("100:00", player.formatTime(6000));
    }
}
