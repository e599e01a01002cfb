/*
 * Holds one order row as a Serializable bean of plain fields with getter and setter pairs and no
 * logic. The fields cover order and transaction ids, state and status codes, product, price and
 * postage figures, addresses and contact details, delivery and warehouse details, size and cost
 * remarks, and several boolean flags. Its one nested object is an OrderDeliveryBean, which is also
 * Serializable, so Java serialization of an order writes the delivery entry with it. A few fields,
 * such as packWarehouse, city and productTitle, are declared among the methods but belong to each
 * instance like the rest.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class OrderListBean implements Serializable {
    /**
     * The accessors are isSelect and setSelect, which JavaBean naming reads as a property called
     * select; isEdit and setEdit below follow the same pattern.
     */
    private boolean isSelect;
    /**
     * tid and order_id are long and outer_tid is a String, so the three ids are separate values
     * with their own accessors; unset longs read as 0.
     */
    private long tid;
    private long order_id;
    /**
     * state and status are two distinct int fields with separate accessors, and subStatus is a
     * third; none of their values is checked here.
     */
    private int state;
    private String product_name;
    private String outer_tid;
    private String return_remark;
    private String remark;
    private String province;
    private String address;
    private String name;
    private String pic_url;
    private String shop;
    private String created;
    /**
     * discount is a float while the prices are double, so mixing them widens the float: 0.1f reads
     * as 0.10000000149011612 in a double expression.
     */
    private float discount;
    /**
     * Prices are binary doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather than
     * 0.3. No rounding is done in this bean.
     */
    private double pay_price;
    private double market_price;
    private double post_fee;         //邮费
    private String m_delivery;
    private int status;
    private int subStatus; // 子状态
    private String proxyName;
    private String p_delivery;
    private String p_delivery_no;
    /**
     * Stays null until setDeliveryVo is called, so a chained getDeliveryVo().getAccept_time()
     * throws NullPointerException for an order without one.
     */
    private OrderDeliveryBean deliveryVo; // 物流信息
    private String goods_no; //货号
    /**
     * pre_date, no_shipment_datetime and created are kept as Strings, so no date parsing or
     * validation happens in this bean.
     */
    private String pre_date;
    private String no_shipment_datetime;
    /**
     * invoiceStatus and noReadSH are ints that read 0 until set.
     */
    private int invoiceStatus;
    private String size1;
    private String size2;
    private String entrance;

    /**
     * The getter for this boolean is isIs_show_backAddress, built from the field name including
     * its is_ prefix.
     */
    private boolean is_show_backAddress;

    private String back_address;

    private boolean isEdit;
    /**
     * bulkId and m_warehouse_id read 0 when never set.
     */
    private long bulkId;
    private String area; // （区、县）
    private String zip_code;
    private String mobile; // 移动电话
    private long m_warehouse_id;
    private String m_warehouse_name;
    private int noReadSH;
    private String fewPieceCostRemark;

    /**
     * itIsAddr and saleType are booleans whose getters are isItIsAddr and isSaleType; both read
     * false unless set.
     */
    private boolean itIsAddr;
    private String topCname;
    private boolean saleType;

    private String fewPieceCostRuleExplain;

    public String getFewPieceCostRemark() {
        return fewPieceCostRemark;
    }

    public String getFewPieceCostRuleExplain() {
        return fewPieceCostRuleExplain;
    }

    public boolean isItIsAddr() {
        return itIsAddr;
    }

    public void setItIsAddr(boolean itIsAddr) {
        this.itIsAddr = itIsAddr;
    }

    public long getBulkId() {
        return bulkId;
    }

    public void setBulkId(long bulkId) {
        this.bulkId = bulkId;
    }

    public int getNoReadSH() {
        return noReadSH;
    }

    public void setNoReadSH(int noReadSH) {
        this.noReadSH = noReadSH;
    }

    public long getM_warehouse_id() {
        return m_warehouse_id;
    }

    public void setM_warehouse_id(long m_warehouse_id) {
        this.m_warehouse_id = m_warehouse_id;
    }

    public String getM_warehouse_name() {
        return m_warehouse_name;
    }

    public void setM_warehouse_name(String m_warehouse_name) {
        this.m_warehouse_name = m_warehouse_name;
    }

    public String getArea() {
        return area;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSize1() {
        return size1;
    }

    public String getSize2() {
        return size2;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public void setSize2(String size2) {
        this.size2 = size2;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public boolean isIs_show_backAddress() {
        return is_show_backAddress;
    }

    public void setIs_show_backAddress(boolean is_show_backAddress) {
        this.is_show_backAddress = is_show_backAddress;
    }

    public String getBack_address() {
        return back_address;
    }

    public void setBack_address(String back_address) {
        this.back_address = back_address;
    }

    public boolean isSaleType() {
        return saleType;
    }

    public void setSaleType(boolean saleType) {
        this.saleType = saleType;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getNo_shipment_datetime() {
        return no_shipment_datetime;
    }

    public void setNo_shipment_datetime(String no_shipment_datetime) {
        this.no_shipment_datetime = no_shipment_datetime;
    }

    public String getPre_date() {
        return pre_date;
    }

    public void setPre_date(String pre_date) {
        this.pre_date = pre_date;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public OrderDeliveryBean getDeliveryVo() {
        return deliveryVo;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setDeliveryVo(OrderDeliveryBean deliveryVo) {
        this.deliveryVo = deliveryVo;
    }

    public void setFewPieceCostRemark(String fewPieceCostRemark) {
        this.fewPieceCostRemark = fewPieceCostRemark;
    }

    /**
     * Declared here among the methods, but an ordinary instance field like those above.
     */
    private String packWarehouse;

    public String getPackWarehouse() {
        return packWarehouse;
    }

    public void setPackWarehouse(String packWarehouse) {
        this.packWarehouse = packWarehouse;
    }

    public void setFewPieceCostRuleExplain(String fewPieceCostRuleExplain) {
        this.fewPieceCostRuleExplain = fewPieceCostRuleExplain;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getTopCname() {
        return topCname;
    }

    /**
     * The parameter is named top_cname while the field is topCname; the setter only stores the
     * value.
     */
    public void setTopCname(String top_cname) {
        this.topCname = top_cname;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAddress() {
        return address;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getP_delivery_no() {
        return p_delivery_no;
    }

    public void setP_delivery_no(String p_delivery_no) {
        this.p_delivery_no = p_delivery_no;
    }

    public String getProxyName() {
        return proxyName;
    }

    /**
     * setProxyName takes a parameter named str and only stores it in proxyName.
     */
    public void setProxyName(String str) {
        this.proxyName = str;
    }


    public float getDiscount() {
        return discount;
    }

    public double getPay_price() {
        return pay_price;
    }

    public double getMarket_price() {
        return market_price;
    }

    public double getPost_fee() {
        return post_fee;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    private String city;

    /**
     * productTitle is separate from product_name; each has its own accessors, and neither is
     * derived from the other.
     */
    private String productTitle;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getTid() {
        return tid;
    }

    public int getState() {
        return state;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getReturn_remark() {
        return return_remark;
    }

    public String getRemark() {
        return remark;
    }

    public String getProvince() {
        return province;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getShop() {
        return shop;
    }

    public String getCreated() {
        return created;
    }

    public String getM_delivery() {
        return m_delivery;
    }

    public String getP_delivery() {
        return p_delivery;
    }


    public long getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public String getOuter_tid() {
        return outer_tid;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setPost_fee(double post_fee) {
        this.post_fee = post_fee;
    }

    public void setM_delivery(String m_delivery) {
        this.m_delivery = m_delivery;
    }

    public void setP_delivery(String p_delivery) {
        this.p_delivery = p_delivery;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setOuter_tid(String outer_tid) {
        this.outer_tid = outer_tid;
    }
}
