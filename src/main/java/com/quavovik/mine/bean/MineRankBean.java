/*
 * Holds a ranking snapshot for one proxyid as three parallel sets of values, one each for week,
 * month and year, each with its own Now, Pre and Cha ints, an order count, an up order count and a
 * boolean flag. Nothing is derived: every field is stored and returned as set, so ints read 0 and
 * flags false until set.
 */
package com.quavovik.mine.bean;

import java.io.Serializable;

public class MineRankBean implements Serializable {

    /**
     * Both identifiers are Strings; proxyid is not converted to a number here.
     */
    private String proxyname ;
    private String proxyid ;
    private int monthOrderNum ;
    /**
     * No relation among rankMonthCha, rankMonthNow and rankMonthPre is enforced: setting Now and
     * Pre does not update Cha, so a caller wanting the three consistent sets each one.
     */
    private int rankMonthCha ;
    private int rankMonthNow ;
    private int rankMonthPre ;
    private int upMonthOrderNum ;
    /**
     * The week and year groups repeat the month layout field for field; a change to one period's
     * fields usually needs the same change in the other two so all three read the same way.
     */
    private int rankWeekCha ;
    private int rankWeekNow ;
    private int rankWeekPre ;
    private int upWeekOrderNum ;
    private int weekOrderNum ;
    private int rankYearCha ;
    private int rankYearNow ;
    private int rankYearPre ;
    private int upYearOrderNum ;
    private int yearOrderNum ;
    /**
     * The flags are primitive booleans with getters named getMonthFlag, getWeekFlag and
     * getYearFlag rather than the is form; JavaBeans accepts both forms for a primitive boolean.
     */
    private boolean monthFlag ;
    private boolean weekFlag ;
    private boolean yearFlag ;

    /**
     * Accessors are sorted by name, getters first and setters after, not in field order.
     */
    public boolean getMonthFlag() {
        return monthFlag;
    }

    public int getMonthOrderNum() {
        return monthOrderNum;
    }

    public String getProxyid() {
        return proxyid;
    }

    public String getProxyname() {
        return proxyname;
    }

    public int getRankMonthCha() {
        return rankMonthCha;
    }

    public int getRankMonthNow() {
        return rankMonthNow;
    }

    public int getRankMonthPre() {
        return rankMonthPre;
    }

    public int getRankWeekCha() {
        return rankWeekCha;
    }

    public int getRankWeekNow() {
        return rankWeekNow;
    }

    public int getRankWeekPre() {
        return rankWeekPre;
    }

    public int getRankYearCha() {
        return rankYearCha;
    }

    public int getRankYearNow() {
        return rankYearNow;
    }

    public int getRankYearPre() {
        return rankYearPre;
    }

    public int getUpMonthOrderNum() {
        return upMonthOrderNum;
    }

    public int getUpWeekOrderNum() {
        return upWeekOrderNum;
    }

    public int getUpYearOrderNum() {
        return upYearOrderNum;
    }

    public boolean getWeekFlag() {
        return weekFlag;
    }

    public int getWeekOrderNum() {
        return weekOrderNum;
    }

    public boolean getYearFlag() {
        return yearFlag;
    }

    public int getYearOrderNum() {
        return yearOrderNum;
    }

    public void setMonthFlag(boolean monthFlag) {
        this.monthFlag = monthFlag;
    }

    public void setMonthOrderNum(int monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public void setProxyid(String proxyid) {
        this.proxyid = proxyid;
    }

    public void setProxyname(String proxyname) {
        this.proxyname = proxyname;
    }

    public void setRankMonthCha(int rankMonthCha) {
        this.rankMonthCha = rankMonthCha;
    }

    public void setRankMonthNow(int rankMonthNow) {
        this.rankMonthNow = rankMonthNow;
    }

    public void setRankMonthPre(int rankMonthPre) {
        this.rankMonthPre = rankMonthPre;
    }

    public void setRankWeekCha(int rankWeekCha) {
        this.rankWeekCha = rankWeekCha;
    }

    public void setRankWeekNow(int rankWeekNow) {
        this.rankWeekNow = rankWeekNow;
    }

    public void setRankWeekPre(int rankWeekPre) {
        this.rankWeekPre = rankWeekPre;
    }

    public void setRankYearCha(int rankYearCha) {
        this.rankYearCha = rankYearCha;
    }

    public void setRankYearNow(int rankYearNow) {
        this.rankYearNow = rankYearNow;
    }

    public void setRankYearPre(int rankYearPre) {
        this.rankYearPre = rankYearPre;
    }

    public void setUpMonthOrderNum(int upMonthOrderNum) {
        this.upMonthOrderNum = upMonthOrderNum;
    }

    public void setUpWeekOrderNum(int upWeekOrderNum) {
        this.upWeekOrderNum = upWeekOrderNum;
    }

    public void setUpYearOrderNum(int upYearOrderNum) {
        this.upYearOrderNum = upYearOrderNum;
    }

    public void setWeekFlag(boolean weekFlag) {
        this.weekFlag = weekFlag;
    }

    public void setWeekOrderNum(int weekOrderNum) {
        this.weekOrderNum = weekOrderNum;
    }

    public void setYearFlag(boolean yearFlag) {
        this.yearFlag = yearFlag;
    }

    public void setYearOrderNum(int yearOrderNum) {
        this.yearOrderNum = yearOrderNum;
    }
}
