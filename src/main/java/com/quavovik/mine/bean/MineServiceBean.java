/*
 * Holds one service record's details as plain fields; each setter stores its value and each getter
 * returns it with no check, so ints read 0 and strings null until set.
 */
package com.quavovik.mine.bean;

import java.io.Serializable;

public class MineServiceBean implements Serializable {

   /**
    * An int here, unlike the long ids in MineCollectionBean and MineGoodsBean, so a value above
    * Integer.MAX_VALUE cannot be held.
    */
   private int id ;
   private String user_name ;
   private String wx ;
   private String qq ;
   /**
    * currentLine and maxLine are separate ints; nothing here compares them or keeps currentLine
    * within maxLine.
    */
   private int currentLine ;
   private int sortBy ;
   /**
    * status and sortBy are numeric codes whose meaning is set by the reader, not by this class.
    */
   private int status ;
   private String excAfteId ;
   private String excAfteName ;
   private int maxLine ;
   /**
    * A raw String, not parsed into a date or weekday here.
    */
   private String off_day ;
   private String position ;
   private String nick_name ;
   private String des ;
   private String mobile ;

   /**
    * Accessors are sorted by name, getters before setters.
    */
   public int getCurrentLine() {
      return currentLine;
   }

   public String getDes() {
      return des;
   }

   public String getExcAfteId() {
      return excAfteId;
   }

   public String getExcAfteName() {
      return excAfteName;
   }

   public int getId() {
      return id;
   }

   public int getMaxLine() {
      return maxLine;
   }

   public String getMobile() {
      return mobile;
   }

   public String getNick_name() {
      return nick_name;
   }

   public String getOff_day() {
      return off_day;
   }

   public String getPosition() {
      return position;
   }

   public String getQq() {
      return qq;
   }

   public int getSortBy() {
      return sortBy;
   }

   public int getStatus() {
      return status;
   }

   public String getUser_name() {
      return user_name;
   }

   public String getWx() {
      return wx;
   }

   public void setCurrentLine(int currentLine) {
      this.currentLine = currentLine;
   }

   public void setDes(String des) {
      this.des = des;
   }

   public void setExcAfteId(String excAfteId) {
      this.excAfteId = excAfteId;
   }

   public void setExcAfteName(String excAfteName) {
      this.excAfteName = excAfteName;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setMaxLine(int maxLine) {
      this.maxLine = maxLine;
   }

   public void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public void setNick_name(String nick_name) {
      this.nick_name = nick_name;
   }

   public void setOff_day(String off_day) {
      this.off_day = off_day;
   }

   public void setPosition(String position) {
      this.position = position;
   }

   public void setQq(String qq) {
      this.qq = qq;
   }

   public void setSortBy(int sortBy) {
      this.sortBy = sortBy;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setUser_name(String user_name) {
      this.user_name = user_name;
   }

   public void setWx(String wx) {
      this.wx = wx;
   }
}
