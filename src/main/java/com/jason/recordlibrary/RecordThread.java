/*
 * Captures 8 kHz mono 16-bit microphone PCM and encodes it to MP3 with SimpleLame on its own
 * thread, writing the frames to a file. The constructor sets up the AudioRecord, buffers, encoder
 * and output stream. run reads blocks until requestStop clears the volatile flag; for each block
 * it sends the level to the handler and appends the encoded bytes. finishEncoding runs on every
 * exit, releasing the recorder and flushing before the stream closes.
 */
package com.jason.recordlibrary;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wiseuc.audiorecorder.SimpleLame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class RecordThread extends Thread {
    /**
     * Uses Mp3Recorder's name so both classes log under one tag.
     */
    private static final String logTag = Mp3Recorder.class.getSimpleName();

    private volatile boolean isRecording = true;
    private Handler handler;

    private static final int sampleRate = 8000;

    //调用AudioRecord完成录音
    private AudioRecord audioRecord;
    private FileOutputStream outputStream;

    private int bufferSize;
    private byte[] pcmBuffer;
    private byte[] mp3Buffer;

    public RecordThread(File outputFile, Handler handler) {
        this.handler = handler;
        bufferSize = AudioRecord.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize);
        pcmBuffer = new byte[bufferSize];

        SimpleLame.init(sampleRate, 1, sampleRate, 128);
        // Derived from the PCM buffer size; a 640-byte buffer gives 7200 + 640 * 2 * 1.25 = 8800
        // bytes.
        int MP3_SIZE = (int) (7200 + (bufferSize * 2 * 1.25));//7200+缓冲区大小*2*1.25
        mp3Buffer = new byte[MP3_SIZE];
        try {
            outputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void finishEncoding() {
        try {
            // stop throws IllegalStateException when recording never started, e.g. if
            // startRecording failed; it is caught so that release and the flush still run.
            audioRecord.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        audioRecord.release();
        audioRecord = null;
        pcmBuffer = null;
        try {
            // Whatever flush puts into mp3Buffer is written before the stream closes; a result of
            // zero or less writes nothing.
            int flushResult = SimpleLame.flush(mp3Buffer);
            if (outputStream != null) {
                if (flushResult > 0) {
                    outputStream.write(mp3Buffer, 0, flushResult);
                }
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(logTag, "stop");
    }


    /**
     * 计算音量(分贝)并发送给 handler
     *
     * @param buffer buffer to calculate volume
     */
    private void calculateVolume(byte[] buffer) {
        // Squares 16-bit little-endian samples; an all-zero buffer gives log10(0), negative infinity.
        double v = 0;
        int samples = buffer.length / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
            v += (double) s * s;
        }
        // Converts the mean square to decibels: if every sample is 100, the mean square is 10000
        // and the result is 10 * log10(10000) = 40.
        v = Math.log10(v / samples) * 10;

        // A new Message carries the value as a boxed Double in obj, which Mp3Recorder's handler
        // formats.
        Message message = new Message();
        message.obj = v;
        handler.sendMessage(message);
    }

    public void requestStop() {
        this.isRecording = false;
    }

    @Override
    public void run() {

        try {
            audioRecord.startRecording();
            int readSize;
            while (isRecording) {
                // read returns a byte count or a negative error code; only positive counts are
                // processed.
                readSize = audioRecord.read(pcmBuffer, 0, bufferSize);
                if (readSize > 0) {
                    //监听录音音量
                    calculateVolume(Arrays.copyOf(pcmBuffer, readSize));

                    //通过lame转mp3格式
                    byte[] pcmData = pcmBuffer.clone();
                    short[] pcmShortData = new short[readSize / 2];
                    // Only readSize / 2 little-endian samples are taken, matching the bytes this
                    // read filled.
                    ByteBuffer.wrap(pcmData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcmShortData);

                    // The same array is passed for both channels because the input is mono; the
                    // result is used as the byte count to write.
                    int encodedSize = SimpleLame.encode(pcmShortData, pcmShortData, readSize / 2, mp3Buffer);
                    try {
                        outputStream.write(mp3Buffer, 0, encodedSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when startRecording or the loop throws, so the recorder is released and
            // the stream closed; the join in Mp3Recorder.stop waits for this.
            finishEncoding();
        }
    }
}
