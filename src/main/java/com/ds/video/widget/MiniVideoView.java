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

    private void initPlayer() {
        // This view is registered through setCurrentJzvd before its media backend is created.
        Jzvd.setCurrentJzvd(this);
        try {
            // Builds the class f through reflection with a Jzvd constructor. Failures are only
            // printed, and g keeps its previous value.
            this.g = (JZMediaInterface) f.getConstructor(Jzvd.class).newInstance(this);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        a();
        this.A = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Requests transient audio focus on the music stream, with Jzvd.y3 as the listener.
        this.A.requestAudioFocus(Jzvd.y3, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        JZUtils.m(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void A() {
        super.A();
    }

    @Override
    public void B() {
        l.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
        super.B();
    }

    @Override
    public void C() {
        // super.C() is not called; this only shows the duration label and logs.
        durationText.setVisibility(VISIBLE);
        Log.i(TAG, "onStatePause");
    }

    @Override
    public void D() {
        durationText.setVisibility(GONE);
        super.D();
        Log.i(TAG, "onStatePlaying");
    }

    @Override
    public void E() {
        super.E();
        Log.i(TAG, "onStatePreparing");
    }

    /**
     * Left empty so the superclass e0 does not run.
     */
    @Override
    public void e0(float x, float y) {

    }

    @Override
    public void J0() {
        super.J0();
        Log.i(TAG, "click blank");

    }

    @Override
    public void L() {
        super.L();
        if (g != null) {
            g.j(1f, 1f);
        }
    }

    @Override
    public void M() {
        super.M();
        if (g != null) {
            g.j(0f, 0f);
        }
    }

    @Override
    public void O(JZDataSource jzDataSource, int i) {
        // Every setup uses JZMediaSystemSub as the media class, whatever the caller's source.
        P(jzDataSource, i, JZMediaSystemSub.class);
    }

    public void setUpWithDuration(String url, String title, long duration) {
        super.Q(url, title);
        // durationText is bound in s(), which must have run first. The duration is formatted by
        // formatTime.
        durationText.setText(formatTime(duration));
    }

    @Override
    public void b(float precent) {
        super.b(precent);
        Log.i(TAG, "auto Fullscreen");

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }

    @Override
    public void i() {
        Log.i(TAG, "onClick start [" + this.hashCode() + "] ");
        if (c == null || c.b.isEmpty() || c.d() == null || c.d() == "") {
            return;
        }
        // When a is 0, a remote source (one not starting with "file" or "/") calls W() instead of
        // b0() if JZUtils.k is false and s3 is false.
        if (a == 0) {
            if (!c.d().toString().startsWith("file") &&
                    !c.d().toString().startsWith("/") &&
                    !JZUtils.k(getContext()) &&
                    !s3) {
                W();
                return;
            }
            b0();
        } else if (a == 5) {
            Log.d(TAG, "pauseVideo [" + this.hashCode() + "] ");
            g.d();
            C();
        } else if (a == 6) {
            g.k();
            D();
        } else if (a == 7) {
            b0();
        }
    }

    @Override
    public void k0() {
        Log.i(TAG, "changeUiToComplete");
        L0(0, 4, 4, 4, 0, 4, 4);
    }

    @Override
    public void l0() {
        super.l0();
        Log.i(TAG, "changeUiToError");
    }

    @Override
    public void m0() {
        super.m0();
    }


    @Override
    public void n0() {
        super.n0();
        Log.i(TAG, "changeUiToPauseClear");
        l.setVisibility(INVISIBLE);
    }

    @Override
    public void o0() {
        super.o0();
        Log.i(TAG, "changeUiToPauseShow");
        l.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // With a == 0, only the start button does anything: it starts playback and then notifies
        // startListener.
        if (i == R.id.start) {
            if (a == 0){
                i();
                if (startListener !=null){
                    startListener.onStart();
                }
                return;
            }
        }
        if (a == 0) {
            return;
        }
        // Other clicks toggle on b: when b is 1, r() runs with CENTER_CROP; otherwise p() runs
        // with FIT_CENTER.
        if (b == 1) {
            D3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            r();
        } else {
            D3.setScaleType(ImageView.ScaleType.FIT_CENTER);
            p();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
    }

    @Override
    public void p() {
        // Without a data source, p() and the display-type change are skipped.
        if (c == null) {
            return;
        }
        super.p();
        setVideoImageDisplayType(0);
        Log.i(TAG, "goto Fullscreen");
    }

    @Override
    public void p0() {
        super.p0();
        Log.i(TAG, "changeUiToPlayingClear");
        l.setVisibility(INVISIBLE);
    }


    @Override
    public void q0() {
        super.q0();
        Log.i(TAG, "changeUiToPlayingShow");
        l.setVisibility(INVISIBLE);
    }

    //退出全屏
    @Override
    public void r() {
        super.r();
        setVideoImageDisplayType(2);
        Log.i(TAG, "quit Fullscreen");
    }

    @Override
    public void r0() {
        super.r0();
        Log.i(TAG, "changeUiToPreparing");
    }

    @Override
    public void s(Context context) {
        super.s(context);
        setVideoImageDisplayType(2);
        // B, C, D and setUpWithDuration use durationText, so they depend on this lookup.
        durationText = findViewById(R.id.video_duration);
        D3.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

    @Override
    public void t() {
        l.setVisibility(GONE);
        // When b is 1, z() replaces super.t(). In both cases initPlayer() then creates a new
        // backend.
        if (b == 1) {
            z();
        } else {
            super.t();
        }
        initPlayer();
    }

    @Override
    public void u(int what, int extra) {
        super.u(what, extra);
        Log.e(TAG, "onError");
    }

    @Override
    public void v(int what, int extra) {
        super.v(what, extra);
    }

    @Override
    public void w() {
        super.w();
        if (b == 1) {
            g.j(1f, 1f);
        } else {
            g.j(0f, 0f);
        }
    }

    @Override
    public void z() {
        super.z();
    }

    public interface OnStartListener {
        void onStart();
    }


    /**
     * Minutes and zero-padded seconds with no hour field: 125 gives "2:05", 59 gives "0:59", and
     * 3725 gives "62:05".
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
