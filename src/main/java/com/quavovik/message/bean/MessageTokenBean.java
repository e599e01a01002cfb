/*
 * Holds a set of account and session values, such as a token string, ids, names, group, avatar, IP
 * and an unread count, as plain serializable fields. Each field has a matching getter and setter
 * with no validation or conversion, so a value reads back exactly as set, and unset fields read as
 * null or 0.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

public class MessageTokenBean implements Serializable {

    /**
     * A String rather than a boolean, so any text can be stored and callers decide what counts as
     * true.
     */
    private String isTour;

    /**
     * id and pid are both ints; no relation between them is enforced here.
     */
    private int id;
    /**
     * An int, not text; nothing here converts it.
     */
    private int nick;
    private String showname;
    private String label;
    private String department;
    private int position;
    private String loginname;
    /**
     * Stored in plain form and included whenever the object goes through Java serialization, since
     * the field is not transient.
     */
    private String token;
    private String groupId;
    private String groupname;
    private int type;
    private String avatar;
    /**
     * No address format is checked.
     */
    private String ip;
    private int pid;  // 分机所属pid
    /**
     * Any int is accepted, including negatives; nothing here increments or resets the count.
     */
    private int unreadMsg;
    private String remark; //客户备注，名称

    public String getAvatar() {
        return avatar;
    }

    public String getDepartment() {
        return department;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupname() {
        return groupname;
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getIsTour() {
        return isTour;
    }

    public String getLabel() {
        return label;
    }

    public String getLoginname() {
        return loginname;
    }

    public int getNick() {
        return nick;
    }

    public int getPid() {
        return pid;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowname() {
        return showname;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsTour(String isTour) {
        this.isTour = isTour;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public void setNick(int nick) {
        this.nick = nick;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }
}
