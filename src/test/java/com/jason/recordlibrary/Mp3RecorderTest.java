/*
 * Drives Mp3Recorder end to end with a fake microphone. The AudioRecord source fills each read
 * with a 440 Hz sine sampled at 8000 Hz and sleeps about as long as that audio lasts. The listener
 * stores the onComplete path and the onCancel flag, which the test polls after clicking the
 * dialog's ok or delete button. The first recording is checked for an MPEG audio frame header;
 * after the second recording is deleted, the first file must be gone as well.
 */
package com.jason.recordlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioRecord;

import com.ds.main.StartTestCase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Mp3Recorder.getInstance().setRecordListener(l).start(ctx) shows the record dialog
 * while the microphone (here a 440 Hz tone, paced like a real one) is recorded; ok hands over the
 * mp3 file, delete removes it and cancels.
 */
public class Mp3RecorderTest extends StartTestCase {
    /**
     * Path passed to onComplete; null until a recording is handed over.
     */
    private String completed;
    /**
     * Set by onCancel when the delete button ends a recording.
     */
    private boolean cancelled;

    private final RecordListener listener = new RecordListener() {
        @Override
        public void onComplete(String filePath) {
            completed = filePath;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    };

    @After
    public void quietMicrophone() {
        // The shadow source is shared state, so it is reset to keep later tests from reading the
        // tone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void okHandsOverTheMp3AndDeleteCancels() throws IOException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Writes 16-bit little-endian PCM, one sample per pair of bytes; the i + 1 bound
                // leaves a trailing odd byte untouched.
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2) {
                    // Amplitude 8000 stays within the short range, and the sample counter keeps
                    // the phase continuous across reads.
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample++ / 8000));
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                // Taken as 16-bit mono at 8000 Hz, that is 16000 bytes per second, so sizeInBytes
                // / 16 is the audio's length in milliseconds: for example, 3200 bytes are 1600
                // samples, or 200 ms.
                pause(sizeInBytes / 16);
                return sizeInBytes;
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Mp3Recorder.getInstance().setRecordListener(listener).start(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // About half a second of tone is recorded before ok is pressed.
        pause(500);
        dialog.findViewById(R.id.ok).performClick();
        // The dialog closes 100 ms after the recording stops.
        idleFor(100);
        waitUntil("the recording handed over", () -> completed != null && !dialog.isShowing());
        File mp3 = new File(completed);
        // Polls until encoded data beyond a bare header has reached the file.
        waitUntil("the encoder flushed", () -> mp3.length() > 1000);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(mp3)) {
            assertEquals(2, in.read(head));
        }
        // An MPEG audio frame starts with eleven set sync bits.
        assertEquals(0xFF, head[0] & 0xFF);
        // The mask 0xE0 keeps the top three bits of the second byte, which complete the sync word.
        assertEquals(0xE0, head[1] & 0xE0);

        // The recorder is a singleton, so the listener is set again before the second start.
        Mp3Recorder.getInstance().setRecordListener(listener).start(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        pause(200);
        second.findViewById(R.id.delete).performClick();
        idleFor(100);
        waitUntil("the recording cancelled", () -> cancelled && !second.isShowing());
        assertFalse(mp3.exists());
    }
}
