/*
 * Implements the update library's HTTP service on top of the OkHttpUtils wrapper: GET and POST for
 * the version check, file download and download cancelling. Each call is asynchronous and forwards
 * the wrapper's success or error callback to the library's callback. POST sends either a JSON body
 * or form fields, depending on the flag chosen at construction. Downloads are tagged with their
 * URL so that cancelDownload can find them.
 */
package com.ds.common.http.appupdate;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * True sends POST parameters as a JSON string; false sends them as form fields.
     */
    private boolean jsonRequest;

    public OKHttpUpdateHttpService() {
        // The no-argument constructor uses form posting.
        this(false);
    }

    public OKHttpUpdateHttpService(boolean jsonRequest) {
        this.jsonRequest = jsonRequest;
    }

    /**
     * Each value is converted with toString, so Integer 3 becomes "3". The TreeMap keeps keys
     * sorted, so {b=2, a=1} is sent as a=1, b=2.
     */
    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> newParams = new TreeMap<>();
        for (Map.Entry<String, Object> item : params.entrySet()) {
            newParams.put(item.getKey(), item.getValue().toString());
        }
        return newParams;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> map, @NonNull Callback callback) {
        GetBuilder builder = (GetBuilder) OkHttpUtils
                .get()
                .url(url);
        // The parameters go into the query string of the GET request.
        builder.params(toStringMap(map))
               .build()
               .execute(new StringCallback() {

                   @Override
                   public void onResponse(String response, int id) {
                       // The raw body is passed on unparsed; CustomUpdateParser turns it into an
                       // entity.
                       callback.onSuccess(response);
                   }

                   @Override
                   public void onError(Call call, Exception e, int id) {
                       callback.onError(e);
                   }
               });
    }

    /**
     * JSON mode serialises the map with the update library's toJson and sends it as
     * application/json; form mode sends the stringified map as form fields.
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> map, @NonNull Callback callback) {
        (jsonRequest
                ? OkHttpUtils
                        .postString()
                        .url(url)
                        .content(UpdateUtils.toJson(map))
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .build()
                : ((PostFormBuilder) OkHttpUtils.post().url(url))
                        .params(toStringMap(map)).build())
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull IUpdateHttpService.DownloadCallback downloadCallback) {
        GetBuilder getBuilder = (GetBuilder) OkHttpUtils.get().url(url);
        // The URL doubles as the request tag, which cancelDownload uses to find and cancel this
        // call.
        getBuilder
                .tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Progress and total are passed through unchanged.
                        downloadCallback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // onStart is reported before the request goes out; this is where the
                        // prompter switches to background download and sets its downloading flag.
                        super.onBefore(request, id);
                        downloadCallback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        downloadCallback.onError(e);
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        // The file saved under path and fileName is handed to the library.
                        downloadCallback.onSuccess(file);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels any request carrying this URL as its tag, matching the tag set in download.
        OkHttpUtils.getInstance().cancelTag(url);
    }
}
