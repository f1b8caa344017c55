package com.huawei.hc2016.http.api;

/**
 * The reply envelope of the server: {"body":{"result":0,"desc":"...","content":...}}. The same
 * envelope as BaseModelNoContext, with a typed content.
 */
public class BaseModel<T> {

    private BodyBean<T> body;

    public BodyBean<T> getBody() {
        return body;
    }

    public void setBody(BodyBean<T> body) {
        this.body = body;
    }

    /**
     * Same rule as BaseModelNoContext: a body must be present and its result must be 0.
     */
    public boolean isSuccess() {
        return body != null && body.getResult() == 0;
    }

    public static class BodyBean<T> {
        private int result;
        private String desc;
        private T content;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public T getContent() {
            return content;
        }

        public void setContent(T content) {
            this.content = content;
        }
    }
}
