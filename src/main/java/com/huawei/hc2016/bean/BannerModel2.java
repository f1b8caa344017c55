package com.huawei.hc2016.bean;

import java.util.List;

/**
 * Banners in both languages (the seminar list's banners, MeetingConfig.bannerList and
 * MeetingConfig.doingBannerList).
 */
public class BannerModel2 {

    private List<Bean> zh;
    private List<Bean> en;

    public List<Bean> getZh() {
        return zh;
    }

    public List<Bean> getEn() {
        return en;
    }

    /**
     * One banner: its image, and what a tap opens (type and module, url, the seminar to select),
     * needLogin "1" when that needs a signed-in visitor.
     */
    public static class Bean {
        public String img;
        public String type;
        private String module;
        private String needLogin;
        private String url;
        private String selectedSeminarId;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public String getModule() {
            return module;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public String getUrl() {
            return url;
        }

        public String getSelectedSeminarId() {
            return selectedSeminarId;
        }
    }
}
