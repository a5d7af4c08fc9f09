/*
 * Press-and-hold button that drives one recording through the shared AudioManager and a
 * DialogManager popup. A long press sets touchReady and starts recording; AudioManager then calls
 * onRecordStart, which posts MSG_START so the dialog and a 100 ms timer thread start from the main
 * looper. The timer adds 0.1 to volume, which holds elapsed seconds, and posts MSG_VOLUME, whose
 * handler ends the recording at the 120-second limit. Touch events move the button between normal,
 * recording and cancel states, and lifting the finger finishes, cancels or rejects the recording
 * before every flag is reset.
 */
package com.ds.doctor.widget.audiobutton;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ds.doctor.R;
import com.ds.doctor.dialog.DialogManager;

/**
 * @Description 录音按钮
 */
public class AudioRecorderButton extends androidx.appcompat.widget.AppCompatButton implements AudioManager.AudioStateListener {

    /**
     * Passed to AudioManager.getInstance, so it only takes effect if this is the first call.
     */
    public static final String RECORD_DIR = Environment.getExternalStorageDirectory() + "/MySpace/Record";

    private static final int STATE_NORMAL = 1;// 默认状态
    private static final int STATE_RECORDING = 2;// 录音中
    private static final int STATE_CANCEL = 3;// 取消
    /**
     * 12 * 10 = 120 seconds; with 0.1 added per tick, the limit is reached after about 1200 timer
     * ticks.
     */
    private static final float VOLUME_LIMIT = 12 * 10;// 录音时长上限（秒）
    private static final int BOUNDS_MARGIN = 50;

    public static final int MSG_START = 0x110;
    public static final int MSG_VOLUME = 0x111;
    public static final int MSG_RESET = 0x112;

    // 长按后录音已开始
    private boolean touchReady;// 触摸就绪
    private boolean recording = false;// 是否正在录音
    private int state = STATE_NORMAL;
    private float volume;// 已录音时长（秒），由计时线程累加
    private boolean limitReached;// 是否到达时长上限

    private DialogManager dialogManager;
    private AudioManager audioManager;
    private OnAudioFinishRecorderListener finishListener;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(context);
        audioManager = AudioManager.getInstance(RECORD_DIR);
        audioManager.setAudioStateListener(this);
        // Recording starts only after a long press, and that is what separates a short tap from a
        // recording attempt on ACTION_UP.
        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                touchReady = true;
                audioManager.startRecord();
                return false;
            }
        });
    }

    /**
     * 计时线程，每 100ms 累加时长并刷新音量
     */
    private Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            // Loops until resetState clears recording, so the thread ends on the tick after the
            // finger is lifted or the gesture is cancelled.
            while (recording) {
                try {
                    Thread.sleep(100);
                    volume += 0.1f;
                    handler.sendEmptyMessage(MSG_VOLUME);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START:// 开始录音，显示dialog，开始计时
                    dialogManager.showRecordDialog();
                    recording = true;
                    new Thread(timerRunnable).start();
                    break;
                case MSG_VOLUME:
                    // Runs on the main thread each tick; the limit check comes first, so a
                    // recording that reaches 120 seconds is finished from here rather than on
                    // ACTION_UP.
                    onVolumeLimitReached(volume);
                    dialogManager.onVolumeChange(audioManager.getVolumeLevel(7));
                    break;
                case MSG_RESET:
                    dialogManager.dismissPopup();
                    break;
            }
        }
    };

    @Override
    public void onRecordStart() {
        handler.sendEmptyMessage(MSG_START);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                limitReached = false;
                recording = true;
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        changeState(STATE_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //如果 touchReady 为 false ，说明还没有开始录音，这时抬起手指就不做任何处理直接将状态复位即可
                if (!touchReady||limitReached) {
                    resetState();
                    return super.onTouchEvent(event);
                }
                // A volume under 0.6 means fewer than about six 100 ms ticks, so a hold shorter
                // than roughly 0.6 s after recording starts is discarded and its file deleted.
                if (!recording || volume < 0.6f) {
                    onRecordTooShort();
                } else if (state == STATE_RECORDING) {
                    finishRecording();
                } else if (state == STATE_CANCEL) {
                    cancelRecording();
                }
                resetState();// 恢复按钮状态和标志位
                break;
            case MotionEvent.ACTION_CANCEL:
                // 父布局接管了手势，已开始的录音按取消处理
                if (touchReady && !limitReached) {
                    cancelRecording();
                }
                resetState();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 改变状态，状态改变时更新按钮背景、文字和对话框
     *
     * @param state 新状态
     */
    private void changeState(int state) {
        // Acts only on a real change, so repeated ACTION_MOVE events do not reapply the
        // background, text or dialog.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.common_btn_bg_white);
                    setText(R.string.doctor_consult_voice_start);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.common_btn_pressed_white);
                    setText(R.string.doctor_consult_voice_end);
                    if (recording) {
                        // 录音中才切换为录音提示
                        dialogManager.startRecord();
                    }
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(R.drawable.common_btn_pressed_white);
                    setText(R.string.doctor_consult_voice_end);
                    dialogManager.cancelRecord();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 取消录音，停止录音线程并删除录音文件
     */
    private void cancelRecording() {
        dialogManager.dismissPopup();
        audioManager.cancelRecord();
    }

    /**
     * 录音时间过短时
     */
    private void onRecordTooShort() {
        dialogManager.showTooShortToast();
        audioManager.cancelRecord();
        // 1300ms 后关闭提示对话框
        handler.sendEmptyMessageDelayed(MSG_RESET, 1300);
    }

    /**
     * 恢复状态以及标志位
     */
    private void resetState() {
        recording = false;
        touchReady = false;
        changeState(STATE_NORMAL);
        volume = 0.0f;
    }

    /**
     * 录音完成，关闭对话框并将录音时长和文件路径回调出去
     */
    private void finishRecording() {
        dialogManager.dismissPopup();
        // The file is complete before the listener gets its path.
        audioManager.stopRecordThread();
        if (finishListener != null) {
            // volume is passed as the recorded duration in seconds; the path is the same fixed
            // cache file every time, so the next recording overwrites it.
            finishListener.onRecordFinished(volume, audioManager.getFilePath());
        }
    }

    /**
     * 录音时长到达上限时自动结束录音
     *
     * @param volume 已录音时长
     */
    private void onVolumeLimitReached(float volume) {
        // limitReached makes this fire once; later ticks, up to the moment the finger is lifted,
        // skip it, and ACTION_UP then only resets.
        if (!limitReached && volume >= VOLUME_LIMIT) {
            limitReached = true;
            finishRecording();
        }
    }

    /**
     * 判断手指是否超出可视范围
     */
    private boolean isOutOfBounds(int x, int y) {
        // Horizontal bounds are exact, while vertical ones have a 50 px margin: with a height of
        // 100, y = -30 stays inside and y = 160 is outside, since 160 > 150.
        return x < 0 || x > getWidth() || y < -BOUNDS_MARGIN || y > getHeight() + BOUNDS_MARGIN;
    }

    public void setOnAudioFinishRecorderListener(OnAudioFinishRecorderListener listener) {
        finishListener = listener;
    }

    public interface OnAudioFinishRecorderListener {
        void onRecordFinished(float paramFloat, String paramString);
    }

}
