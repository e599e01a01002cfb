/*
 * Serializable comment record whose fields start at 0, false or null and are reached only through
 * getters and setters that don't validate. Child comments of type PostCommentTwoBean hang off it
 * through the vos list. A boolean expand flag sits beside the data as
 * isExpendCommon()/setExpendCommon(). Lists are stored and returned by reference, so a caller that
 * mutates a returned list changes this bean's contents.
 */
package com.quavovik.forum.bean;

import com.quavovik.base.widget.bean.MultiImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级评论实体类
 */
public class PostCommentOneBean implements Serializable {

    private String avatar;
    private String commentsTime;
    private String commentsTimeStr;
    private String content;
    /**
     * id is a long, while ifCount, kudosCount, level, status and type are ints, and all of them
     * read 0 until a setter runs.
     */
    private long id;
    private int ifCount;
    /**
     * Java serialization of this bean succeeds only if the list object and every MultiImageBean in
     * it are serializable. Null is allowed and simply leaves no images set.
     */
    private List<MultiImageBean> imgUrls;
    private String ipAddress;
    /**
     * 帖主-0否 1是
     */
    private int isAuthor;
    private int isOwner;
    private int kudosCount;
    private int level;
    private String nickName;
    /**
     * parentId, postsId and targetUser start at 0 until set, so a 0 here can't be told apart from
     * an unset id.
     */
    private long parentId;
    private long postsId;
    private int status;
    private String targetNickName;
    private long targetUser;
    private String toTargetUserAvatar;
    private int type;
    private long userId;
    /**
     * Nested replies are kept in this list, which stays null until setVos is called, so readers
     * must null-check it before iterating.
     */
    private List<PostCommentTwoBean> vos;

    /*是否展开评论*/
    private boolean isExpendCommon;

    public String getAvatar() {
        return avatar;
    }

    public String getCommentsTime() {
        return commentsTime;
    }

    public String getCommentsTimeStr() {
        return commentsTimeStr;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public int getIfCount() {
        return ifCount;
    }

    public List<MultiImageBean> getImgUrls() {
        return imgUrls;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getKudosCount() {
        return kudosCount;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public long getParentId() {
        return parentId;
    }

    public long getPostsId() {
        return postsId;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetNickName() {
        return targetNickName;
    }

    public long getTargetUser() {
        return targetUser;
    }

    public String getToTargetUserAvatar() {
        return toTargetUserAvatar;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public List<PostCommentTwoBean> getVos() {
        return vos;
    }

    /**
     * Starts false, so each new comment reads as collapsed until setExpendCommon(true) is called.
     */
    public boolean isExpendCommon() {
        return isExpendCommon;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentsTime(String commentsTime) {
        this.commentsTime = commentsTime;
    }

    public void setCommentsTimeStr(String commentsTimeStr) {
        this.commentsTimeStr = commentsTimeStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The setter name drops the is prefix while the field keeps it, but both refer to the same
     * expand flag.
     */
    public void setExpendCommon(boolean expendCommon) {
        isExpendCommon = expendCommon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfCount(int ifCount) {
        this.ifCount = ifCount;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setImgUrls(List<MultiImageBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setKudosCount(int kudosCount) {
        this.kudosCount = kudosCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPostsId(long postsId) {
        this.postsId = postsId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public void setTargetUser(long targetUser) {
        this.targetUser = targetUser;
    }

    public void setToTargetUserAvatar(String toTargetUserAvatar) {
        this.toTargetUserAvatar = toTargetUserAvatar;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVos(List<PostCommentTwoBean> vos) {
        this.vos = vos;
    }
}
