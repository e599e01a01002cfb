/*
 * Serializable pair of a ForumUserBean and a ForumPostBean, both null until set; serializing this
 * bean writes both nested objects with it.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class ForumDetailBean implements Serializable {

    private ForumUserBean forumUser;
    private ForumPostBean postsDetail;

    public ForumUserBean getForumUser() {
        return forumUser;
    }

    public ForumPostBean getPostsDetail() {
        return postsDetail;
    }

    public void setForumUser(ForumUserBean forumUser) {
        this.forumUser = forumUser;
    }

    public void setPostsDetail(ForumPostBean postsDetail) {
        this.postsDetail = postsDetail;
    }
}
