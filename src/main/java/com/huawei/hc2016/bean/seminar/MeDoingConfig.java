package com.huawei.hc2016.bean.seminar;

/**
 * The 'doing' row of the visitor's page: icon, label and link, each text in both languages.
 */
public class MeDoingConfig {

    private String icon;
    private Text label;
    private Text url;

    public String getIcon() {
        return icon;
    }

    public Text getLabel() {
        return label;
    }

    public Text getUrl() {
        return url;
    }

    /**
     * A text in Chinese and English.
     */
    public static class Text {
        private String cn;
        private String en;

        public String getCn() {
            return cn;
        }

        public String getEn() {
            return en;
        }
    }
}
