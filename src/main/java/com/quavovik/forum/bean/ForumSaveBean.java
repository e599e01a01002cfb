/*
 * Serializable holder for a title, content, publish type, status, thumbnail URL, sport data string
 * and image list, with accessors that only read and assign.
 */
package com.quavovik.forum.bean;

import com.quavovik.base.widget.bean.MultiImageBean;

import java.io.Serializable;
import java.util.List;

public class ForumSaveBean implements Serializable {

    private String content;
    /**
     * id is a long that stays 0 until set.
     */
    private long id;
    //发布类型
    private int publishType;
    //运动数据
    private String sportDetail;
    //状态
    private int status;
    //缩略图
    private String thumUrl;
    //标题
    private String title;
    /**
     * vos holds MultiImageBean items by reference; getVos returns that same list, so edits made
     * through it change this bean.
     */
    private List<MultiImageBean> vos;

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getSportDetail() {
        return sportDetail;
    }

    public int getStatus() {
        return status;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<MultiImageBean> getVos() {
        return vos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    /**
     * sportDetail is stored as one opaque string, and no structure is parsed from it here.
     */
    public void setSportDetail(String sportDetail) {
        this.sportDetail = sportDetail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumUrl(String thumUrl) {
        this.thumUrl = thumUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVos(List<MultiImageBean> vos) {
        this.vos = vos;
    }
}
