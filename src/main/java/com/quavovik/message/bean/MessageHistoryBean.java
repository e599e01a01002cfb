/*
 * Stores one message-history record as a plain serializable holder: each field is written and read
 * only through its own setter and getter, with no validation, derived values or links between
 * fields. Unset strings and lists read back as null, and unset numbers read back as 0. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding or removing fields
 * changes the serialized form.
 */
package com.quavovik.message.bean;

import com.quavovik.common.bean.MediaBean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史消息 bean
 */
public class MessageHistoryBean implements Serializable {

    /**
     * 类型
     */
    private int type;

    /**
     * 发送方类型
     */
    private int from_type;

    /**
     * Kept separately from add_time; nothing in this class derives one time string from the other,
     * so each must be set on its own.
     */
    private String addTimeStr;

    /**
     * 发送时间
     */
    private String add_time;

    /**
     * 内容
     */
    private String content;

    /**
     * 添加人名称
     */
    private String add_user;

    /**
     * 咨询id
     */
    private long sq_id;

    /**
     * Independent of sq_id and oid; all three are longs that read as 0 until set and are never
     * cross-checked here.
     */
    private long id;

    /**
     * 添加人的id
     */
    private String job_number;

    /**
     * 已阅读时间
     */
    private String read_time;

    /**
     * 阅读人名称
     */
    private String reader;

    /**
     * Stored apart from type and from_type, with no relation between them enforced by this class.
     */
    private int f_type;

    /**
     * 图片 或 视频/文件路径
     */
    private String img_path;

    /**
     * 划过之前的消息，阅读的动作（0读过，1待阅读）
     */
    private int beforeOpenReadFlag;

    /**
     * 会话id
     */
    private long oid;

    /**
     * 会话状态
     */
    private int sq_status;

    /**
     * 会话所属分账号id
     */
    private long proxy_id;

    /**
     * 其他数据 图片 或 视频/文件消息
     */
    private List<String> imageList;

    /**
     * 视频路径
     */
    private String videoPath;

    /**
     * 视频封面
     */
    private String videoCoverUrl;

    /**
     * Like imageList and mediaBeans, the list reference is kept as given and stays null until set.
     */
    private List<String> otherFileList; //非图片文件集合

    /**
     * 预览图和详情图
     */
    private List<MediaBean> mediaBeans;

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns the raw flag; values other than 0 and 1 pass through unchanged because the setter
     * accepts any int.
     */
    public int getBeforeOpenReadFlag() {
        return beforeOpenReadFlag;
    }

    public String getContent() {
        return content;
    }

    public int getF_type() {
        return f_type;
    }

    public int getFrom_type() {
        return from_type;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record's state.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getJob_number() {
        return job_number;
    }

    public List<MediaBean> getMediaBeans() {
        return mediaBeans;
    }

    public long getOid() {
        return oid;
    }

    public List<String> getOtherFileList() {
        return otherFileList;
    }

    public long getProxy_id() {
        return proxy_id;
    }

    public String getRead_time() {
        return read_time;
    }

    public String getReader() {
        return reader;
    }

    public long getSq_id() {
        return sq_id;
    }

    public int getSq_status() {
        return sq_status;
    }

    public int getType() {
        return type;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * No range check is made: the 0/1 meaning is only a convention kept by callers.
     */
    public void setBeforeOpenReadFlag(int beforeOpenReadFlag) {
        this.beforeOpenReadFlag = beforeOpenReadFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setF_type(int f_type) {
        this.f_type = f_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show through
     * getImageList.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    /**
     * Follows the same sharing rule as setImageList: the passed list becomes this record's list.
     */
    public void setMediaBeans(List<MediaBean> mediaBeans) {
        this.mediaBeans = mediaBeans;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    /**
     * Passing null clears the non-image file list, and getOtherFileList then returns null.
     */
    public void setOtherFileList(List<String> otherFileList) {
        this.otherFileList = otherFileList;
    }

    public void setProxy_id(long proxy_id) {
        this.proxy_id = proxy_id;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public void setReader(String reader) {
        this.reader = reader;
    }

    public void setSq_id(long sq_id) {
        this.sq_id = sq_id;
    }

    public void setSq_status(int sq_status) {
        this.sq_status = sq_status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
