/*
 * Wraps the system DownloadManager, tracking one download per caller-chosen key. startDownload
 * enqueues a request and saves the returned id in SPUtils under that key. The other methods read
 * the id back to cancel the task, find the saved file or check for success. A missing stored id
 * reads as -1, so calls for an unknown key do nothing, return "" or return false.
 */
package com.ds.baselib.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.ds.log.LogUtils;

public class DownLoadUtils {

    private static final String TAG = "VideoDownLoadUtils";

    /**
     * 取消下载
     *
     * @param downloadSpKey sp中的下载id缓存key
     */
    public static void cancelDownload(Context context, String downloadSpKey) {
        long downloadId = SPUtils.getOrDefault(downloadSpKey, -1L);
        if (downloadId != -1) {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // remove cancels the task and deletes any file it has already downloaded.
            manager.remove(downloadId);
        }
        // The key is cleared even when no id was stored, so later lookups read -1.
        SPUtils.delete(downloadSpKey);
    }

    /**
     * 启动下载
     *
     * @param context 上下文
     * @param url     下载地址
     * @param title   下载文件title
     */
    public static void startDownload(Context context, Uri url, String title, String downloadSpKey) {
        DownloadManager.Request request = new DownloadManager.Request(url);
        // The flags are separate bits, so adding them equals OR-ing them: both Wi-Fi and mobile
        // data are allowed.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI + DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        // The file is saved in the app-specific external Downloads folder, named by title.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, title);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = manager.enqueue(request);
        // With an empty key the id is not kept, so none of the other methods can find this
        // download.
        if (!TextUtils.isEmpty(downloadSpKey)) {
            //记录下载任务id
            SPUtils.put(downloadSpKey, downloadId);
        }
        LogUtils.log(TAG, downloadSpKey + " " + downloadId);
    }


    /**
     * 根据id获取下载文件路径
     */
    public static String getDownloadPath(Context context, String downloadSpKey) {
        String filePath = "";
        long downloadId = SPUtils.getOrDefault(downloadSpKey, -1L);
        if (downloadId == -1) {
            return filePath;
        }
        DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //通过已知的下载id精确查询
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downManager.query(query);
        if (cursor != null) {
            // With no row, filePath stays "". Otherwise it holds the COLUMN_LOCAL_URI value, which
            // is a URI string rather than a bare path.
            if (cursor.moveToFirst()) {
                //获取下载文件的本地路径
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            }
            cursor.close();
        }
        LogUtils.log(TAG, "文件:" + filePath);
        return filePath;
    }

    /**
     * 下载任务是否已完成
     */
    public static boolean isDownloadComplete(Context context, String downloadSpKey) {
        long downloadId = SPUtils.getOrDefault(downloadSpKey, -1L);
        if (downloadId == -1) {
            return false;
        }
        boolean status = false;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = null;
        try {
            cursor = manager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // Only STATUS_SUCCESSFUL counts; pending, running, paused and failed tasks all
                // give false.
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        } finally {
            // The finally block closes the cursor even if reading a column throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }
}
