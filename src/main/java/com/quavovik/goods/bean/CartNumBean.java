/*
 * Carries five separate int totals that are read back exactly as set. None is computed here or
 * checked against the others; groupBuyCarCount, for example, is not derived from
 * bulkProductTotalCount. Each starts at 0.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class CartNumBean implements Serializable {

    private int bulkProductTotalCount; //团购商品总数量
    private int groupBuyCarCount; //团购购物商品总数量
    private int jxProductTotalCount; //精选商品总数量
    private int preSaleProductTotalCount; //预售商品总数量
    /**
     * There is no combined total here, so a caller that needs one must add the five counts itself;
     * for example, 3 + 0 + 2 + 1 + 4 gives 10.
     */
    private int productTotalCount ; // 普通商品总数量

    public int getBulkProductTotalCount() {
        return bulkProductTotalCount;
    }

    public int getGroupBuyCarCount() {
        return groupBuyCarCount;
    }

    public int getJxProductTotalCount() {
        return jxProductTotalCount;
    }

    public int getPreSaleProductTotalCount() {
        return preSaleProductTotalCount;
    }

    public int getProductTotalCount() {
        return productTotalCount;
    }

    public void setBulkProductTotalCount(int bulkProductTotalCount) {
        this.bulkProductTotalCount = bulkProductTotalCount;
    }

    public void setGroupBuyCarCount(int groupBuyCarCount) {
        this.groupBuyCarCount = groupBuyCarCount;
    }

    public void setJxProductTotalCount(int jxProductTotalCount) {
        this.jxProductTotalCount = jxProductTotalCount;
    }

    public void setPreSaleProductTotalCount(int preSaleProductTotalCount) {
        this.preSaleProductTotalCount = preSaleProductTotalCount;
    }

    public void setProductTotalCount(int productTotalCount) {
        this.productTotalCount = productTotalCount;
    }
}
