/*
 * A Serializable holder for one second-level section inside ForumSquareBean.children: its id,
 * name, icon and a selection flag, all read and written through getters and setters.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

/**
 * 圈子分区(二级): id, name, icon and the selection flag of the section pickers.
 */
public class ForumSquareChildrenBean implements Serializable {

    private long id;
    private String name;
    private String icon;
    /**
     * Defaults to false and is kept apart from the parent section's own isSelect.
     */
    private boolean isSelect;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
