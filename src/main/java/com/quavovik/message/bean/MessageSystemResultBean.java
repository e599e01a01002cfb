package com.quavovik.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息 result bean: one page of system messages (up to 20).
 */
public class MessageSystemResultBean implements Serializable {

    private List<MessageSystemBean> list;

    public List<MessageSystemBean> getList() {
        return list;
    }

    public void setList(List<MessageSystemBean> list) {
        this.list = list;
    }
}
