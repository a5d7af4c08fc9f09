/*
 * Downloads a file over HTTP with a shared OkHttpClient and writes it into a given directory.
 * downloadFile enqueues the request, and the callback runs on an OkHttp worker thread. It ensures
 * the directory, picks the file name and replaces any existing file. It then copies the body in 2
 * KB chunks while reporting percent progress, and finally calls onDownloaded, or onFail on a
 * failure.
 */
package com.ds.baselib.helper;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单下载帮助类，用于下载短小的文件
 */
public class SimpleDownloadHelper {

    private static SimpleDownloadHelper instance;
    private final OkHttpClient client;
    private final String TAG = getClass().getSimpleName();

    private SimpleDownloadHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES).build();
    }

    /**
     * Creates the single instance lazily on the first call, so the client and its five-minute
     * timeouts are shared by every download.
     */
    public static SimpleDownloadHelper getInstance() {
        if (instance == null) {
            instance = new SimpleDownloadHelper();
        }
        return instance;
    }

    /**
     * 获取文件名
     *
     * @param url 下载链接
     * @return 文件名
     */
    @NonNull
    private String extractFileName(String url) {
        // Takes the text after the last slash, so "/files/app.apk" gives "app.apk". Any query
        // string stays in the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 创建文件夹
     *
     * @param path 文件夹绝对路径
     * @return 文件夹绝对路径
     **/
    private String ensureDirectory(String path) throws IOException {
        File dir = new File(path);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    public void download(String url, String dir, final OnDownloadListener listener) {
        // An empty target name makes downloadFile derive the file name from the URL.
        downloadFile(url, dir, "", listener);
    }

    public void downloadFile(final String url, final String dirPath, final String targetFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures such as timeouts or an unreachable host end here, also
                // on a worker thread.
                listener.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = -1;
                long total;
                long sum = 0;
                FileOutputStream fos = null;
                try {
                    String dirAbsolutePath = ensureDirectory(dirPath);
                    // An empty or null targetFileName falls back to the last URL segment.
                    String fileName = TextUtils.isEmpty(targetFileName) ? extractFileName(url) : targetFileName;

                    is = response.body().byteStream();
                    // A non-success status is turned into an exception so that it reaches the same
                    // onFail path as I/O errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }

                    // -1 when the server sends no length, in which case no progress is reported.
                    total = response.body().contentLength();
                    File file = new File(dirAbsolutePath, fileName);
                    // Any existing file at this path is deleted and recreated before writing.
                    FileUtils.createFileByDeleteOldFile(file);
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is the percentage of bytes read so far; for example, 1,024 of
                        // 4,096 bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载进度
                        if (total > 0) {
                            listener.onProgress(progress);
                        }
                    }
                    fos.flush();

                    // If onDownloaded itself throws, the catch below still calls onFail.
                    listener.onDownloaded(file);

                } catch (Exception e) {
                    Log.i(TAG, "onResponse: ");
                    listener.onFail();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not skip
                    // closing the other.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {

                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功的回调
         *
         * @param file 下载完成的文件
         */
        void onDownloaded(File file);

        /**
         * 下载进度的回调
         *
         * @param progress 下载进度0~100
         */
        void onProgress(int progress);

        /**
         * 下载异常的回调
         */
        void onFail();
    }
}
