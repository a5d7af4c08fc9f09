/*
 * Holds the metadata of one video as plain mutable fields: pixel width and height, a float named
 * ration, a cover address, a duration and a local output path. Each setter overwrites its field
 * with no checks, so null, zero or negative values are stored exactly as given, and each getter
 * returns the field unchanged. The class is Serializable and holds only primitive and String
 * fields, so the whole bean serializes as is.
 */
package com.ds.videoeditor.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {
    /**
     * 视频宽度
     */
    private int width;
    /**
     * 视频高度
     */
    private int height;
    private float ration;
    /**
     * 视频封面
     */
    private String coverURL;
    /**
     * 视频时长
     */
    private long duration;
    /**
     * 导出视频本地文件地址
     */
    private String outputPath;


    public String getCoverURL() {
        return coverURL;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public float getRation() {
        return ration;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setRation(float ration) {
        this.ration = ration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // String concatenation turns a null coverURL or outputPath into the text null inside the
        // quotes.
        return "VideoBean{" +
                "width=" + width +
                ", height=" + height +
                ", ration=" + ration +
                ", coverURL='" + coverURL + '\'' +
                ", duration=" + duration +
                ", outputPath='" + outputPath + '\'' +
                '}';
    }

}
