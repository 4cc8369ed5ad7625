// Part of the stand-in for the okhttputils library (com.zhy.http.okhttp): builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetBuilder {

    private final OkHttpClient client;
    private String url;

    public GetBuilder(OkHttpClient client) {
        this.client = client;
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Like okhttp, throws (NullPointerException or IllegalArgumentException) when the url is
     * missing or not an http(s) URL.
     */
    public RequestCall build() {
        Request request = new Request.Builder().url(url).get().build();
        return new RequestCall(client.newCall(request));
    }
}
