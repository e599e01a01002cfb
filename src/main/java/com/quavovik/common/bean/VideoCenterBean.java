/*
 * Describes one video entry: ids (id, appendixFileId, file_id, tecent_id), text (title, intro,
 * fullName, packetName), cover and video strings, counts and codes, an amount, a discount window
 * and a list of VideoGoodsBean items. Each field is written and read as is through its accessor
 * pair, and no method converts, validates or derives a value. The goodsList entries carry their
 * own video_id and discount window, and this class does not tie those to its own id or dates.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class VideoCenterBean implements Serializable {

    /**
     * amount is 0.0 until set, which reads the same as an explicit zero.
     */
    private double amount;
    private long appendixFileId;
    private int category;
    private String cover;
    /**
     * create_time and the two discount times are raw strings. Nothing here parses them or checks
     * that the start comes before the end.
     */
    private String create_time;
    private String discount_end_time;
    private String discount_start_time;
    private String file_id;
    private String fullName;
    /**
     * Null until setGoodsList; getGoodsList returns this same list, so adding or removing items
     * through it changes this bean.
     */
    private List<VideoGoodsBean>goodsList;
    /**
     * hits is an int, so it holds at most Integer.MAX_VALUE. Both hits and category are 0 until
     * set.
     */
    private int hits;
    private long id;
    private String intro;
    private String packetName;
    private String tecent_id;
    private String title;
    private int type;
    private String video;

    public double getAmount() {
        return amount;
    }

    public long getAppendixFileId() {
        return appendixFileId;
    }

    public int getCategory() {
        return category;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDiscount_end_time() {
        return discount_end_time;
    }

    public String getDiscount_start_time() {
        return discount_start_time;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getFullName() {
        return fullName;
    }

    public List<VideoGoodsBean> getGoodsList() {
        return goodsList;
    }

    public int getHits() {
        return hits;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getPacketName() {
        return packetName;
    }

    public String getTecent_id() {
        return tecent_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppendixFileId(long appendixFileId) {
        this.appendixFileId = appendixFileId;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiscount_end_time(String discount_end_time) {
        this.discount_end_time = discount_end_time;
    }

    public void setDiscount_start_time(String discount_start_time) {
        this.discount_start_time = discount_start_time;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGoodsList(List<VideoGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setTecent_id(String tecent_id) {
        this.tecent_id = tecent_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
