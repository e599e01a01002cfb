/*
 * Serializable result holder with an int isMulti code and a list of ForumSquareBean, both exposed
 * unchanged through getters and setters.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

public class ForumSquareResultBean implements Serializable {

    /**
     * isMulti is an int that stays 0 until set, with no constants defined here.
     */
    private int isMulti;
    //列表
    private List<ForumSquareBean> squareBeanList;

    public int getIsMulti() {
        return isMulti;
    }

    public List<ForumSquareBean> getSquareBeanList() {
        return squareBeanList;
    }

    public void setIsMulti(int isMulti) {
        this.isMulti = isMulti;
    }

    public void setSquareBeanList(List<ForumSquareBean> squareBeanList) {
        this.squareBeanList = squareBeanList;
    }
}
