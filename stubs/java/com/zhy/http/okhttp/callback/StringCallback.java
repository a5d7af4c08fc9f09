/*
 * Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: the members the app
 * calls, doing the requests with OkHttp 3 and answering on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
