package com.ds.home.bean;

import com.ds.home.utils.ConsumptionTask;

/**
 * A tab picture to download (a queued task): its URL and local file name.
 */
public class DownLoadTabResBean extends ConsumptionTask {
    private String downloadUrl;
    private String fileName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
