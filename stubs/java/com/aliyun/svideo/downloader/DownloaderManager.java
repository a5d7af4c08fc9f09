/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 * The resource downloader: nothing is downloaded here.
 */
package com.aliyun.svideo.downloader;

import android.content.Context;

public class DownloaderManager {
    private static final DownloaderManager INSTANCE = new DownloaderManager();

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
