package com.huawei.hc2016.bean.event;

import com.huawei.hc2016.bean.message.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted when the seminar's messages were loaded, with the list; after a failed load the list
 * stays empty.
 */
public class BaseEvent {

    private List<MessageBean> messageBeans = new ArrayList<>();

    public List<MessageBean> getMessageBeans() {
        return messageBeans;
    }

    public void setMessageBeans(List<MessageBean> messageBeans) {
        this.messageBeans = messageBeans;
    }
}
