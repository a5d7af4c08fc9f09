/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class UpdateManager implements IUpdateProxy {
    private final Context context;
    private final String url;
    private final IUpdateChecker checker;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;

    private UpdateManager(Builder builder) {
        context = builder.context;
        url = builder.url;
        checker = builder.checker;
        parser = builder.parser;
        prompter = builder.prompter;
    }

    /**
     * Goes straight to the checker, and the wifiOnly, autoMode and silentInstall flags set on
     * XUpdate are never read; the library checks Wi-Fi first when isWifiOnly is set.
     */
    public void update() {
        Map<String, Object> params = new TreeMap<>(XUpdate.get().params);
        checker.checkVersion(XUpdate.get().get, url, params, this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return XUpdate.get().httpService;
    }

    @Override
    public boolean isAsyncParser() {
        return parser.isAsyncParser();
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return parser.parseJson(json);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        parser.parseJson(json, callback);
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity) {
        // The prompt always gets a default PromptEntity, because this Builder has no prompt
        // settings; the library's builder lets callers set the prompt's look.
        prompter.showPrompt(updateEntity, this, new PromptEntity());
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
        File dir = new File(context.getCacheDir(), "xupdate");
        String name = "update_" + updateEntity.getVersionName() + ".apk";
        getIUpdateHttpService().download(updateEntity.getDownloadUrl(), dir.getAbsolutePath(), name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener.onCompleted(file) && updateEntity.isAutoInstall()) {
                            install(file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no installer on this device
        }
    }

    /**
     * The library hides the prompt and carries on the download in a notification; here nothing
     * changes, and the listener from startDownload keeps getting the progress.
     */
    @Override
    public void backgroundDownload() {
        // the download already runs off the UI; nothing else to do
    }

    @Override
    public void cancelDownload() {
        getIUpdateHttpService().cancelDownload(url);
    }

    public static class Builder {
        Context context;
        String url;
        IUpdateChecker checker = new com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker();
        IUpdateParser parser;
        IUpdatePrompter prompter;
        boolean backgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        /**
         * Stored but never read in this stub; in the library it shows a background-update button
         * on the prompt.
         */
        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            this.backgroundUpdate = backgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
