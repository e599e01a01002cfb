/*
 * Holds one batch of VideoCenterBean entries with a totalPage count; both are set independently,
 * so totalPage is whatever the caller supplies and is not derived from the list size. The list is
 * null until set.
 */
package com.quavovik.home.bean;

import com.quavovik.common.bean.VideoCenterBean;

import java.io.Serializable;
import java.util.List;

public class VideoResultBean implements Serializable {

    private int totalPage;
    private List<VideoCenterBean> videoCenterBeanList;


    public VideoResultBean() {
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<VideoCenterBean> getVideoCenterBeanList() {
        return videoCenterBeanList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setVideoCenterBeanList(List<VideoCenterBean> videoCenterBeanList) {
        this.videoCenterBeanList = videoCenterBeanList;
    }
}
