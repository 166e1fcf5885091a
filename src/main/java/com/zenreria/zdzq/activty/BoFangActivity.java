/*
 * Plays an audio asset in a looping MediaPlayer, with a spinning cover, a play/pause button, a
 * seek bar and time labels. init reads the extras, fills labels and images, wires the button,
 * starts async preparation and installs the seek listener. When preparation ends, playback and
 * rotation start, the seek bar max becomes the duration, and a ProgressThread copies the position
 * into the bar. The shared volatile fields prepared and progressThread let a newer thread or
 * onDestroy end the polling, and onDestroy stops it before releasing the player. The download
 * button shows an ad, and onAdClosed then requests storage permission.
 */
package com.zenreria.zdzq.activty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityBofangBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import util.PermissionHelper;

public class BoFangActivity extends AdActivity<ActivityBofangBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    @BindView(com.doris.media.picker.R.id.total)
    TextView totalTime;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private MediaPlayer player;
    /**
     * Set by a pause tap or onPause; the play/pause listener checks it together with isPlaying()
     * to choose pause or resume.
     */
    private boolean paused = false;
    private ObjectAnimator rotateAnimator;
    /**
     * Volatile so polling threads see onDestroy setting it false.
     */
    private volatile boolean prepared = false;
    /**
     * Each new ProgressThread is stored here; an older thread's loop exits once this field no
     * longer points to it.
     */
    private volatile ProgressThread progressThread;
    /**
     * Used as a path inside the app's assets and opened through AssetManager.openFd.
     */
    private String path = "";
    private String title = "";
    private String singer = "";
    private String imageUrl = "";

    private void preparePlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // A missing asset throws here; the catch below only prints it, so the loading dialog
            // from init stays up and the player never prepares.
            AssetFileDescriptor afd = getResources().getAssets().openFd(path);
            //1、初始化MediaPlayer，重置
            player.reset();
            //2、装载流媒体，设置资源文件（路径、descriptor）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                player.setDataSource(afd);
            } else {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            // Closed once the data source is set; the player has already been handed the
            // descriptor range.
            afd.close();

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // The dialog and the animator are handled through runOnUiThread, while
                    // playback starts right away.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            startRotation();
                        }
                    });
                    player.start();
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    int duration = player.getDuration();
                    // Max is the duration in milliseconds, the same unit as getCurrentPosition(),
                    // so positions map onto the bar one to one.
                    seekBar.setMax(duration);
                    prepared = true;
                    // Stored before start() so the new thread's check progressThread == this holds
                    // from its first pass.
                    progressThread = new ProgressThread();
                    progressThread.start();
                }
            });
            player.setLooping(true);
            //4、MediaPlayer进行播放前的装载工作，即缓冲
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls the player position into the seek bar. It stops when prepared turns false, a newer
     * thread takes over the polling, or progress reaches max.
     */
    class ProgressThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (prepared && progressThread == this) {
                // Ends polling once the bar is full; a later user seek starts a fresh thread.
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    break;
                }
                int curPos = player.getCurrentPosition();
                seekBar.setProgress(curPos);
            }
        }
    }

    private void startRotation() {
        // Spins the cover image through one full turn.
        rotateAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360f);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setStartDelay(0);

        rotateAnimator.setInterpolator(new LinearInterpolator());
        // One turn takes 5000 ms and runs 1001 times in all (first run plus 1000 repeats), so the
        // cover stops after about 5005 s, roughly 83 minutes.
        rotateAnimator.setRepeatCount(1000);
        rotateAnimator.start();
    }

    private void setupPlayPauseButton() {
        // The listener reads the player field at click time, so it can be wired before
        // preparePlayer creates the player.
        playOrPause.setOnClickListener(new PlayPauseClickListener());
    }

    private class PlayPauseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.playorpause) {
                // onPause() sets paused too. After a pause, isPlaying() is false, so the next tap
                // resumes.
                if (player.isPlaying() && !paused) {
                    player.pause();
                    paused = true;
                    playOrPause.setImageResource(R.mipmap.bf_start);
                    // The animator is paused rather than cancelled, so resume() continues from the
                    // current angle.
                    rotateAnimator.pause();
                } else {
                    player.start();
                    paused = false;
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    rotateAnimator.resume();
                }
            }
        }
    }

    /**
     * The path value becomes the asset path that preparePlayer opens.
     */
    public static void start(Context context, String title, String path, String singer, String imageUrl) {
        Intent intent = new Intent(context, BoFangActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        intent.putExtra("singer", singer);
        intent.putExtra("img", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                player.stop();
            }
        });
        topBar.setTitle("播放器");

        // Stays visible until the prepared listener hides it.
        showLoading("音乐加载中");

        path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        singer = getIntent().getStringExtra("singer");
        imageUrl = getIntent().getStringExtra("img");
        binding.tv2.setText(title);
        binding.tv3.setText(singer);
        Glide.with(context).load(imageUrl).into(binding.iv1);
        // The same image is loaded into both image views.
        Glide.with(context).load(imageUrl).into(binding.iv3);
        setupPlayPauseButton();
        preparePlayer();
        // Fires both for user drags and for setProgress calls from ProgressThread; only drags
        // seek, but both refresh the time labels.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(BoFangActivity.this.seekBar.getProgress());
                    // Dragging to the very end restarts from 0 instead of staying at the end.
                    if (BoFangActivity.this.seekBar.getProgress() == BoFangActivity.this.seekBar.getMax()) {
                        player.seekTo(0);
                        BoFangActivity.this.seekBar.setProgress(0);
                    }
                    prepared = true;
                    // Replacing progressThread makes any running poller exit its loop, so only the
                    // new thread keeps updating the bar.
                    progressThread = new ProgressThread();
                    progressThread.start();
                }
                // Example: a duration of 215000 ms gives totals 215, shown as "03:35".
                int totals = player.getDuration() / 1000;
                int pos = player.getCurrentPosition();
                proTime.setText(formatTime(pos / 1000));
                totalTime.setText(formatTime(totals));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下载
                showAd();
            }
        });
        showBanner(bannerView);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        proTime.post(new Runnable() {
            @Override
            public void run() {
                showLoading("下载中");
                // The rationale text is shown along with the request for MANAGE_EXTERNAL_STORAGE,
                // while the "下载中" dialog is already up.
                PermissionHelper.requestPermissions(context, "是否授权存储权限，用于文件保存", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
    }

    /**
     * Pads minutes and seconds to two digits. 5 gives "00:05", 75 gives minute 1 and second 15, so
     * "01:15", and 605 gives "10:05". Minutes past 99 keep every digit (6000 gives "100:00"), and
     * negative input is not padded (-5 gives "00:-5").
     */
    public String formatTime(int seconds) {
        String str;
        if (seconds < 60) {
            if (seconds < 0 || seconds >= 10) {
                str = "00:" + seconds;
            } else {
                str = "00:0" + seconds;
            }
        } else {
            int minute = seconds / 60;
            int second = seconds % 60;
            if (minute < 0 || minute >= 10) {
                if (second < 0 || second >= 10) {
                    str = minute + ":" + second;
                } else {
                    str = minute + ":0" + second;
                }
            } else {
                if (second < 0 || second >= 10) {
                    str = "0" + minute + ":" + second;
                } else {
                    str = "0" + minute + ":0" + second;
                }
            }
        }
        return str;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        if (player != null) {
            // Setting paused means the user must tap to resume after returning.
            playOrPause.setImageResource(R.mipmap.bf_start);
            player.pause();
            paused = true;
            if (rotateAnimator != null) rotateAnimator.pause();
        }

    }

    /**
     * Stops the polling before the player that it reads is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poller checks prepared on each pass, so setting it false first lets join() below
        // return.
        prepared = false;
        try {
            if (progressThread != null) progressThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (rotateAnimator != null) rotateAnimator.cancel();
        // Released last, after the poller that calls getCurrentPosition() has ended.
        if (player != null) player.release();
    }
}
