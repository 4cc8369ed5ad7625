// Part of the stand-in for the okhttputils library (com.zhy.http.okhttp): one built okhttp3 call.
package com.zhy.http.okhttp.request;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {

    private final Call call;

    public RequestCall(Call call) {
        this.call = call;
    }

    /**
     * Runs the call on the current thread (never the main thread) and returns okhttp's response;
     * the caller owns and closes it.
     */
    public Response execute() throws IOException {
        return call.execute();
    }
}
