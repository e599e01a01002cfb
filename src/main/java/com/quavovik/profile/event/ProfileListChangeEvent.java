/*
 * Event describing a change to one list, identified by a long tag. The two-argument constructor
 * marks a deletion. The three-argument one records the changed item's position and whether it was
 * inserted. Fields a constructor does not set keep Java defaults (position 0, flags false), and
 * every field has a setter.
 */
package com.quavovik.profile.event;

public class ProfileListChangeEvent {
    private int position;    //改变的item在列表中的position
    private long tag;   //列表的标识
    private boolean isDelete;
    private boolean isInsert;

    public ProfileListChangeEvent(long tag, boolean delete) {
        this.tag = tag;
        isDelete = delete;
    }

    public ProfileListChangeEvent(long tag, int position, boolean isInsert) {
        this.tag = tag;
        this.position = position;
        this.isInsert = isInsert;
    }

    public int getPosition() {
        return position;
    }

    public long getTag() {
        return tag;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
