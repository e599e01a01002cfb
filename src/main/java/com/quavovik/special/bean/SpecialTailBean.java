/*
 * Pairs a plate name with its id. Both are required at construction, because declaring this
 * constructor leaves the class without a no-argument one.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialTailBean implements Serializable {

    private String plateName;
    private String plate_id;

    /**
     * Stores both arguments as given, null included.
     */
    public SpecialTailBean(String plateName, String plate_id) {
        this.plateName = plateName;
        this.plate_id = plate_id;
    }

    public String getPlateName() {
        return plateName;
    }

    public String getPlate_id() {
        return plate_id;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public void setPlate_id(String plate_id) {
        this.plate_id = plate_id;
    }
}
