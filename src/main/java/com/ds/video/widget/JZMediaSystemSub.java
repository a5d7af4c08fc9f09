/*
 * Replaces the JZMediaSystem playback backend so that building, preparing and controlling the
 * MediaPlayer happen on a worker thread, while results reach the Jzvd on the thread that called
 * prepare(). prepare() has to come first: it calls release(), starts the thread, creates both
 * handlers and queues initPlayer. pause, start and seekTo queue behind it on the same thread, and
 * each MediaPlayer callback is relayed to the matching Jzvd method. Calls made with no handler or
 * no player yet are dropped.
 */
package com.ds.video.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * MediaPlayer calls run on a private HandlerThread through mMediaHandler, and player callbacks are
 * posted back through handler.
 */
public class JZMediaSystemSub extends JZMediaSystem {
    public JZMediaSystemSub(Jzvd jzvd) {
        super(jzvd);
    }

    private void initPlayer() {
        try {
            // Runs on the worker thread. Any setup failure is only printed, which can leave mediaPlayer
            // unprepared.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping is read from the data source here, so it has to be set on jzDataSource
            // before prepare().
            mediaPlayer.setLooping(jzvd.jzDataSource.looping);
            // This object is registered for every listener, so all player events pass through the
            // overrides below.
            mediaPlayer.setOnPreparedListener(JZMediaSystemSub.this);
            mediaPlayer.setOnCompletionListener(JZMediaSystemSub.this);
            mediaPlayer.setOnBufferingUpdateListener(JZMediaSystemSub.this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnSeekCompleteListener(JZMediaSystemSub.this);
            mediaPlayer.setOnErrorListener(JZMediaSystemSub.this);
            mediaPlayer.setOnInfoListener(JZMediaSystemSub.this);
            mediaPlayer.setOnVideoSizeChangedListener(JZMediaSystemSub.this);

            Class<MediaPlayer> mediaPlayerClass = MediaPlayer.class;
            // Called through reflection with jzvd.jzDataSource.headerMap as the map argument; a missing signature
            // throws, and the catch below swallows it.
            Method setDataSourceMethod = mediaPlayerClass.getDeclaredMethod("setDataSource", String.class, Map.class);
            setDataSourceMethod.invoke(mediaPlayer, jzvd.jzDataSource.getCurrentUrl().toString(), jzvd.jzDataSource.headerMap);

            // Preparation is asynchronous; because the player was created on the worker thread,
            // its callbacks arrive on that thread's looper and are forwarded from there. The
            // surface comes from the shared JZMediaInterface.SAVED_SURFACE texture.
            mediaPlayer.prepareAsync();
            mediaPlayer.setSurface(new Surface(JZMediaInterface.SAVED_SURFACE));


        } catch (Exception e) {
            e.printStackTrace();
            if (handler != null) {
                // A setup failure reaches the view as an unknown error, posted on the callback
                // thread.
                handler.post(() -> notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN));
            }
        }
    }

    private void doSeek(long time) {
        try {
            // Milliseconds are narrowed to int, so times above about 24.8 days wrap; a seek the
            // player rejects throws IllegalStateException, which is only printed.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void doStart() {
        mediaPlayer.start();
    }

    private void notifyBufferProgress(int i) {
        jzvd.setBufferProgress(i);
    }

    private void notifyCompletion() {
        jzvd.onCompletion();
    }

    private void notifyError(int what, int extra) {
        jzvd.onError(what, extra);
    }

    private void notifyInfo(int what, int extra) {
        jzvd.onInfo(what, extra);
    }

    private void notifyPrepared() {
        jzvd.onPrepared();
    }

    private void notifySeekComplete() {
        jzvd.onSeekComplete();
    }

    private void notifyVideoSizeChanged(int width, int height) {
        jzvd.onVideoSizeChanged(width, height);
    }

    private void doPause() {
        mediaPlayer.pause();
    }


    public boolean isInvalid(Handler handler) {
        // mediaPlayer is read on the calling thread but assigned on the worker, so a call made
        // before initPlayer has run returns here without effect.
        return handler == null || mediaPlayer == null;
    }

    @Override
    public void pause() {
        if (isInvalid(mMediaHandler)) {
            return;
        }
        // Pause, seek and start are queued on mMediaHandler, so they run in order after initPlayer.
        mMediaHandler.post(this::doPause);
    }

    @Override
    public void prepare() {

        // release() runs before the new thread and handlers exist, so whatever it cleans up
        // belongs to the previous player.
        release();
        HandlerThread handlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread = handlerThread;
        handlerThread.start();
        mMediaHandler = new Handler(handlerThread.getLooper());
        // handler is bound to the looper of the thread calling prepare(); new Handler() throws if that thread
        // has no Looper.
        handler = new Handler();

        if (mMediaHandler == null) {
            return;
        }
        // The player is built on the new thread, so later work posted to mMediaHandler finds it there.
        mMediaHandler.post(this::initPlayer);
    }


    @Override
    public void seekTo(long time) {
        if (isInvalid(mMediaHandler)) {
            return;
        }
        mMediaHandler.post(() -> doSeek(time));
    }

    @Override
    public void start() {
        if (isInvalid(mMediaHandler)) {
            return;
        }
        mMediaHandler.post(this::doStart);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int i) {
        if (isInvalid(handler)) {
            return;
        }
        handler.post(() -> notifyBufferProgress(i));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isInvalid(handler)) {
            return;
        }
        handler.post(this::notifyCompletion);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        if (!isInvalid(handler)) {
            handler.post(() -> notifyError(what, extra));
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (!isInvalid(handler)) {
            handler.post(() -> notifyInfo(what, extra));
        }
        // Returning false reports the info event as not handled.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (isInvalid(handler)) {
            return;
        }
        handler.post(this::notifyPrepared);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (isInvalid(handler)) {
            return;
        }
        handler.post(this::notifySeekComplete);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (isInvalid(handler)) {
            return;
        }

        handler.post(() -> notifyVideoSizeChanged(width, height));
    }
}
