/*
 * Carries one batch of SearchGoodsBean results together with an int total; the two are set
 * independently, so total need not equal the list size.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable {

    private List<SearchGoodsBean> searchGoodsBeans;
    /**
     * Reads 0 until setTotal runs.
     */
    private int total;

    public SearchResultBean() {
    }

    public List<SearchGoodsBean> getSearchGoodsBeans() {
        return searchGoodsBeans;
    }

    public int getTotal() {
        return total;
    }

    public void setSearchGoodsBeans(List<SearchGoodsBean> searchGoodsBeans) {
        this.searchGoodsBeans = searchGoodsBeans;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
