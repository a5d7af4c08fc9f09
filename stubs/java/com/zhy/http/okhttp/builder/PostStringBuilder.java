/*
 * Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: the members the app
 * calls, doing the requests with OkHttp 3 and answering on the main thread.
 */
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).tag(tag).post(RequestBody.create(mediaType, content)).build();
    }
}
