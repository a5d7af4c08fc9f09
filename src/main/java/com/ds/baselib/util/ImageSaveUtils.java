/*
 * Downloads an image over HTTP on AsyncTask's thread pool, decodes it, and writes it as a
 * quality-80 JPEG. On Android 10 and later it goes through MediaStore under DCIM; earlier it
 * becomes a file under external storage or the app cache. Callers only start a task. The URL,
 * folder, file name and result text travel through shared static fields to saveRunnable. That
 * runnable reports the outcome to the listener on the worker thread, then posts to toastHandler,
 * which shows the message on the main thread. loadSavedBitmap reads a saved file back from the
 * external storage path.
 */
package com.ds.baselib.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.ds.log.LogUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each save's URL, folder, name and result message live in static fields. Each task sets them
 * again under the class lock before running, so saves run one at a time with their own values.
 */
public class ImageSaveUtils {

    private static final String logTag = "ImageSaveUtls";
    /**
     * Folder used by saveImage and saveImageWithName.
     */
    private static final String defaultFolderName = "MySpace";
    /**
     * Reassigned on every call to saveBitmapToFile or loadSavedBitmap, so it holds whichever
     * directory was chosen last.
     */
    public static File saveDir;
    private static String imageUrl;
    private static String folderName;
    private static String fileName;
    /**
     * Result text written by the worker task and read later by toastHandler on the main thread.
     */
    private static String message;
    /**
     * A single listener shared by all saves; setDownloadListener replaces it.
     */
    private static ImgDownloadFinishListener downloadListener;

    /**
     * 在后台下载并保存图片的任务
     */
    private static Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Any exception from the download, decode or write lands in the catch below and is
                // reported the same way as a null byte result.
                byte[] data = downloadImageBytes(getImageUrl());
                if (data != null) {
                    // If the bytes are not a decodable image this yields null, and the save call
                    // below then throws, which the catch reports as a failure.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveBitmapToMediaStore(bitmap, getFolderName(), getFileName());
                    } else {
                        saveBitmapToFile(bitmap, getFolderName(), getFileName());
                    }
                    // The listener is called on the pool thread, not the main thread. onSaveSuccess
                    // is only called on success, onSaveFailure on failure.
                    setMessage("图片保存成功！");
                    if (getDownloadListener() != null) {
                        getDownloadListener().onSaveSuccess();
                    }
                } else {
                    setMessage("图片保存失败！");
                    if (getDownloadListener() != null) {
                        getDownloadListener().onSaveFailure();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                setMessage("图片保存失败！");
                if (getDownloadListener() != null) {
                    getDownloadListener().onSaveFailure();
                }
            }
            // Runs after success, null data and exceptions alike, so a toast is requested for
            // every save; the message object carries nothing, and the handler reads the message
            // field when it runs.
            getToastHandler().sendMessage(getToastHandler().obtainMessage());
        }
    };
    /**
     * 主线程 Toast 处理器
     */
    @SuppressLint("HandlerLeak")
    private static Handler toastHandler = new Handler(Looper.getMainLooper()) {
        /**
         * 处理来自后台线程的提示消息
         *
         * @param msg 传递的消息对象
         */
        @Override
        public void handleMessage(Message msg) {
            // Nothing is logged or shown while no message has been set.
            if (TextUtils.isEmpty(getMessage())) {
                return;
            }
            LogUtils.log(logTag, getMessage());
            // The application context is used, so no activity reference is needed to show the
            // toast.
            Toast.makeText(ContextUtils.getAppContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 获取当前待保存的图片地址。
     */
    public static String getImageUrl() {
        return imageUrl;
    }

    /**
     * 获取当前图片保存的文件夹名称。
     */
    public static String getFolderName() {
        return folderName;
    }

    /**
     * 获取当前图片保存时使用的文件名。
     */
    public static String getFileName() {
        return fileName;
    }

    /**
     * 获取最新的保存结果提示文案。
     */
    public static String getMessage() {
        return message;
    }

    /**
     * Returns the value passed in, so the call can be used inline.
     */
    public static String setMessage(String message) {
        ImageSaveUtils.message = message;
        return message;
    }

    /**
     * 获取图片下载完成后的监听器。
     */
    public static ImgDownloadFinishListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * 获取用于显示提示信息的 Handler。
     */
    public static Handler getToastHandler() {
        return toastHandler;
    }

    /**
     * 使用当前时间戳作为文件名保存图片
     * @param imgUrl 网络图片地址
     */
    public static void saveImage(final String imgUrl) {
        // The file name is the current time formatted as yyyyMMddHHmmss, a 14-digit string, saved
        // in the default MySpace folder.
        startSaveTask(imgUrl, defaultFolderName, formatTimestamp(System.currentTimeMillis()));
    }

    /**
     * 使用自定义文件名保存图片
     * @param imgUrl 网络图片地址
     * @param fileName 文件名称
     */
    public static void saveImageWithName(final String imgUrl, String fileName) {
        startSaveTask(imgUrl, defaultFolderName, fileName);
    }

    /**
     * 启动图片保存流程，自动在线程池中执行。
     *
     * @param imgUrl 网络图片地址
     * @param folder 要保存到的文件夹
     * @param name   文件名称
     */
    public static void startSaveTask(final String imgUrl, final String folder, final String name) {
        // The fields are set here and again by the queued task under the class lock, because the
        // runnable reads them instead of taking parameters.
        imageUrl = imgUrl;
        folderName = folder;
        fileName = name;
        ToastUtils.showToastText("保存中...");
        // Inside the task, saveRunnable sees the captured arguments rather than the fields set
        // above, because another call may overwrite those fields before this task gets the lock.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ImageSaveUtils.class) {
                    imageUrl = imgUrl;
                    folderName = folder;
                    fileName = name;
                    saveRunnable.run();
                }
            }
        });
    }

    /**
     * 下载网络图片到内存。
     */
    public static byte[] downloadImageBytes(String _url) throws Exception {
        // A malformed URL throws here before any connection is opened; the worker's catch turns
        // that into a failure.
        URL url = new URL(_url);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        //设置连接超时时间为5秒
        conn.setConnectTimeout(5000);
        //设置读取超时时间为20秒
        conn.setReadTimeout(20000);
        //设置请求类型为Get类型
        conn.setRequestMethod("GET");
        InputStream inputStream = null;
        try {
            // For HTTP statuses of 400 and above, getInputStream throws, so only lower statuses
            // reach the check below, and of those only 200 returns bytes.
            inputStream = conn.getInputStream();
            //判断请求Url是否成功
            if (conn.getResponseCode() == 200) {
                return readStreamToBytes(inputStream);
            }
            return null;
        } finally {
            // Runs on every return and throw, closing the stream and releasing the connection;
            // readStreamToBytes has already closed the same stream on success.
            if (inputStream != null) {
                inputStream.close();
            }
            conn.disconnect();
        }
    }

    /**
     * Reads external storage/<folder>/<name>.jpg and returns null when that file is absent or
     * cannot be decoded.
     */
    public static Bitmap loadSavedBitmap(String _folderName, String fileName) {
        Bitmap getImg = null;
        // An empty name falls back to the folder name, so ("MySpace", "") looks for
        // MySpace/MySpace.jpg.
        if (TextUtils.isEmpty(fileName)) fileName = _folderName;
        saveDir = new File(Environment.getExternalStorageDirectory(), _folderName);
        // A missing folder is created here, even though this method only reads.
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }
        try {
            if (new File(saveDir, fileName + ".jpg").exists())
                getImg = BitmapFactory.decodeFile(saveDir + "/" + fileName + ".jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getImg;
    }

    /**
     * 从 URL 中提取文件名
     *
     * @param url 网络图片的原始地址
     * @return 解析后的文件名（若无法解析则返回当前时间戳）
     */
    public static String extractFileName(String url) {
        String fileName = "";
        int slashIndex = url.lastIndexOf('/');
        // A backslash is only looked for when the string has no forward slash at all.
        if (slashIndex == -1) {
            slashIndex = url.lastIndexOf('\\');
        }
        int dotIndex = url.lastIndexOf(".");
        // The last dot must come after the last separator. "a/b/photo.png" gives "photo" and
        // "a/b/c.tar.gz" gives "c.tar". "a/b.c/photo" has its last dot before the slash and gives
        // "", and a bare "photo.png" has no separator and also gives "".
        if (dotIndex > slashIndex && slashIndex != -1) {
            fileName = url.substring(slashIndex + 1, dotIndex);
        }
        // Any empty result is replaced by a 14-digit timestamp name.
        return TextUtils.isEmpty(fileName) ? formatTimestamp(System.currentTimeMillis()) : fileName;
    }

    /**
     * 读取输入流并将内容转换为字节数组
     *
     * @param inputStream 需要读取的输入流
     * @return 读取后的字节数组
     */
    public static byte[] readStreamToBytes(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until the end of the stream; an empty stream gives a
        // zero-length array, not null.
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        // Closes the caller's stream as well as the buffer.
        inputStream.close();
        return bos.toByteArray();
    }

    /**
     * 将图片保存到外部存储（Android 10 以下）
     *
     * @param bmp        需要保存的位图
     * @param folderName 保存的子目录
     * @param fileName   文件名称
     */
    public static void saveBitmapToFile(Bitmap bmp, String folderName, String fileName) throws IOException {
        // When external storage is mounted the file goes under its root; otherwise it goes under
        // the app's own cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = new File(Environment.getExternalStorageDirectory(), folderName);
        } else {
            saveDir = new File(ContextUtils.getAppContext().getCacheDir(), folderName);
        }
        // The final path is <base>/<folderName>/<name>.jpg, where loadSavedBitmap reads it.
        File appDir = saveDir;
        if (!appDir.exists()) {
            // mkdirs also creates any missing parent directories.
            appDir.mkdirs();
        }
        File file = new File(appDir, fileName + ".jpg");
        // FileOutputStream truncates an existing file of the same name, so reusing a name replaces
        // the earlier image.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // The media scanner broadcast lets gallery apps find the new file on these older API
        // levels.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        ContextUtils.getAppContext().sendBroadcast(intent);
    }

    /**
     * 使用 MediaStore 保存图片（适配 Android 10+ 分区存储）
     *
     * @param bitmap      位图数据
     * @param folderName 子目录，位于 DCIM 下
     * @param displayName 文件名称
     */
    public static void saveBitmapToMediaStore(Bitmap bitmap, String folderName, String displayName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // For example, folder "MySpace" gives the relative path "DCIM/MySpace".
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + folderName);

        Uri uri = ContextUtils.getAppContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When insert or openOutputStream returns null, nothing is written and an IOException
        // reaches the caller.
        if (uri == null) {
            throw new IOException("MediaStore insert returned null");
        }
        OutputStream outputStream = null;
        // written turns true only after flush succeeds; if anything earlier throws, the finally
        // block deletes the inserted row so no empty entry remains in MediaStore.
        boolean written = false;
        try {
            outputStream = ContextUtils.getAppContext().getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                throw new IOException("openOutputStream returned null");
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            written = true;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (!written) {
                ContextUtils.getAppContext().getContentResolver().delete(uri, null, null);
            }
        }
    }

    /**
     * 设置图片保存结果的监听
     *
     * @param listener 回调接口
     */
    public static void setDownloadListener(ImgDownloadFinishListener listener) {
        // Passing null clears it; the worker checks for null before each call.
        downloadListener = listener;
    }

    /**
     * 时间戳格式化
     *
     * @param time 时间戳（毫秒）
     * @return yyyyMMddHHmmss 格式的字符串
     */
    public static String formatTimestamp(long time) {
        // SimpleDateFormat is not thread-safe, so a new instance per call lets worker threads and
        // callers format at the same time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return simpleDateFormat.format(new Date(time));
    }


    /**
     * 图片保存结果回调
     */
    public interface ImgDownloadFinishListener {
        /**
         * 图片保存成功
         */
        void onSaveSuccess();

        /**
         * 图片保存失败
         */
        void onSaveFailure();
    }
}
