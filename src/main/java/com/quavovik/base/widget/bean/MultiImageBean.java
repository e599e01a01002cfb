/*
 * Holds one picture's main, thumbnail and original addresses plus its width and height. Values are
 * filled through setters and read through getters. The class is Serializable so it can travel in
 * an Intent or Bundle.
 */
package com.quavovik.base.widget.bean;

import java.io.Serializable;

/** One picture of a post or comment: its address, thumbnail, original and size (as text, in px). */
public class MultiImageBean implements Serializable {
    private String url;
    private String thumUrl;
    private String originalUrl;
    /**
     * Width and height are strings, so callers must parse them before doing any arithmetic. An
     * unset value stays null.
     */
    private String width;
    private String height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public void setThumUrl(String thumUrl) {
        this.thumUrl = thumUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
