/*
 * A Serializable holder for one forum message, so it can travel in an Intent or a Bundle. Each
 * getter returns its field exactly as stored, and each setter replaces it without any check, so
 * nothing is computed or validated here. Fields the server leaves out stay at Java defaults: null
 * for strings and the list, 0 for the numbers.
 */
package com.quavovik.message.bean;

import java.io.Serializable;
import java.util.List;
import com.quavovik.base.widget.bean.MultiImageBean;

/**
 * 论坛消息 (评论/点赞): who commented on or liked which post or comment, with the post's cover and text.
 */
public class MessageForumBean implements Serializable {

    /**
     * A long id is 0 when absent, and that value cannot be told apart from a real id of 0.
     */
    private long commentId;
    private long commentUserId;
    private String commentUserName;
    private String kudosUserName;
    private String userAvatar;
    /**
     * The four int type and status fields are stored as raw numbers; nothing in this class limits
     * their range.
     */
    private int commentType;
    private int kudosType;
    private int commentPostsType;
    private int commentStatus;
    private String commentContent;
    /**
     * May be null rather than empty; getImgUrls returns this same list, so changing it changes the
     * bean.
     */
    private List<MultiImageBean> imgUrls;
    /**
     * Like commentId, this is 0 when the server omits it.
     */
    private long postId;
    private int postType;
    private String title;
    private String content;
    private String image;
    /**
     * Kept as the server's string; this class does no date parsing or formatting.
     */
    private String createTimeStr;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getKudosUserName() {
        return kudosUserName;
    }

    public void setKudosUserName(String kudosUserName) {
        this.kudosUserName = kudosUserName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getKudosType() {
        return kudosType;
    }

    public void setKudosType(int kudosType) {
        this.kudosType = kudosType;
    }

    public int getCommentPostsType() {
        return commentPostsType;
    }

    public void setCommentPostsType(int commentPostsType) {
        this.commentPostsType = commentPostsType;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Callers that iterate should check for null first, because no empty list is put in place of a
     * missing one.
     */
    public List<MultiImageBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<MultiImageBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    /**
     * Stores the text unchanged, so its format is whatever the caller passes in.
     */
    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
