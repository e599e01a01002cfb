/*
 * Gathers the descriptive, pricing and stock data for one product into one serializable value with
 * no logic of its own. Stock is nested: wareHouses and warehouseNameList hold GoodsStorageBean
 * entries, and each of those holds GoodsSizeBean lists, so a caller walks from product to
 * warehouse to size. Share data sits in a GoodsShareVoBean and ranking in a GoodsRankTag. Each
 * accessor keeps its field's spelling, which mixes snake_case and camelCase, so property names
 * such as goods_no and hdId differ in style.
 */
package com.quavovik.goods.bean;

import com.quavovik.recommend.bean.GoodsRankTag;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes appShareVo, goodsRankTag and every element of both
 * lists, so each of those types must be serializable for it to succeed.
 */
public class GoodsDetailBean implements Serializable {

    private String bname;//品牌名
    private String sname;//商品大类
    private String name;//型号
    private String color_desc;//颜色
    private String material_desc;//材质
    private String prod_desc;//商品简述
    private String pic_url;//商品主图
    private String goods_no;//商品编号
    /**
     * product_id and hdId are long while goods_no is a String; an unset numeric id reads as 0,
     * which cannot be told apart here from a real id of 0.
     */
    private long product_id;
    private String tech_points;//亮点特征
    private String onsale_date;//上市时间
    /**
     * goods_list_property and isCollect are ints with no range check; nothing here limits
     * isCollect to two values, and an unset value reads as 0.
     */
    private int goods_list_property;//商品属性
    private String season;//季节
    /**
     * market_price, lowestDiscount, weight and totalPrice are doubles while money is an int, so
     * arithmetic mixing them promotes money to double; totalPrice is stored as given and is not
     * derived from the other fields here.
     */
    private double market_price;//市场价格
    private double lowestDiscount;
    private String send_time_limit;//现货发货时效
    private String cname;//商品类别
    private String descrp;//商品描述
    private String highlight;//商品卖点
    private long hdId;//活动id
    private String hdName;//活动名称
    /**
     * Both list fields hold the same element type; the setters keep the caller's list reference
     * and the getters return it unchanged, so editing a returned list alters this bean.
     */
    private List<GoodsStorageBean> wareHouses;//仓库库存规格
    private List<GoodsStorageBean> warehouseNameList;//仓库列表
    private int isCollect;//是否收藏
    private String str;
    private String sex;//性别
    private int money;//优惠金额
    private double weight;
    private double totalPrice;
    private String appTitle;//商品信息分享标题
    /**
     * appShareVo and goodsRankTag stay null until set, so callers must check them before reading
     * their fields.
     */
    private GoodsShareVoBean appShareVo;
    private GoodsRankTag goodsRankTag;
    /**
     * cnameOne, cnameTwo and cnameThree are independent strings alongside cname; none is filled
     * from another inside this class.
     */
    private String cnameOne;
    private String cnameTwo;
    private String cnameThree;

    public GoodsShareVoBean getAppShareVo() {
        return appShareVo;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getCnameOne() {
        return cnameOne;
    }

    public String getCnameThree() {
        return cnameThree;
    }

    public String getCnameTwo() {
        return cnameTwo;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public String getDescrp() {
        return descrp;
    }

    public GoodsRankTag getGoodsRankTag() {
        return goodsRankTag;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public long getHdId() {
        return hdId;
    }

    public String getHdName() {
        return hdName;
    }

    public String getHighlight() {
        return highlight;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public double getLowestDiscount() {
        return lowestDiscount;
    }

    public double getMarket_price() {
        return market_price;
    }

    public String getMaterial_desc() {
        return material_desc;
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOnsale_date() {
        return onsale_date;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getSeason() {
        return season;
    }

    public String getSend_time_limit() {
        return send_time_limit;
    }

    public String getSex() {
        return sex;
    }

    public String getSname() {
        return sname;
    }

    public String getStr() {
        return str;
    }

    public String getTech_points() {
        return tech_points;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if setWareHouses was never
     * called.
     */
    public List<GoodsStorageBean> getWareHouses() {
        return wareHouses;
    }

    public List<GoodsStorageBean> getWarehouseNameList() {
        return warehouseNameList;
    }

    public double getWeight() {
        return weight;
    }

    public void setAppShareVo(GoodsShareVoBean appShareVo) {
        this.appShareVo = appShareVo;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCnameOne(String cnameOne) {
        this.cnameOne = cnameOne;
    }

    public void setCnameThree(String cnameThree) {
        this.cnameThree = cnameThree;
    }

    public void setCnameTwo(String cnameTwo) {
        this.cnameTwo = cnameTwo;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public void setDescrp(String descrp) {
        this.descrp = descrp;
    }

    public void setGoodsRankTag(GoodsRankTag goodsRankTag) {
        this.goodsRankTag = goodsRankTag;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setHdId(long hdId) {
        this.hdId = hdId;
    }

    public void setHdName(String hdName) {
        this.hdName = hdName;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLowestDiscount(double lowestDiscount) {
        this.lowestDiscount = lowestDiscount;
    }

    /**
     * Accepts any double, including negative values or NaN, without validation.
     */
    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setMaterial_desc(String material_desc) {
        this.material_desc = material_desc;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnsale_date(String onsale_date) {
        this.onsale_date = onsale_date;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSend_time_limit(String send_time_limit) {
        this.send_time_limit = send_time_limit;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setTech_points(String tech_points) {
        this.tech_points = tech_points;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWareHouses(List<GoodsStorageBean> wareHouses) {
        this.wareHouses = wareHouses;
    }

    public void setWarehouseNameList(List<GoodsStorageBean> warehouseNameList) {
        this.warehouseNameList = warehouseNameList;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
