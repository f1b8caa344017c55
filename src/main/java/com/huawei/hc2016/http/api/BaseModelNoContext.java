/*
 * Holds a server reply that carries no typed payload: a set of envelope strings plus a nested
 * BodyBean with a result code and message texts. A converter fills the fields from JSON keys of
 * the same names, as in the sample below. isSuccess and getErrorMsg read only body.result and
 * body.desc. Six ApiService methods return this type: logout, interest setting, avatar update,
 * feedback, marking messages read and language setting.
 */
package com.huawei.hc2016.http.api;

/**
 * Result 0 counts as success. With the sample's result 1, isSuccess returns false and getErrorMsg
 * returns the desc text.
 */
public class BaseModelNoContext {
    /**
     * body : {"content":"","debugMessage":"","desc":"Operate Successfully.","errorFilePath":"","errorLineNo":"","result":1}
     * callBackFilter :
     * callChain : ["$.body.mid"]
     * cmd : WebCall
     * dst : /args/results/mid
     * isAPIRequest : false
     * orn : FrontUserController
     * simple :
     * size : 108
     * type : DIRECT STRING
     * ver : 1.0
     */

    private BodyBean body;
    /**
     * No method in this class reads the envelope fields; they are only stored and exposed. Keys
     * missing from a reply, such as mid, seq and sess in the sample, stay null.
     */
    private String callBackFilter;
    private String cmd;
    private String dst;
    /**
     * The field keeps the JSON key name isAPIRequest, while its accessors are isAPIRequest and
     * setAPIRequest. It stays false when the key is absent.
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
     * The getter returns this stored array itself, so changes a caller makes to it show through
     * here.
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
     * Success needs both a body and a result of 0, so a null body counts as failure.
     */
    public boolean isSuccess() {
        return body != null && body.getResult() == 0;
    }

    /**
     * Mirrors isSuccess except when the body is null: that case is a failure that comes with an
     * empty message. With a nonzero result, desc is returned even if it is null.
     */
    public String getErrorMsg() {
        if (body != null && body.getResult() != 0) {
            return body.getDesc();
        } else {
            return "";
        }
    }


    /**
     * Status part of the reply. content is a primitive boolean here, unlike the Object in
     * BaseModelNoContext2, so a missing key reads as false.
     */
    public static class BodyBean {
        /**
         * content :
         * debugMessage :
         * desc : Operate Successfully.
         * errorFilePath :
         * errorLineNo :
         * result : 1
         */

        private String debugMessage;
        private String desc;
        private String errorFilePath;
        private String errorLineNo;
        /**
         * An int that defaults to 0, so a body lacking the result key passes isSuccess.
         */
        private int result;
        private boolean content;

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

        public boolean getContent() {
            return content;
        }

        public void setContent(boolean content) {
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
