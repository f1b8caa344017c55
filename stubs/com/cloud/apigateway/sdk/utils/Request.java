// Stand-in for the vendor API gateway SDK's com.cloud.apigateway.sdk.utils.Request: a request to sign.
package com.cloud.apigateway.sdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private String method = "GET";
    private String url;
    private String body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(String body) {
        this.body = body;
    }

    String getMethod() {
        return method;
    }

    String getUrl() {
        return url;
    }

    String getBody() {
        return body;
    }

    Map<String, String> getHeaders() {
        return headers;
    }
}
