/*
 * Serializable data holder for one forum post: text, author details, counts, flags and an image
 * list, with getters and setters that only read and assign fields. Yes/no state uses different
 * types: ifAuther, ifKudos, ifPayPost and isPlayAnimation are booleans, but isCollection and
 * isConcerns are ints. ForumPostImageBean and ForumPostVideoBean extend it without adding fields.
 */
package com.quavovik.forum.bean;

import com.quavovik.base.widget.bean.MultiImageBean;

import java.io.Serializable;
import java.util.List;

public class ForumPostBean implements Serializable {

    //作者
    private String auther;
    //作者名称
    private String authorName;
    //收藏数量
    private int collectionCount;
    //评论次数
    private int commentsCount;
    //内容
    private String content;
    //是否禁用
    private int disable;
    /**
     * essence is an int with no constants defined here; it is 0 when never set.
     */
    private int essence;
    //作者图片url
    private String headImgUrl;
    //id
    private long id;
    //是否是作者
    private boolean ifAuther;
    //是否已经点赞
    private boolean ifKudos;
    //是否付费贴
    private boolean ifPayPost;
    //图片url
    private List<MultiImageBean> imgUrls;
    //ip地址
    private String ipAddress;
    //是否收藏
    private int isCollection;
    //是否关注
    private int isConcerns;
    //点赞数量
    private int kudosCount;
    /**
     * payType and payValue are plain ints with no constants or range checks in this class, and
     * nothing here links them to ifPayPost.
     */
    private int payType;
    private int payValue;
    //是否播放动画
    private boolean isPlayAnimation;
    //帖子类型
    private int postType;
    //阅读人数
    private String readCountText;
    //阅读时间
    private String readTime;
    //推荐
    private int recommend;
    //搜索内容
    private String searchContent;
    //帖子发布时间
    private String sendContentTime;
    //发布时间
    private String sendContentTimeText;
    //状态
    private int status;
    /**
     * sticky is an int, while the related stickyTime is kept as a string.
     */
    private int sticky;
    //置顶时间
    private String stickyTime;
    //系统
    private int system;
    //标题
    private String title;
    //所属板块
    private long type;
    //板块名称
    private String typeName;
    //用户级别
    private int userGrade;
    //用户ID
    private long userId;

    public String getAuther() {
        return auther;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getContent() {
        return content;
    }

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
     * Boolean getters put the is prefix in front of the if-named fields, giving isIfAuther,
     * isIfKudos and isIfPayPost.
     */
    public boolean isIfAuther() {
        return ifAuther;
    }

    public boolean isIfKudos() {
        return ifKudos;
    }

    public boolean isIfPayPost() {
        return ifPayPost;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this bean; it is null if
     * never set. Serializing the bean also needs every MultiImageBean in the list to be
     * serializable, or writeObject throws NotSerializableException.
     */
    public List<MultiImageBean> getImgUrls() {
        return imgUrls;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * isCollection and isConcerns are ints read through getIsCollection and getIsConcerns, so they
     * must be compared to a number rather than used as booleans.
     */
    public int getIsCollection() {
        return isCollection;
    }

    public int getIsConcerns() {
        return isConcerns;
    }

    /**
     * Counts are ints stored as given; nothing here changes kudosCount when ifKudos changes, so
     * callers must update both together.
     */
    public int getKudosCount() {
        return kudosCount;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayValue() {
        return payValue;
    }

    /**
     * The field isPlayAnimation is read by isPlayAnimation and written by setPlayAnimation, which
     * under the bean naming convention forms a property named playAnimation.
     */
    public boolean isPlayAnimation() {
        return isPlayAnimation;
    }

    public int getPostType() {
        return postType;
    }

    /**
     * readCountText is text, not a number, so it cannot be summed or compared numerically without
     * parsing.
     */
    public String getReadCountText() {
        return readCountText;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getSearchContent() {
        return searchContent;
    }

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

    public int getSystem() {
        return system;
    }

    public String getTitle() {
        return title;
    }

    /**
     * type is a long, unlike most codes here, which are ints; typeName is stored separately, and
     * setType does not change it.
     */
    public long getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUserGrade() {
        return userGrade;
    }

    /**
     * userId is a long kept apart from the auther and authorName strings, and no method ties them
     * together.
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Setters assign directly with no null, range or consistency checks.
     */
    public void setAuther(String auther) {
        this.auther = auther;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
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

    public void setImgUrls(List<MultiImageBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayValue(int payValue) {
        this.payValue = payValue;
    }

    /**
     * Writes the isPlayAnimation field; the parameter name drops the is prefix.
     */
    public void setPlayAnimation(boolean playAnimation) {
        isPlayAnimation = playAnimation;
    }

    public void setPostType(int postType) {
        this.postType = postType;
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

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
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

    public void setSystem(int system) {
        this.system = system;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    /**
     * Each of the 36 fields has exactly one getter and one setter. Since this class defines no
     * equals or hashCode, two beans with equal fields still count as different keys in a HashMap.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
