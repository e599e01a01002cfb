/*
 * Serializable holder of three independent LiveFilterItemBean lists, one each for bname, cname and
 * sex. Each list is null until its setter runs, setting one leaves the others unchanged, and the
 * getters return the stored references.
 */
package com.quavovik.live.bean;

import java.io.Serializable;
import java.util.List;

public class LiveFilterPramsBean implements Serializable {

    private List<LiveFilterItemBean> bnameList;
    private List<LiveFilterItemBean> cnameList;
    private List<LiveFilterItemBean> sexList;

    public List<LiveFilterItemBean> getBnameList() {
        return bnameList;
    }

    public List<LiveFilterItemBean> getCnameList() {
        return cnameList;
    }

    public List<LiveFilterItemBean> getSexList() {
        return sexList;
    }

    public void setBnameList(List<LiveFilterItemBean> bnameList) {
        this.bnameList = bnameList;
    }

    public void setCnameList(List<LiveFilterItemBean> cnameList) {
        this.cnameList = cnameList;
    }

    public void setSexList(List<LiveFilterItemBean> sexList) {
        this.sexList = sexList;
    }
}
