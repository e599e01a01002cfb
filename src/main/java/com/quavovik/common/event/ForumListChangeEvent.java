/*
 * Carries one change to a forum list item, identified by tag, as a mutable value object. Each of
 * the three extra constructors fills a different subset: visibility with a string value, a delete
 * flag, or an insert position. Every field a constructor leaves out stays at zero, false or null,
 * so a receiver reads only the fields that match the constructor the sender used. The collect,
 * follow, kuods and pay values can only be filled through their setters afterwards.
 */
package com.quavovik.common.event;

public class ForumListChangeEvent {
    private int isCollect;
    private int isFollow;
    private int isKuods;
    private boolean isPay;
    private long tag;
    private int position;
    private boolean isInsert;//插入的帖子
    private boolean isDelete;//删除的发布帖子
    private boolean isShow;
    private String value;

    /**
     * Only the tag is set here; every other field keeps its default until a setter changes it.
     */
    public ForumListChangeEvent(long tag) {
        this.tag = tag;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsKuods() {
        return isKuods;
    }

    public int getPosition() {
        return position;
    }

    public long getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsKuods(int isKuods) {
        this.isKuods = isKuods;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ForumListChangeEvent(long tag, boolean isShow, String value) {
        this.tag = tag;
        this.isShow = isShow;
        this.value = value;
    }

    public ForumListChangeEvent(long tag, boolean isDelete) {
        this.tag = tag;
        this.isDelete = isDelete;
    }

    /**
     * The position is stored as given, and nothing here checks it against the bounds of any list.
     */
    public ForumListChangeEvent(long tag, int position, boolean isInsert) {
        this.tag = tag;
        this.position = position;
        this.isInsert = isInsert;
    }
}
