/*
 * Sends a text body as a POST through the API gateway SDK, signs it and runs it asynchronously on
 * OkHttp, so the response or any setup error reaches the caller's callback.
 */
package com.huawei.hc2016.http.hwapi;

import com.cloud.apigateway.sdk.utils.Client;
import com.cloud.apigateway.sdk.utils.Request;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class HWApiUtils {
    private Request request;
    private static final String HW_POST = "POST";
    private static final String HW_GET = "GET";
    private static HWApiUtils hwApiUtils;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static HWApiUtils getInstance(){
        if(hwApiUtils == null){
            hwApiUtils = new HWApiUtils();
        }
        return hwApiUtils;
    }

    public void hwApiPost(String url,String body,Callback callback){
        // Each call replaces the stored request with a new one.
        request = new Request();
        try {
            request.setMethod(HW_POST);
            request.setUrl(url);
            request.addHeader("Content-Type", "text/plain");
            request.setBody(body);
            // Sign the gateway request and convert it into an OkHttp request
            okhttp3.Request signedRequest = Client.signOkhttp(request);
            OkHttpClient client = new OkHttpClient.Builder().build();
            Call call = client.newCall(signedRequest);
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors thrown before enqueueing go to the callback with a null Call, and non-IO
            // exceptions are wrapped to fit onFailure's IOException parameter.
            callback.onFailure(null, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

}
