/*
 * Enqueues downloads with the system DownloadManager into the app's external Downloads directory
 * and stores each download ID in SPUtils under a caller-chosen key. The other methods read that ID
 * back to find the local file path, check for success or cancel the download; -1 means no ID is
 * stored. They work only for keys that startDownload saved, and once cancelDownload deletes a key,
 * the queries report nothing for it.
 */
package com.ds.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

/**
 * 基于DownloadManager的通用下载工具类
 * 提供文件下载、状态检查等功能
 */
public class DownLoadUtils {
    private static final String TAG = "VideoDownLoadUtils";

    /**
     * 开始下载文件
     *
     * @param context   上下文
     * @param uri       下载资源的URI
     * @param fileName  保存的文件名
     * @param cacheKey  用于缓存的键名（用于存储下载ID）
     */
    public static void startDownload(Context context, Uri uri, String fileName, String cacheKey) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 允许Wi-Fi和移动网络下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // 下载过程中不显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        // 设置下载目录和文件名
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        // 开始下载
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only schedules the transfer and returns at once. The file is not present until
        // DownloadManager finishes it, so callers check isDownloadSuccessful or
        // getDownloadedFilePath later.
        long downloadId = downloadManager.enqueue(request);

        // 保存下载ID
        if(!TextUtils.isEmpty(cacheKey)){
            SPUtils.put(cacheKey, downloadId);
        }
        // 打印下载ID（调试用）
        Log.d(TAG, cacheKey + " " + downloadId);
    }

    /**
     * 获取已下载的文件路径
     *
     * @param context   上下文
     * @param cacheKey  缓存键名
     * @return 文件路径，不存在时返回空字符串
     */
    public static String getDownloadedFilePath(Context context, String cacheKey) {
        long downloadId = SPUtils.getWithDefault(cacheKey, -1L);
        String filePath = "";

        // With no stored ID, the empty string is returned without querying DownloadManager. An ID
        // whose row has been removed also ends with the empty string, because moveToFirst fails.
        if (downloadId == -1) {
            return filePath;
        }

        DownloadManager downloadManager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);

        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // COLUMN_LOCAL_URI holds a URI string, not a bare path, so its path part is taken.
                // A row without a value keeps the empty string.
                String localUri = cursor.getString(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                if (localUri != null && Uri.parse(localUri).getPath() != null) {
                    filePath = Uri.parse(localUri).getPath();
                }
            }
            cursor.close();
        }
        Log.d(TAG, "文件:" + filePath);

        return filePath;
    }

    /**
     * 检查指定下载是否成功
     *
     * @param context   上下文
     * @param cacheKey  缓存键名
     * @return true表示下载成功，false表示失败或未找到
     */
    @SuppressLint("Range")
    public static boolean isDownloadSuccessful(Context context, String cacheKey) {
        long downloadId = SPUtils.getWithDefault(cacheKey, -1L);
        boolean successful = false;

        if (downloadId == -1) {
            return successful;
        }

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = null;

        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Only STATUS_SUCCESSFUL counts; pending, running, paused or failed rows and a
                // missing row all give false.
                successful = (status == DownloadManager.STATUS_SUCCESSFUL);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return successful;
    }

    /**
     * 取消指定的下载任务
     *
     * @param context   上下文
     * @param cacheKey  缓存键名
     */
    public static void cancelDownload(Context context, String cacheKey) {
        long downloadId = SPUtils.getWithDefault(cacheKey, -1L);
        if (downloadId != -1) {
            DownloadManager downloadManager = (DownloadManager)
                    context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.remove(downloadId);
        }
        // 清除缓存的下载ID
        SPUtils.delete(cacheKey);
    }
}
