/*
 * A Serializable holder for a first-level section, read and written through getters and setters.
 * The section keeps its second-level sections in children, and each of those has its own selection
 * flag.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子分区(一级): id, name, image and icon, post count, its second-level sections, and the
 * selection flag the section pickers keep.
 */
public class ForumSquareBean implements Serializable {

    private long id;
    private String name;
    private String img;
    private String icon;
    private int postsCount;
    /**
     * This is only this section's flag, and setSelect changes none of the children's flags. A
     * picker that sets or clears a whole branch must walk children itself.
     */
    private boolean isSelect;
    /**
     * Null until setChildren is called, so callers must allow for a section with no list.
     */
    private List<ForumSquareChildrenBean> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<ForumSquareChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ForumSquareChildrenBean> children) {
        this.children = children;
    }
}
