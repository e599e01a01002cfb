/*
 * Serializable holder of three ints that are set together by its only constructor. With no no-arg
 * constructor, each instance needs all three values up front, and setters can later change each
 * one without checks.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class PostCommentMoreBean implements Serializable {
    /**
     * Arguments are stored as given, and no relation between them is enforced.
     */
    public PostCommentMoreBean(int parentIndex, int alreadyOpenSize, int nextOpenSize) {
        this.parentIndex = parentIndex;
        this.alreadyOpenSize = alreadyOpenSize;
        this.nextOpenSize = nextOpenSize;
    }

    private int alreadyOpenSize;
    private int nextOpenSize;
    private int parentIndex;

    public int getAlreadyOpenSize() {
        return alreadyOpenSize;
    }

    public int getNextOpenSize() {
        return nextOpenSize;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setAlreadyOpenSize(int alreadyOpenSize) {
        this.alreadyOpenSize = alreadyOpenSize;
    }

    public void setNextOpenSize(int nextOpenSize) {
        this.nextOpenSize = nextOpenSize;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }
}
