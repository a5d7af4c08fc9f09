/*
 * One uploaded file, described by three path-like strings, a name and a numeric type. Every field
 * has a getter and a setter.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 上传文件信息
 */
public class FileInfoBean extends BaseEntity {
    /**
     * filePath, fileUrl and fileLocalPath are three separate fields, so setting one leaves the
     * others unchanged.
     */
    private String filePath;
    private String fileUrl;
    private String fileName;
    /**
     * This is 0 until set.
     */
    private int fileType;
    private String fileLocalPath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }
}
