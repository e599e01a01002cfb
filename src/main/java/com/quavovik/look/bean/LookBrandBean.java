/*
 * Holds one brand record as plain mutable state: fourteen private fields, each read and written
 * only through its own getter and setter, with no validation, defaults or derived values. Being
 * Serializable, an instance can be passed whole between components. Every field keeps its Java
 * default (0 or null) until its setter runs.
 */
package com.quavovik.look.bean;

import java.io.Serializable;

/**
 * Description: Look品牌bean
 */

public class LookBrandBean implements Serializable {

    /**
     * A long, so it reads 0 when never set, and callers cannot tell that apart from a real value
     * of 0.
     */
    private long id;
    private String brand_name;
    /**
     * The two numbered logo strings and app_brand_logo are stored side by side as independent
     * values; no code here picks one over another or falls back when one is null.
     */
    private String brand_logo1;
    private String brand_logo2;
    private String app_brand_logo;
    private String brand_describe;
    /**
     * is_recommended and is_jump_topic are ints rather than booleans, so any integer is accepted
     * and stored as given.
     */
    private int is_recommended;
    /**
     * Stored as given; nothing in this class sorts by it, clamps it or checks its range.
     */
    private int weight;
    private long create_user_id;
    /**
     * The three rec_*_pic strings are set separately, and setting one never touches the others.
     */
    private String rec_small_pic;
    private String rec_mid_pic;
    private String rec_big_pic;
    private long btnid;
    private int is_jump_topic;

    public String getApp_brand_logo() {
        return app_brand_logo;
    }

    public String getBrand_describe() {
        return brand_describe;
    }

    public String getBrand_logo1() {
        return brand_logo1;
    }

    public String getBrand_logo2() {
        return brand_logo2;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public long getBtnid() {
        return btnid;
    }

    public long getCreate_user_id() {
        return create_user_id;
    }

    public long getId() {
        return id;
    }

    public int getIs_jump_topic() {
        return is_jump_topic;
    }

    public int getIs_recommended() {
        return is_recommended;
    }

    public String getRec_big_pic() {
        return rec_big_pic;
    }

    public String getRec_mid_pic() {
        return rec_mid_pic;
    }

    public String getRec_small_pic() {
        return rec_small_pic;
    }

    public int getWeight() {
        return weight;
    }

    public void setApp_brand_logo(String app_brand_logo) {
        this.app_brand_logo = app_brand_logo;
    }

    public void setBrand_describe(String brand_describe) {
        this.brand_describe = brand_describe;
    }

    public void setBrand_logo1(String brand_logo1) {
        this.brand_logo1 = brand_logo1;
    }

    public void setBrand_logo2(String brand_logo2) {
        this.brand_logo2 = brand_logo2;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setCreate_user_id(long create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_jump_topic(int is_jump_topic) {
        this.is_jump_topic = is_jump_topic;
    }

    public void setIs_recommended(int is_recommended) {
        this.is_recommended = is_recommended;
    }

    public void setRec_big_pic(String rec_big_pic) {
        this.rec_big_pic = rec_big_pic;
    }

    public void setRec_mid_pic(String rec_mid_pic) {
        this.rec_mid_pic = rec_mid_pic;
    }

    public void setRec_small_pic(String rec_small_pic) {
        this.rec_small_pic = rec_small_pic;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
