package com.quavovik.goods.common.order

import app.storage2.KvStore
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.GoodsStorageBean
import org.json.JSONArray
import org.json.JSONObject

/** A size row of an order sheet starts at its bean's buySize; buyNum follows the row's quantity from then on. */
fun startAtBuySize(sizes: List<GoodsSizeBean>?) = sizes?.onEach { it.buyNum = it.buySize }

/** The chosen sizes of one warehouse of a goods as the cart bean that the checkouts read. */
fun cartGoodsOf(goodsDetail: GoodsDetailBean?, store: GoodsStorageBean, sizes: List<GoodsSizeBean>): CartGoodsBean {
    val goods = CartGoodsBean()
    goods.setProductId(goodsDetail?.product_id ?: 0L)
    goods.setProductNo(goodsDetail?.goods_no)
    goods.setProductName(goodsDetail?.name)
    goods.setPicIUrl(goodsDetail?.pic_url)
    goods.setMarketPrice(goodsDetail?.market_price ?: 0.0)
    goods.setWeight(goodsDetail?.weight ?: 0.0)
    val storageBean = CartStorageBean()
    storageBean.setProductId(goodsDetail?.product_id ?: 0L)
    storageBean.setProductName(goodsDetail?.name)
    storageBean.setWareHouseId(store.id)
    storageBean.setWareHouseName(store.wareHouseName)
    storageBean.setProduDtos(ArrayList(sizes.map {
        CartSizeBean().apply {
            setNumber(it.buyNum)
            setWareHouseId(it.warehouse_id)
            setProductId(goodsDetail?.product_id ?: 0L)
            setDiscount(it.discount)
            setMarketPrice(it.marketprice)
            setSize(it.size1)
            setSize1(it.size2)
            setSkuId(it.sku_id)
            setStockId(it.id)
            setStockNum(it.num2)
            setPrice(it.discountPrice)
        }
    }))
    goods.setProductList(arrayListOf(storageBean))
    return goods
}

/** The signed cart add (appapinew/addCar.do) of the chosen sizes of one warehouse of a goods; [extra] is signed with it. */
fun cartAddParams(goodsDetail: GoodsDetailBean?, store: GoodsStorageBean, sizes: List<GoodsSizeBean>, entrance: String?,
                  extra: Map<String, Any> = emptyMap()): HashMap<String, Any> {
    val params = HashMap<String, Any>(extra)
    params["userId"] = KvStore.getInstance().store.getString("user_id", "") ?: ""
    params["productId"] = goodsDetail?.product_id ?: 0L
    params["itemNo"] = goodsDetail?.goods_no ?: ""
    params["productName"] = goodsDetail?.name ?: "暂无名称"
    params["wareHouseName"] = store.wareHouseName ?: ""
    params["entrance"] = entrance ?: ""
    params["produDtosNew"] = JSONArray(sizes.map {
        JSONObject().put("number", it.buyNum).put("size", it.size1).put("price", it.discountPrice)
            .put("skuId", it.sku_id).put("stockNum", it.num2).put("stockId", it.id)
            .put("wareHouseId", it.warehouse_id)
    }).toString()
    params["timestamp"] = System.currentTimeMillis()
    params["sign"] = SignUtils.getInstance().generateObjectSign(params)
    return params
}
