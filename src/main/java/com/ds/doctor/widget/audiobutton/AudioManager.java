/*
 * Keeps one shared recorder controller that writes microphone audio into a fixed cache file, under
 * the directory chosen on first use. startRecord stops and waits for any earlier
 * AudioRecordThread, starts a new one on the same path and tells the registered listener.
 * stopRecordThread ends the thread and waits for it, so the file is complete; cancelRecord does
 * the same and then deletes the file. filePath is the shared state: startRecord sets it,
 * getFilePath reads it and cancelRecord clears it.
 */
package com.ds.doctor.widget.audiobutton;

import java.io.File;

/**
 * @Description 录音管理
 */
public class AudioManager {
    private static final String TAG = "AudioManager";

    /**
     * Every recording reuses this one name, so a new recording overwrites the previous file.
     */
    public static final String FILE_NAME = "recordCache.mp3";
    //保存目录
    private String dirPath;

    private AudioRecordThread recordThread;
    private AudioStateListener stateListener;

    private String filePath;
    private static volatile AudioManager instance;

    private AudioManager(String dirPath) {
        this.dirPath = dirPath;
    }


    private File createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Double-checked lazy creation on the volatile instance; the directory given on the first call
     * is kept and later arguments are ignored.
     */
    public static AudioManager getInstance(String agrs) {
        if (instance == null) {
            synchronized (AudioManager.class) {
                if (instance == null) {
                    instance = new AudioManager(agrs);
                }
            }
        }
        return instance;
    }

    /**
     * 取消录音
     */
    public void cancelRecord() {
        // The thread is stopped and waited for before the delete, so the file is already closed
        // when it is removed; filePath then becomes null, so getFilePath returns null and a second
        // cancel deletes nothing.
        stopRecordThread();
        if (filePath != null) {
            File file = new File(filePath);
            file.delete();
            filePath = null;
        }
    }

    public interface AudioStateListener {
        void onRecordStart();
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        try {
            File dir = createDir(dirPath);
            String fileName = getFileName();
            File file = new File(dir, fileName);
            filePath = file.getAbsolutePath();

            // Stopping the previous thread and waiting for it to end keeps two recorders from
            // writing the same file at once. stopRecordThread keeps the thread, so one already
            // stopped is waited for too.
            if (recordThread != null) {
                // 停止上一次的录音线程
                this.stopRecordThread();
                try {
                    recordThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            // Built only after the join, because the constructor truncates the same file and
            // reinitialises the encoder that the old thread flushes on exit.
            recordThread = new AudioRecordThread(dirPath, FILE_NAME);
            recordThread.start();
            if (stateListener != null) {
                stateListener.onRecordStart();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns once the thread has flushed and closed the file.
     */
    public void stopRecordThread() {
        if (recordThread != null) {
            recordThread.stopRecording();
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void setAudioStateListener(AudioStateListener paramAudioStateListener) {
        this.stateListener = paramAudioStateListener;
    }

    public String getFileName() {
        return FILE_NAME;
    }


    /**
     * 音量等级，目前固定为 1
     *
     * @param max 自己设定的等级
     * @return 音量等级
     */
    public int getVolumeLevel(int max) {
        return 1;
    }
}
