/*
 * Records 16-bit mono microphone audio at 8000 Hz and encodes it to MP3 into one output file on
 * its own thread. The constructor prepares the AudioRecord, the encoder and the output stream on
 * the caller's thread. run then reads PCM blocks, converts them to samples and writes the encoded
 * bytes until stopRecording clears the volatile flag. release, called from run's finally, stops
 * the recorder, writes the encoder's remaining frames and closes the file, so a caller that joins
 * the thread gets a finished file.
 */
package com.ds.doctor.widget.audiobutton;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.wiseuc.audiorecorder.SimpleLame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * @Description 录音线程
 */
public class AudioRecordThread extends Thread {
    private static final String TAG = AudioRecordThread.class.getSimpleName();
    private static final int SAMPLE_RATE = 8000;

    /**
     * Volatile so the change made by stopRecording on another thread is seen by the loop in run.
     */
    private volatile boolean isRecording = true;
    private String dirPath;
    private String fileName;
    private AudioRecord audioRecord;

    private int bufferSize;
    private byte[] readBuffer;
    private byte[] encodeBuffer;

    private FileOutputStream outputStream;

    /**
     * Opening and truncating the output file happen here on the calling thread, before start() is
     * called. A file that cannot be opened throws IllegalStateException.
     */
    public AudioRecordThread(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
        initRecorder();
    }

    private void initRecorder() {
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioSource = MediaRecorder.AudioSource.MIC;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, channelConfig, audioFormat);
        audioRecord = new AudioRecord(audioSource, SAMPLE_RATE, channelConfig, audioFormat, bufferSize);
        readBuffer = new byte[bufferSize];
        com.wiseuc.audiorecorder.SimpleLame.init(SAMPLE_RATE, 1, SAMPLE_RATE, 128);
        // MP3 编码输出缓冲区
        encodeBuffer = new byte[(int) (2 * bufferSize * 1.25) + 7200];
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            // Releases the recorder before throwing, because run, and with it release, never runs
            // for a thread whose constructor failed.
            audioRecord.release();
            throw new IllegalStateException(e);
        }
    }

    public void stopRecording() {
        this.isRecording = false;
    }

    private void release() {
        try {
            // stop throws IllegalStateException when recording never started, for example if
            // startRecording failed; it is caught so the release, flush and close below still
            // happen.
            audioRecord.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        audioRecord.release();
        audioRecord = null;
        readBuffer = null;
        // Flushing after the loop writes the last buffered MP3 frames; without it the end of the
        // audio would be cut off.
        int flushResult = com.wiseuc.audiorecorder.SimpleLame.flush(encodeBuffer);
        try {
            if (outputStream != null) {
                if (flushResult > 0) {
                    outputStream.write(encodeBuffer, 0, flushResult);
                }
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "stop");
    }

    @Override
    public void run() {
        try {
            audioRecord.startRecording();
            // The flag is checked once per block, so after stopRecording the loop ends only when
            // the current blocking read returns.
            while (isRecording) {
                int recordSize = audioRecord.read(readBuffer, 0, bufferSize);
                if (recordSize > 0) {
                    calculateVolume(readBuffer);
                    int bytes = recordSize;
                    byte[] data = readBuffer.clone();

                    // Each sample is two little-endian bytes, so recordSize bytes give recordSize
                    // / 2 samples; 640 bytes become 320 shorts.
                    short[] sData = new short[bytes / 2];// 将 byte[] 数组转化为 short[]
                    ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(sData);

                    // The same sample array is passed for both channel arguments, and the returned
                    // count is how many bytes of encodeBuffer are written.
                    int encodedSize = com.wiseuc.audiorecorder.SimpleLame.encode(sData, sData, sData.length, encodeBuffer);
                    try {
                        outputStream.write(encodeBuffer, 0, encodedSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so the file is flushed and closed even when the loop throws.
            release();
        }
    }

    private void calculateVolume(byte[] buffer) {
        long sumOfSquares = 0;
        for (int i = 0; i < buffer.length; i++) {
            sumOfSquares += buffer[i] * buffer[i];
        }
        double mean = (double) sumOfSquares / buffer.length;
        Math.log10(mean);
    }

}
