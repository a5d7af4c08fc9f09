/*
 * Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry here serves.
 * Each added file is sent, on a worker thread, with an HTTP PUT to the upload address the backend
 * gave with its auth (the auth goes in the Authorization header); the backend keeps it. While
 * paused, the next file waits until resume.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keeps the added files and an auth/address pair per file. start walks a copy of the list on one
 * thread and calls onUploadStarted before looking up the auth, so that callback can still set it.
 */
public class VODUploadClientImpl {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> auths = new HashMap<>();
    private VODUploadCallback callback;
    private boolean paused;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String path, VodInfo vodInfo) {
        files.add(new UploadFileInfo(path, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, new String[]{uploadAuth, uploadAddress});
    }

    public void start() {
        new Thread(() -> {
            for (UploadFileInfo info : new ArrayList<>(files)) {
                synchronized (this) {
                    while (paused) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                callback.onUploadStarted(info);
                String[] auth = auths.get(info);
                File file = new File(info.getFilePath());
                if (auth == null || !file.isFile()) {
                    callback.onUploadFailed(info, "FileNotExist", "no file or no upload address");
                    continue;
                }
                Request request = new Request.Builder().url(auth[1]).header("Authorization", auth[0])
                        .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // Progress is reported once, after the whole file is sent, unlike the SDK,
                        // which reports it as the upload goes.
                        callback.onUploadProgress(info, file.length(), file.length());
                        callback.onUploadSucceed(info, new VodUploadResult());
                    } else {
                        callback.onUploadFailed(info, String.valueOf(response.code()), response.message());
                    }
                } catch (Exception e) {
                    callback.onUploadFailed(info, "UploadFailed", String.valueOf(e.getMessage()));
                }
            }
        }, "vod-upload").start();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }
}
