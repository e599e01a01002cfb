/*
 * Holds one page of collected trades together with separate counts and a last-page flag for
 * paging. The counts are stored on their own, and nothing here keeps them equal to the size of
 * rows.
 */
package com.quavovik.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderCollectResultBean implements Serializable {

    private int bulkOrdersTotal;
    private int commonOrderTotal;
    /**
     * Under JavaBeans naming, isLastPage() and setLastPage() expose this field as the property
     * lastPage, not isLastPage.
     */
    private boolean isLastPage;
    private int number;
    private int orderTrackNoNum;
    private List<OrderTreadBean> rows;

    public int getBulkOrdersTotal() {
        return this.bulkOrdersTotal;
    }

    public int getCommonOrderTotal() {
        return this.commonOrderTotal;
    }

    public int getNumber() {
        return this.number;
    }

    public int getOrderTrackNoNum() {
        return this.orderTrackNoNum;
    }

    public List<OrderTreadBean> getRows() {
        return this.rows;
    }

    public boolean isLastPage() {
        return this.isLastPage;
    }

    public void setBulkOrdersTotal(int bulkOrdersTotal) {
        this.bulkOrdersTotal = bulkOrdersTotal;
    }

    public void setCommonOrderTotal(int commonOrderTotal) {
        this.commonOrderTotal = commonOrderTotal;
    }

    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderTrackNoNum(int orderTrackNoNum) {
        this.orderTrackNoNum = orderTrackNoNum;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRows().
     */
    public void setRows(List<OrderTreadBean> rows) {
        this.rows = rows;
    }
}
