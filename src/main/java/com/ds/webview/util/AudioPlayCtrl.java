package com.ds.webview.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.ds.webview.jsbrige.JSLog;

/**
 * Requests and releases transient audio focus on the music stream. The AudioManager and a listener
 * that only logs focus changes are created on first use; abandonAudioFocus clears the manager, so
 * the next request creates both again. Both public methods ignore their Context argument and use
 * the one given to the constructor.
 */
public class AudioPlayCtrl {
    private static final String TAG = "AudioUtil";
    private Context context;
    private AudioManager audioManager = null;
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = null;

    public AudioPlayCtrl(Context context) {
        this.context = context;
    }

    private void ensureAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    JSLog.debug(TAG, "onAudioFocusChange: " + focusChange);
                }
            };
        }
    }

    public void requestAudioFocus(Context context) {
        // Skips on API level 7 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)
            return;
        JSLog.debug(TAG, "onPauseAudio");
        ensureAudioManager();
        int cnt = 0;
        // Retries at once without delay and stops silently after 10 refused requests.
        while (audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            cnt++;
            if (cnt >= 10)
                return;
        }
        JSLog.debug(TAG, "I get Audio right: ");
    }

    public void abandonAudioFocus(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)
            return;
        ensureAudioManager();
        if (audioManager != null) {
            // Releases focus with the same listener object that requested it, which is how
            // AudioManager matches the request.
            audioManager.abandonAudioFocus(focusChangeListener);
            audioManager = null;
        }
    }
}
