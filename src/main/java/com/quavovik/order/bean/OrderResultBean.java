/*
 * Holds one page of order list beans together with the total page count, which is stored as given
 * and not derived from rows.
 */
package com.quavovik.order.bean;

import com.quavovik.common.bean.OrderListBean;

import java.io.Serializable;
import java.util.List;

public class OrderResultBean implements Serializable {

    private List<OrderListBean> rows;
    private int totalPage;

    public List<OrderListBean> getRows() {
        return this.rows;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setRows(List<OrderListBean> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
