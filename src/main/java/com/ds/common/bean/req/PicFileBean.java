/*
 * Mutable holder for a picture file: a file path, a relative path and an int file type. It has
 * only the implicit no-argument constructor, so the fields start as null, null and 0 until their
 * setters are called.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class PicFileBean extends BaseEntity{

    private String filePath;
    private String fileRelativePath;
    private int fileType;

    public String getFilePath() {
        return filePath;
    }

    public String getFileRelativePath() {
        return fileRelativePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileRelativePath(String fileRelativePath) {
        this.fileRelativePath = fileRelativePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
