/*
 * Holds one item's name, two link strings, an id, a type code, a type label and an update time in
 * a Serializable bean with plain accessors.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialPdfBean implements Serializable {
    private String artName;
    private String artUrl;
    private String coverUrl;
    private long id;
    /**
     * type and typeStr are set separately, so nothing keeps the label in step with the code; both
     * stay null until set.
     */
    private String type;
    private String typeStr;
    /**
     * Kept as the raw String given, with no parsing, so ordering by it is lexical and matches time
     * order only if every value uses one fixed-width format.
     */
    private String updatetime;

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public String getArtUrl() {
        return artUrl;
    }

    public void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
