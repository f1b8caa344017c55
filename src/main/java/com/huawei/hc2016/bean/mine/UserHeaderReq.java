/*
 * Request holder pairing a file string with a session value.
 */
package com.huawei.hc2016.bean.mine;

import com.huawei.hc2016.utils.AppCache;

public class UserHeaderReq {

    private String file;

    /**
     * Filled from AppCache under the key "sess" as each instance is constructed; setSess can
     * replace it afterwards.
     */
    private String sess = AppCache.get("sess");

    public void setFile(String file) {
        this.file = file;
    }

    public String getSess() {
        return sess;
    }

    public void setSess(String sess) {
        this.sess = sess;
    }

    public String getFile() {

        return file;
    }


}
