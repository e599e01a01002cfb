/*
 * Holds one post shown on a profile page. It carries ids, text, author, counts with their display
 * strings, and flags for essence, sticky, recommend and disable. It also carries payment data, the
 * viewer's like, pay, follow and collect state, and a list of images. Every accessor reads or
 * writes one field with no checks or conversion, so only whoever fills the bean keeps raw counts
 * in step with their text forms. Java serialization of an instance also needs the imgUrls list and
 * its MultiImageBean elements to be serializable.
 */
package com.quavovik.profile.bean;

import com.quavovik.base.widget.bean.MultiImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页帖子实体类
 */
public class ProfilePostBean implements Serializable {
    /**
     * 文章ID
     */
    private long id;
    /**
     * 标题
     */
    private String title;
    /**
     * 阅读次数
     */
    private int readCount;
    /**
     * 阅读数文本
     */
    private String readCountText;
    /**
     * 阅读时间
     */
    private String readTime;
    /**
     * 作者
     */
    private String auther;
    /**
     * 作者名称
     */
    private String authorName;
    /**
     * 收藏时间
     */
    private String collectionTime;
    /**
     * 收藏数量
     */
    private int collectionCount;
    /**
     * 评论数量
     */
    private int commentsCount;
    /**
     * 内容
     */
    private String content;
    /**
     * 点赞数量
     */
    private int kudosCount;
    /**
     * 点赞数量展示文本
     */
    private String kudosCountText;
    /**
     * 帖子禁用状态
     */
    private int disable;
    /**
     * 是否精华
     */
    private int essence;
    /**
     * 帖子发送用户头像
     */
    private String headImgUrl;
    /**
     * 状态
     */
    private int status;
    /**
     * 是否推荐
     */
    private int recommend;
    /**
     * 是否置顶
     */
    private int sticky;
    /**
     * 置顶时间
     */
    private String stickyTime;
    /**
     * 文章类型
     */
    private int type;
    /**
     * 作者等级
     */
    private int userGrade;
    /**
     * 作者ID
     */
    private long userId;
    /**
     * 看帖需要的金额
     */
    private int payValue;
    /**
     * 帖子类型
     */
    private int postType;
    /**
     * 付费类型
     */
    private int payType;
    /**
     * 用户是否是帖子的作者 true表示是帖子作者，false表示不是帖子作者
     */
    private boolean ifAuther;
    /**
     * 当前用户是否支付了  false  未支付
     */
    private boolean ifPayPost;
    /**
     * 用户是否点赞 true 已点赞 false 未点赞
     */
    private boolean ifKudos;
    /**
     * 图片地址列表
     */
    private List<MultiImageBean> imgUrls;
    /**
     * 发帖时间
     */
    private String sendContentTime;
    /**
     * 发帖时间(展示)
     */
    private String sendContentTimeText;
    /**
     * 类型名称 (展示)
     */
    private String typeName;
    /**
     * 是否关注
     */
    private int isConcerns;
    /**
     * 是否播放点赞动画 true -播放 false-不播放
     */
    private boolean isPlayAnimation;
    /**
     * 当前用户是否收藏帖子
     */
    private int isCollection;

    /**
     * auther and authorName are two separate string fields. Each has its own accessor, and neither
     * is derived from the other.
     */
    public String getAuther() {
        return auther;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * collectionCount and isCollection are independent, and changing one does not touch the other.
     */
    public int getCollectionCount() {
        return collectionCount;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getContent() {
        return content;
    }

    /**
     * disable, essence, recommend and sticky are int flags whose codes are not defined in this
     * class.
     */
    public int getDisable() {
        return disable;
    }

    public int getEssence() {
        return essence;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean.
     * It is null until set.
     */
    public List<MultiImageBean> getImgUrls() {
        return imgUrls;
    }

    /**
     * Viewer states use mixed types: isCollection and isConcerns are ints, while ifKudos,
     * ifPayPost and ifAuther are booleans.
     */
    public int getIsCollection() {
        return isCollection;
    }

    public int getIsConcerns() {
        return isConcerns;
    }

    /**
     * setKudosCount does not update kudosCountText, so both must be set to keep the display in
     * step. For example, raising the count from 9 to 10 leaves the text at its old value.
     */
    public int getKudosCount() {
        return kudosCount;
    }

    public String getKudosCountText() {
        return kudosCountText;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * payValue is an int amount, paired with the payType code. Nothing here links it to ifPayPost.
     */
    public int getPayValue() {
        return payValue;
    }

    public int getPostType() {
        return postType;
    }

    /**
     * readCount and readCountText, like the kudos pair, are set separately.
     */
    public int getReadCount() {
        return readCount;
    }

    public String getReadCountText() {
        return readCountText;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getRecommend() {
        return recommend;
    }

    /**
     * sendContentTime and sendContentTimeText are independent strings. Neither is formatted from
     * the other here.
     */
    public String getSendContentTime() {
        return sendContentTime;
    }

    public String getSendContentTimeText() {
        return sendContentTimeText;
    }

    public int getStatus() {
        return status;
    }

    public int getSticky() {
        return sticky;
    }

    public String getStickyTime() {
        return stickyTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * type and postType are two distinct int fields. typeName is the display text for type.
     */
    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isIfAuther() {
        return ifAuther;
    }

    public boolean isIfKudos() {
        return ifKudos;
    }

    /**
     * false means the viewer has not paid. The amount due is in payValue.
     */
    public boolean isIfPayPost() {
        return ifPayPost;
    }

    /**
     * The field is isPlayAnimation, but the getter and setter form the property playAnimation. A
     * mapper that reads fields and one that reads accessors therefore see different names for the
     * same value.
     */
    public boolean isPlayAnimation() {
        return isPlayAnimation;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfAuther(boolean ifAuther) {
        this.ifAuther = ifAuther;
    }

    public void setIfKudos(boolean ifKudos) {
        this.ifKudos = ifKudos;
    }

    public void setIfPayPost(boolean ifPayPost) {
        this.ifPayPost = ifPayPost;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setImgUrls(List<MultiImageBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsConcerns(int isConcerns) {
        this.isConcerns = isConcerns;
    }

    public void setKudosCount(int kudosCount) {
        this.kudosCount = kudosCount;
    }

    public void setKudosCountText(String kudosCountText) {
        this.kudosCountText = kudosCountText;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayValue(int payValue) {
        this.payValue = payValue;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setPlayAnimation(boolean playAnimation) {
        isPlayAnimation = playAnimation;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadCountText(String readCountText) {
        this.readCountText = readCountText;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSendContentTime(String sendContentTime) {
        this.sendContentTime = sendContentTime;
    }

    public void setSendContentTimeText(String sendContentTimeText) {
        this.sendContentTimeText = sendContentTimeText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSticky(int sticky) {
        this.sticky = sticky;
    }

    public void setStickyTime(String stickyTime) {
        this.stickyTime = stickyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
