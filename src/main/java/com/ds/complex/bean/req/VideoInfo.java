/*
 * Describes a video's width, height, cover URL, output path and duration, with duration stored in
 * seconds as a float. Two of the constructors and setDuration take microseconds and divide by
 * 1,000,000, while the four-argument constructor stores its value unchanged.
 */
package com.ds.complex.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class VideoInfo extends BaseEntity {
    /*
     * 视频的宽度
     */
    private int width;
    /*
     * 视频的高度
     */
    private int height;
    /*视频封面地址*/
    private String coverURL;
    /*
     * 视频的时长
     */
    private float duration;
    /*
     * 视频文件的路径
     */
    private String outputPath;

    /** The size alone, as a published picture's extra info. */
    public VideoInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A published video's extra info: size, cover and length in seconds. */
    public VideoInfo(int width, int height, String coverURL, long duration) {
        this(width, height);
        this.coverURL = coverURL;
        // Assigned directly, so unlike setDuration this value is kept as given, widened from long
        // to float.
        this.duration = duration;
    }

    /** A picked video: its length comes in microseconds, as setDuration takes it. */
    public VideoInfo(int width, int height, String coverURL, long duration, String outputPath) {
        this(width, height);
        this.coverURL = coverURL;
        // Goes through setDuration, so the long widens to float and is divided: 3,000,000 becomes
        // 3.0.
        setDuration(duration);
        this.outputPath = outputPath;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public float getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setDuration(float duration) {
        // Dividing by 1,000,000 turns 2,500,000 microseconds into 2.5, which getDuration then
        // returns.
        this.duration = duration/1000000.0f;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Does the same division inline; Java picks this overload over the long one when the duration
     * argument is a float.
     */
    public VideoInfo(int width, int height, String coverURL, float duration, String outputPath) {
        this.width = width;
        this.height = height;
        this.coverURL = coverURL;
        this.duration = duration/1000000.0f;
        this.outputPath = outputPath;
    }

    /**
     * Leaves the sizes and duration at zero and both strings null.
     */
    public VideoInfo() {
    }
}
