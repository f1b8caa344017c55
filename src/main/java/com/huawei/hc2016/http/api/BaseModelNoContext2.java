/*
 * Follows the same envelope layout and success rules as BaseModelNoContext. It is returned by the
 * five ApiService calls that follow or unfollow a contact, set its hidden state, or reserve and
 * unreserve an agenda item. Its BodyBean differs in two ways: it adds an isHidden int, and it
 * types content as Object, so content can hold null or whatever value the converter maps.
 * isSuccess and getErrorMsg again read only body.result and body.desc.
 */
package com.huawei.hc2016.http.api;

/**
 * The sample shows result 0, which isSuccess reports as success and for which getErrorMsg returns
 * an empty string.
 */
public class BaseModelNoContext2 {
    /**
     * body : {"isHidden":0,"result":0,"desc":"Operate Successfully.","debugMessage":"","content":null,"errorFilePath":"","errorLineNo":""}
     * callBackFilter :
     * callChain : []
     * cmd : WebCall
     * dst : /front/glob/user/getHideState
     * isAPIRequest : false
     * orn : FrontUserController
     * simple :
     * size : 43
     * type : DIRECT STRING
     * ver : 1.0
     */

    private BodyBean body;
    /**
     * The envelope fields are only stored. mid, seq and sess are absent from the sample reply and
     * stay null unless the server sends them.
     */
    private String callBackFilter;
    private String cmd;
    private String dst;
    /**
     * Keeps the JSON key name isAPIRequest, with accessors isAPIRequest and setAPIRequest. It
     * stays false when the key is absent.
     */
    private boolean isAPIRequest;
    private String mid;
    private String orn;
    private String seq;
    private String sess;
    private String simple;
    private String size;
    private String type;
    private String ver;
    /**
     * An empty list in the reply, as in the sample, gives a zero-length array, while a missing key
     * leaves null. Callers reading it must handle both cases.
     */
    private String[] callChain;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOrn() {
        return orn;
    }

    public void setOrn(String orn) {
        this.orn = orn;
    }

    public String getDst() {
        return dst;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getSess() {
        return sess;
    }

    public void setSess(String sess) {
        this.sess = sess;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String[] getCallChain() {
        return callChain;
    }

    public void setCallChain(String[] callChain) {
        this.callChain = callChain;
    }

    public boolean isAPIRequest() {
        return isAPIRequest;
    }

    public void setAPIRequest(boolean APIRequest) {
        isAPIRequest = APIRequest;
    }

    public String getCallBackFilter() {
        return callBackFilter;
    }

    public void setCallBackFilter(String callBackFilter) {
        this.callBackFilter = callBackFilter;
    }

    /**
     * True only when a body exists and its result is 0. A null body is treated as failure.
     */
    public boolean isSuccess() {
        return body != null && body.getResult() == 0;
    }

    /**
     * Returns desc only for a nonzero result. A null body and a successful body both give an empty
     * string, so an empty message alone does not mean success.
     */
    public String getErrorMsg() {
        if (body != null && body.getResult() != 0) {
            return body.getDesc();
        } else {
            return "";
        }
    }

    /**
     * Status part of the reply, carrying the hide flag alongside the result code and message
     * texts.
     */
    public static class BodyBean {
        /**
         * isHidden : 0
         * result : 0
         * desc : Operate Successfully.
         * debugMessage :
         * content : null
         * errorFilePath :
         * errorLineNo :
         */

        private int isHidden;
        /**
         * An int that defaults to 0, so a body that lacks the result key still passes isSuccess.
         */
        private int result;
        private String desc;
        private String debugMessage;
        /**
         * Typed Object so that the sample's null content, or any other JSON value, can be stored
         * without a fixed type.
         */
        private Object content;
        private String errorFilePath;
        private String errorLineNo;

        /**
         * Returns 0 when the key is missing, the same value the sample shows. An absent flag
         * therefore cannot be told apart from an explicit 0.
         */
        public int getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(int isHidden) {
            this.isHidden = isHidden;
        }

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

        public String getDebugMessage() {
            return debugMessage;
        }

        public void setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getErrorFilePath() {
            return errorFilePath;
        }

        public void setErrorFilePath(String errorFilePath) {
            this.errorFilePath = errorFilePath;
        }

        public String getErrorLineNo() {
            return errorLineNo;
        }

        public void setErrorLineNo(String errorLineNo) {
            this.errorLineNo = errorLineNo;
        }

    }
}
