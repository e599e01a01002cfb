/*
 * Pairs a page count with one list of VideoGoodsBean results in a serializable value. Callers fill
 * it with the setters and read it back with the getters.
 */
package com.quavovik.home.bean;

import com.quavovik.common.bean.VideoGoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsResultBean implements Serializable {
    /**
     * Set separately from the list, and nothing here checks that the two agree. It reads 0 until
     * set.
     */
    private int totalPage;
    private List<VideoGoodsBean> videoGoodsBeanList;

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it is seen by every
     * holder of this bean. Null until the setter is called.
     */
    public List<VideoGoodsBean> getVideoGoodsBeanList() {
        return videoGoodsBeanList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setVideoGoodsBeanList(List<VideoGoodsBean> videoGoodsBeanList) {
        this.videoGoodsBeanList = videoGoodsBeanList;
    }
}
