package com.jason.recordlibrary;

/**
 * Told how a recording started with {@link Mp3Recorder#start} ended.
 */
public interface RecordListener {

    /** ok tapped: the mp3 file's path. */
    void onComplete(String filePath);

    /** delete tapped: the file is gone. */
    void onCancel();
}
