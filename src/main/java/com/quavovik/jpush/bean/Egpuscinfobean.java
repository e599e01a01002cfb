/*
 * Serializable data holder for an action string, an integer action type, a CPD string, a numeric
 * campaign id and five utm_ strings. Plain getters and setters store and return these values
 * unchanged, with no validation or side effects.
 */
package com.quavovik.jpush.bean;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so instances serialize without extra handling; any field
 * added later must also be serializable.
 */
public class Egpuscinfobean implements Serializable {
    private String ACTION;
    /**
     * Defaults to 0 until setACTIONTYPE runs; no range is enforced on the value.
     */
    private int ACTIONTYPE;
    private String CPD;
    /**
     * Held as a long that defaults to 0 when never set, so this class alone cannot tell a 0 id
     * from one that was never set.
     */
    private long campaign_id;
    private String utm_campaign;
    private String utm_content;
    private String utm_medium;
    private String utm_source;
    private String utm_term;

    public String getACTION() {
        return ACTION;
    }

    public int getACTIONTYPE() {
        return ACTIONTYPE;
    }

    public String getCPD() {
        return CPD;
    }

    public long getCampaign_id() {
        return campaign_id;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setACTION(String ACTION) {
        this.ACTION = ACTION;
    }

    public void setACTIONTYPE(int ACTIONTYPE) {
        this.ACTIONTYPE = ACTIONTYPE;
    }

    public void setCPD(String CPD) {
        this.CPD = CPD;
    }

    public void setCampaign_id(long campaign_id) {
        this.campaign_id = campaign_id;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

}
