/*
 * Holds a session string read from AppCache under the key "sess" at construction, plus an optional
 * system value.
 */
package com.huawei.hc2016.bean;

import com.huawei.hc2016.utils.AppCache;

public class SessBean {

    private String sess;
    private String system;

    /**
     * The cache is read once, here, so an existing instance does not see a later change to the
     * cached value unless setSess is called; system stays null with this constructor.
     */
    public SessBean() {
        sess = AppCache.get("sess");
    }

    public SessBean(String system) {
        this.system = system;
        sess = AppCache.get("sess");
    }

    public String getSess() {
        return sess;
    }

    public void setSess(String sess) {
        this.sess = sess;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
