package com.huawei.hc2016.bean.search;

import java.io.Serializable;
import java.util.List;

/**
 * The agenda filters in both languages: groups of items, each group filtering one field.
 * Serializable, as the filter screen gets it in its Intent.
 */
public class ScreeningBean implements Serializable {

    private List<Group> zh;
    private List<Group> en;

    public List<Group> getZh() {
        return zh;
    }

    public List<Group> getEn() {
        return en;
    }

    /**
     * A filter group: its title, the agenda field it filters and its items. hide is whether the
     * group is folded on the filter screen.
     */
    public static class Group implements Serializable {
        private String name;
        private String fieldName;
        private boolean hide;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public String getFieldName() {
            return fieldName;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public List<ItemsBean> getItems() {
            return items;
        }
    }
}
