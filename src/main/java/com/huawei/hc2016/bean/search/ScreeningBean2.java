package com.huawei.hc2016.bean.search;

/**
 * The agenda filter (JSON of a ScreeningBean) cached per seminar; id = seminar id.
 */
public class ScreeningBean2 {

    private Long id;
    private String content;

    public ScreeningBean2(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public ScreeningBean2() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
