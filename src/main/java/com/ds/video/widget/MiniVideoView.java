/*
 * Adapts the JzvdStd player to small inline list videos. It plays through JZMediaSystemSub, is
 * muted in normal screen and at full volume in fullscreen, and shows an m:ss duration label while
 * idle or paused that hides during playback. In the normal state a start-button tap starts
 * playback and notifies OnStartListener; in any other state every click handled here toggles
 * fullscreen. When a video finishes, initPlayer builds a fresh backend and takes audio focus again
 * so the view can play again.
 */
package com.ds.video.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ds.video.R;

import java.lang.reflect.InvocationTargetException;

public class MiniVideoView extends JzvdStd {
    private static final String TAG = "MiniVideoView";
    private TextView durationText;
    /**
     * Optional; notified only after a start-button click made in the normal state.
     */
    private OnStartListener startListener;

    public void setOnStartListener(OnStartListener listener) {
        startListener = listener;
    }


    public MiniVideoView(Context context) {
        super(context);
    }

    public MiniVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepares playback without startVideo: registers this view as the current player, builds the
     * backend, adds the texture view, takes audio focus and clears keep-screen-on.
     */
    private void initPlayer() {
        Jzvd.setCurrentJzvd(this);
        try {
            // Builds the class mediaInterfaceClass through reflection with a Jzvd constructor. Failures are only
            // printed, and mediaInterface keeps its previous value.
            this.mediaInterface = (JZMediaInterface) mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        addTextureView();
        this.mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Requests transient audio focus on the music stream, with Jzvd.onAudioFocusChangeListener as the listener.
        this.mAudioManager.requestAudioFocus(Jzvd.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Clearing FLAG_KEEP_SCREEN_ON lets the screen turn off once playback has finished.
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateNormal() {
        // The start button and duration label both come back whenever the player returns to its
        // normal state.
        startButton.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
        super.onStateNormal();
    }

    @Override
    public void onStatePause() {
        // Shows the duration label, runs super.onStatePause() and logs.
        durationText.setVisibility(VISIBLE);
        super.onStatePause();
        Log.i(TAG, "onStatePause");
    }

    @Override
    public void onStatePlaying() {
        // The label hides while playing and is shown again by the normal and pause handlers above.
        durationText.setVisibility(GONE);
        super.onStatePlaying();
        Log.i(TAG, "onStatePlaying");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i(TAG, "onStatePreparing");
    }

    /**
     * Left empty so the superclass touchActionMove does not run.
     */
    @Override
    public void touchActionMove(float x, float y) {

    }

    @Override
    public void clickSurfaceContainer() {
        super.clickSurfaceContainer();
        Log.i(TAG, "click blank");

    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (mediaInterface != null) {
            // Fullscreen turns volume to 1; setScreenNormal and onPrepared set 0 inline, so inline
            // playback starts muted.
            mediaInterface.setVolume(1f, 1f);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int i) {
        // Every data source set through this overload plays on JZMediaSystemSub instead of the
        // default backend.
        setUp(jzDataSource, i, JZMediaSystemSub.class);
    }

    public void setUpWithDuration(String url, String title, long duration) {
        super.setUp(url, title);
        // durationText is bound in init(), which must have run first. The duration is formatted by
        // formatTime.
        durationText.setText(formatTime(duration));
    }

    @Override
    public void autoFullscreen(float precent) {
        super.autoFullscreen(precent);
        Log.i(TAG, "auto Fullscreen");

    }

    @Override
    public int getLayoutId() {
        // The layout must contain R.id.video_duration, which init() looks up for the duration
        // label.
        return R.layout.layout_jzstd_notitle;
    }

    @Override
    public void clickStart() {
        Log.i(TAG, "onClick start [" + this.hashCode() + "] ");
        // A missing or empty url makes the click do nothing in every state.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null || "".equals(jzDataSource.getCurrentUrl())) {
            return;
        }
        // When state is 0, a remote source (one not starting with "file" or "/") calls showWifiDialog() instead of
        // startVideo() if JZUtils.isWifiConnected is false and WIFI_TIP_DIALOG_SHOWED is false.
        if (state == STATE_NORMAL) {
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) &&
                    !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == STATE_PLAYING) {
            Log.d(TAG, "pauseVideo [" + this.hashCode() + "] ");
            // Pause and resume update the UI straight after the backend call, without waiting for
            // the player to confirm.
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else if (state == STATE_AUTO_COMPLETE) {
            // A finished video starts again from the beginning; clicks in preparing or error
            // states do nothing.
            startVideo();
        }
    }

    @Override
    public void changeUiToComplete() {
        Log.i(TAG, "changeUiToComplete");
        // Replaces the superclass completion UI rather than adding to it.
        setAllControlsVisiblity(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        Log.i(TAG, "changeUiToError");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }


    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Log.i(TAG, "changeUiToPauseClear");
        // The pause and playing UI variants all hide the start button after the superclass has set
        // its controls.
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Log.i(TAG, "changeUiToPauseShow");
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With state == 0, only the start button does anything: it starts playback and then notifies
        // startListener.
        if (id == R.id.start) {
            if (state == STATE_NORMAL){
                clickStart();
                if (startListener !=null){
                    // The listener runs after clickStart even when clickStart showed the Wi-Fi
                    // dialog instead of starting.
                    startListener.onStart();
                }
                return;
            }
        }
        if (state == STATE_NORMAL) {
            // Outside the normal state every click, start button included, falls through to the
            // fullscreen toggle.
            return;
        }
        // Other clicks toggle on screen: when screen is 1, gotoNormalScreen() runs with CENTER_CROP; otherwise gotoFullscreen() runs
        // with FIT_CENTER.
        if (screen == SCREEN_FULLSCREEN) {
            posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gotoNormalScreen();
        } else {
            posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            gotoFullscreen();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
    }

    @Override
    public void gotoFullscreen() {
        // Without a data source, gotoFullscreen() and the display-type change are skipped.
        if (jzDataSource == null) {
            return;
        }
        super.gotoFullscreen();
        // Fullscreen uses the ADAPTER display type; gotoNormalScreen goes back to FILL_SCROP, the
        // type init() also sets.
        setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        Log.i(TAG, "goto Fullscreen");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        Log.i(TAG, "changeUiToPlayingClear");
        startButton.setVisibility(INVISIBLE);
    }


    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.i(TAG, "changeUiToPlayingShow");
        startButton.setVisibility(INVISIBLE);
    }

    //退出全屏
    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        Log.i(TAG, "quit Fullscreen");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Log.i(TAG, "changeUiToPreparing");
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init so the inherited views exist; the poster starts center-cropped,
        // matching normal screen.
        setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        // onStateNormal, onStatePause, onStatePlaying and setUpWithDuration use durationText, so they depend on this lookup.
        durationText = findViewById(R.id.video_duration);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

    @Override
    public void onCompletion() {
        // The start button is hidden on completion in both screen modes.
        startButton.setVisibility(GONE);
        // When screen is 1, onStateAutoComplete() replaces super.onCompletion(). In both cases initPlayer() then creates a new
        // backend.
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();
            // In fullscreen this branch releases the backend itself before initPlayer replaces it.
            mediaInterface.release();
        } else {
            super.onCompletion();
        }
        initPlayer();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Log.e(TAG, "onError");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Volume follows the screen mode once preparation completes: 1 in fullscreen, 0 inline.
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    public interface OnStartListener {
        void onStart();
    }


    /**
     * Turns seconds into minutes and zero-padded seconds with no hours field: 125 gives 2:05 and
     * 3725 gives 62:05.
     */
    private String formatTime(long time) {
        StringBuilder builder = new StringBuilder();
        builder.append(time / 60);
        builder.append(":");
        if (time % 60 < 10) {
            builder.append("0");
        }
        builder.append(time % 60);
        return builder.toString();
    }
}
