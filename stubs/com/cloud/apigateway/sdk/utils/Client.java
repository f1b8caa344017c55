// Stand-in for the vendor API gateway SDK's com.cloud.apigateway.sdk.utils.Client. Signing needs the gateway's app
// key and secret, which the app never sets, so the request is built unsigned.
package com.cloud.apigateway.sdk.utils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Client {
    public static okhttp3.Request signOkhttp(Request request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        if (request.getBody() != null) {
            String type = request.getHeaders().get("Content-Type");
            body = RequestBody.create(type == null ? null : MediaType.parse(type), request.getBody());
        }
        return builder.method(request.getMethod(), body).build();
    }
}
