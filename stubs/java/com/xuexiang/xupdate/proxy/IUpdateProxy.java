/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    void findNewVersion(UpdateEntity updateEntity);

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);

    void backgroundDownload();

    void cancelDownload();
}
