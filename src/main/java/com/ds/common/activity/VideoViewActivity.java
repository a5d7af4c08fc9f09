/*
 * Plays one video from a URL in the intent, with play/pause and back buttons, a seek bar, and
 * elapsed and total time labels. init sets the URI and listeners and requests playback. onPrepared
 * shows the initial times and starts a Timer that fires every 300 ms. Each tick posts
 * updateProgress to the UI thread when the video is playing; it moves the seek bar on a 0–100
 * scale and refreshes both labels. Dragging the bar seeks on the same scale, completion restores
 * the play icon, and onDestroy cancels the timer.
 */
package com.ds.common.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ds.baselib.base.BaseActivity;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * 描述：视频播放实现类 <p>
 */
@Route(path = "/common/video")
public class VideoViewActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Minutes and seconds only, so an hour or more wraps: 3,725,000 ms (1 h 2 min 5 s) is shown as
     * "02:05".
     */
    private final static String TIME_FORMAT = "mm:ss";

    @BindView(R2.id.video_view)
    public VideoView videoView;

    @BindView(R2.id.fl_ui_contrainer)
    public FrameLayout flUiContrainer;

    @BindView(R2.id.iv_play)
    public ImageButton ivPlay;

    @BindView(R2.id.tv_play_time)
    public TextView tvPlayTime;

    @BindView(R2.id.tv_duration)
    public TextView tvDuration;

    @BindView(R2.id.seekbar)
    public SeekBar seekbar;

    /**
     * Filled from the "videoUrl" intent extra by the ARouter injector; init parses it as a URI.
     */
    @Autowired
    public String videoUrl;

    /**
     * Replaced on each startProgressTimer call, after the previous timer is cancelled.
     */
    public Timer timer;

    public ProgressTimerTask progressTimerTask;

    /**
     * Runs on the Timer's own thread, so view work is posted to the UI thread, and exceptions are
     * caught so they do not end the Timer's thread.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                if (videoView != null && videoView.isPlaying()){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            }catch (Exception e){
                LogUtils.error("\u89c6\u9891\u64ad\u653e\u51fa\u9519", e.getMessage());
            }
        }
    }

    private void updateProgress(){
        if (videoView != null && videoView.isPlaying()){
            long currentDuration = videoView.getCurrentPosition();
            long totalDuration = videoView.getDuration();
            // Multiplying in long before dividing keeps whole percents: 45,000 of 180,000 ms gives
            // 4,500,000 / 180,000 = 25; a zero duration is divided as 1.
            int progress = (int) ((currentDuration * 100/  (totalDuration == 0 ? 1 : totalDuration)));
            seekbar.setProgress(progress);
            tvPlayTime.setText(formatTime(videoView.getCurrentPosition()));
            tvDuration.setText(formatTime(videoView.getDuration()));
        }
    }

    private void pausePlayback(){
        videoView.pause();
        ivPlay.setImageResource(R.mipmap.home_ic_play);
    }

    private void startPlayback(){
        videoView.start();
        ivPlay.setImageResource(R.mipmap.home_ic_pause);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check ignores the setProgress calls from updateProgress; drags while paused
        // do not seek. Progress 25 on a 180,000 ms video seeks to 45,000 ms.
        if (fromUser && videoView != null && videoView.isPlaying()) {
            videoView.seekTo(videoView.getDuration() * progress / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @OnClick({R2.id.iv_back, R2.id.iv_play})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.iv_play){
            // Toggles on the player's current state, and the icon follows through pausePlayback or
            // startPlayback.
            if (videoView != null && videoView.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_video_view;
    }

    @Override
    public void init() {
        LogUtils.log(tag, String.format("init videoUrl=%s", videoUrl));
        videoView.setVideoURI(Uri.parse(videoUrl));
        seekbar.setOnSeekBarChangeListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // Playback is requested before the player is prepared; the time labels and progress timer
        // start only in onPrepared.
        startPlayback();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the icon and player state change here; the timer keeps firing, but its task skips
        // updates while nothing is playing.
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no more updates are posted after the activity is destroyed.
        cancelProgressTimer();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        showInitialTime();
    }

    private void showInitialTime() {
        tvPlayTime.setText("00:00");
        tvDuration.setText(formatTime(videoView.getDuration()));
        startProgressTimer();
    }

    /**
     * UTC keeps the millisecond count from being shifted by the local offset, so 65,000 ms formats
     * as "01:05".
     */
    private static String formatTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public void startProgressTimer() {
        LogUtils.log(tag, String.format("startProgressTimer hashCode=%d", hashCode()));
        // Cancelling first means a repeated onPrepared call does not leave a second timer running.
        cancelProgressTimer();
        timer = new Timer();
        progressTimerTask = new ProgressTimerTask();
        // First run immediately, then every 300 ms.
        timer.schedule(progressTimerTask, 0, 300);
    }

    /**
     * The fields are not cleared, so a later call cancels the same objects again, which Timer and
     * TimerTask allow.
     */
    public void cancelProgressTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
        }
    }
}
