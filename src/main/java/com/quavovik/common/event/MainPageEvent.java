/*
 * Carries a main page event as a type code plus one payload, chosen by constructor: a red dot
 * flag, a force start int, a MainUIBean or a category module id. Fields the chosen constructor
 * does not set stay at zero, false or null, so a receiver reads the payload that fits the event
 * type.
 */
package com.quavovik.common.event;

import com.quavovik.common.bean.MainUIBean;

public class MainPageEvent {
    private int eventType;
    private MainUIBean mainUIBean;
    private boolean isShowRedDot;
    private int isForceStart;
    private long cateModuleId;

    public MainPageEvent(int eventType,boolean isShowRedDot){
        this.eventType = eventType;
        this.isShowRedDot = isShowRedDot;
    }

    public long getCateModuleId() {
        return cateModuleId;
    }

    public int getEventType() {
        return eventType;
    }

    public int getIsForceStart() {
        return isForceStart;
    }

    public MainUIBean getMainUIBean() {
        return mainUIBean;
    }

    public boolean isShowRedDot() {
        return isShowRedDot;
    }

    public void setCateModuleId(long cateModuleId) {
        this.cateModuleId = cateModuleId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setIsForceStart(int isForceStart) {
        this.isForceStart = isForceStart;
    }

    public void setMainUIBean(MainUIBean mainUIBean) {
        this.mainUIBean = mainUIBean;
    }

    public void setShowRedDot(boolean showRedDot) {
        isShowRedDot = showRedDot;
    }

    public MainPageEvent(int eventType,int isForceStart){
        this.eventType = eventType;
        this.isForceStart = isForceStart;
    }

    public MainPageEvent(int eventType,MainUIBean mainUIBean){
        this.eventType = eventType;
        this.mainUIBean = mainUIBean;
    }

    /**
     * The long parameter separates this overload from the int one: an int literal as the second
     * argument picks the force start constructor, so a module id must be passed as a long.
     */
    public MainPageEvent(int eventType,long cateModuleId){
        this.eventType = eventType;
        this.cateModuleId = cateModuleId;
    }
}
