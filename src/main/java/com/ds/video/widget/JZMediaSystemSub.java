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
 * MediaPlayer calls run on a private HandlerThread through handler b, and player callbacks are
 * posted back through handler c.
 */
public class JZMediaSystemSub extends JZMediaSystem {
    public JZMediaSystemSub(Jzvd jzvd) {
        super(jzvd);
    }

    private void initPlayer() {
        try {
            // Runs on the worker thread. Any setup failure is only printed, which can leave f
            // unprepared.
            f = new MediaPlayer();
            f.setAudioStreamType(AudioManager.STREAM_MUSIC);
            f.setLooping(d.c.e);
            f.setOnPreparedListener(JZMediaSystemSub.this);
            f.setOnCompletionListener(JZMediaSystemSub.this);
            f.setOnBufferingUpdateListener(JZMediaSystemSub.this);
            f.setScreenOnWhilePlaying(true);
            f.setOnSeekCompleteListener(JZMediaSystemSub.this);
            f.setOnErrorListener(JZMediaSystemSub.this);
            f.setOnInfoListener(JZMediaSystemSub.this);
            f.setOnVideoSizeChangedListener(JZMediaSystemSub.this);

            Class<MediaPlayer> mediaPlayerClass = MediaPlayer.class;
            // Called through reflection with d.c.d as the map argument; a missing signature
            // throws, and the catch below swallows it.
            Method setDataSourceMethod = mediaPlayerClass.getDeclaredMethod("setDataSource", String.class, Map.class);
            setDataSourceMethod.invoke(f, d.c.d().toString(), d.c.d);

            f.prepareAsync();
            f.setSurface(new Surface(JZMediaInterface.e));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doSeek(long time) {
        try {
            // seekTo takes int milliseconds, so the cast wraps for values above Integer.MAX_VALUE.
            f.seekTo((int) time);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void doStart() {
        f.start();
    }

    private void notifyBufferProgress(int i) {
        d.setBufferProgress(i);
    }

    private void notifyCompletion() {
        d.t();
    }

    private void notifyError(int what, int extra) {
        d.u(what, extra);
    }

    private void notifyInfo(int what, int extra) {
        d.v(what, extra);
    }

    private void notifyPrepared() {
        d.w();
    }

    private void notifySeekComplete() {
        d.y();
    }

    private void notifyVideoSizeChanged(int width, int height) {
        d.H(width, height);
    }

    private void doPause() {
        f.pause();
    }


    public boolean isInvalid(Handler handler) {
        return handler == null && f == null;
    }

    @Override
    public void d() {
        if (isInvalid(b)) {
            return;
        }
        // Pause, seek and start are queued on b, so they run in order after initPlayer.
        b.post(this::doPause);
    }

    @Override
    public void e() {

        f();
        HandlerThread handlerThread = new HandlerThread("JZVD");
        a = handlerThread;
        handlerThread.start();
        b = new Handler(handlerThread.getLooper());
        // c is bound to the looper of the thread calling e(); new Handler() throws if that thread
        // has no Looper.
        c = new Handler();

        if (isInvalid(b)) {
            return;
        }
        // The player is built on the new thread, so later work posted to b finds it there.
        b.post(this::initPlayer);
    }


    @Override
    public void g(long time) {
        if (isInvalid(b)) {
            return;
        }
        b.post(() -> doSeek(time));
    }

    @Override
    public void k() {
        if (isInvalid(b)) {
            return;
        }
        b.post(this::doStart);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int i) {
        if (isInvalid(c)) {
            return;
        }
        c.post(() -> notifyBufferProgress(i));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isInvalid(c)) {
            return;
        }
        c.post(this::notifyCompletion);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (!isInvalid(c)) {
            c.post(() -> notifyError(what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (!isInvalid(c)) {
            c.post(() -> notifyInfo(what, extra));
        }
        // Returning false tells MediaPlayer the info event was not consumed.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (isInvalid(c)) {
            return;
        }
        c.post(this::notifyPrepared);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (isInvalid(c)) {
            return;
        }
        c.post(this::notifySeekComplete);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (isInvalid(c)) {
            return;
        }

        c.post(() -> notifyVideoSizeChanged(width, height));
    }
}
