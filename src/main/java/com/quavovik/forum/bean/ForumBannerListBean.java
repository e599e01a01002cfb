/*
 * Serializable wrapper around one list of ForumBannerBean; the list stays null until set, and the
 * setter stores the given reference.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

public class ForumBannerListBean implements Serializable {

    private List<ForumBannerBean> bannerBeanList;

    public List<ForumBannerBean> getBannerBeanList() {
        return bannerBeanList;
    }

    public void setBannerBeanList(List<ForumBannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }
}
