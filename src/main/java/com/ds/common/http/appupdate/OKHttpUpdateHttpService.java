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
    private boolean jsonRequest;

    public OKHttpUpdateHttpService() {
        this(false);
    }

    public OKHttpUpdateHttpService(boolean jsonRequest) {
        this.jsonRequest = jsonRequest;
    }

    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> newParams = new TreeMap<>();
        for (Map.Entry<String, Object> item : params.entrySet()) {
            newParams.put(item.getKey(), item.getValue().toString());
        }
        return newParams;
    }

    @Override
    public void a(@NonNull String s, @NonNull Map<String, Object> map, @NonNull Callback callback) {
        GetBuilder builder = (GetBuilder) OkHttpUtils
                .d()
                .h(s);
        builder.b(toStringMap(map))
               .d()
               .e(new StringCallback() {

                   @Override
                   public void e(String response, int id) {
                       callback.onSuccess(response);
                   }

                   @Override
                   public void d(Call call, Exception e, int id) {
                       callback.onError(e);
                   }
               });
    }

    @Override
    public void b(@NonNull String s, @NonNull Map<String, Object> map, @NonNull Callback callback) {
        (jsonRequest
                ? OkHttpUtils
                        .m()
                        .h(s)
                        .i(UpdateUtils.D(map))
                        .j(MediaType.parse("application/json; charset=utf-8"))
                        .d()
                : ((PostFormBuilder) OkHttpUtils.k().h(s))
                        .b(toStringMap(map)).d())
                .e(new StringCallback() {

                    @Override
                    public void e(String response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void c(@NonNull String s, @NonNull String ss, @NonNull String sss, @NonNull IUpdateHttpService.DownloadCallback downloadCallback) {
        GetBuilder getBuilder = (GetBuilder) OkHttpUtils.d().h(s);
        getBuilder
                .g(s)
                .d()
                .e(new FileCallBack(ss, sss) {
                    @Override
                    public void a(float v, long l, int id) {
                        downloadCallback.a(v, l);
                    }

                    @Override
                    public void c(Request request, int id) {
                        super.c(request, id);
                        downloadCallback.onStart();
                    }

                    @Override
                    public void d(Call call, Exception e, int id) {
                        downloadCallback.onError(e);
                    }

                    @Override
                    public void e(File file, int id) {
                        downloadCallback.b(file);
                    }
                });
    }

    @Override
    public void d(@NonNull String s) {
        OkHttpUtils.f().a(s);
    }
}
