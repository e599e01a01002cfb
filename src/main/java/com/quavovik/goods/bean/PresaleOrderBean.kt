package com.quavovik.goods.bean

import java.io.Serializable

/**
 * 预售 订单
 */
data class PresaleOrderBean(
    val batch_id: Int = 0,
    val bname: String = "",
    val cname: String = "",
    var cnameOne: String = "",
    var cnameTwo: String = "",
    val cnameThree: String = "",
    val discount: Float = 0.0f,
    val discountPrice: Double = 0.0,
    val expired_time: String = "",//过期时间
    val goods_no: String = "",//	货号
    val goods_size: String = "",
    val id: Long = 0,//详情id
    val itemStatus: Int = 0,
    val limitOrderPrice: Int = 0,//	尺码限制
    val marketPrice: Double = 0.0,
    var num1: Int = 0,//已买
    val num2: Int = 0,//正价
    val pic_url: String = "",//	图片
    var preSizeInfo: List<PresaleSizeBean> = arrayListOf(),
    val productId: Long = 0,//	商品id
    var productName: String = "",//	名字
    val season: String = "",
    val sex: String = "",
    val status: Int = 0,//	订单状态1：未付款，2:已付款,3:客服已取消,货品已经全部分配,5：已填运单,6:签收,7:已退货, 8：团购中, 9团购失败, 10商品未到,全部退款, 11因为已有其他团,退款,等待客服处理,12:客服已修改价格,13:客服退款
    val type: Int = 0,
    val update_time: String = "",//申请时间
    val weight: Double = 0.0,//总重量
    var expressMoney: Double = 0.0,
    var expressName: String = "",
    val arrivalDate: String = "",//预计收货时间
    val batchId: Int = 0,//	批次id
    val batchStatus: Int = 0,//状态: 0: 未拍摄，1: 确定货物数量，2: 选择物流，3: 拍照，4: 已发货，5: 录入物流，6: 到货，7: 分配箱号
    val carStatus: Int = 0,//货物状态0: 正常，1: 缺货，2: 残损
    val expiredTime: String = "",//截至日期
    val goodsNo: String = "",//	货号
    val num: Int = 0,//数量
    val picUrl: String = "",//	图片
    val remark: String = "",//	备注
    val size: String = "",//尺码
    val userId: Int = 0,//	用户id
    var buySize: Int = 0,//求购尺码
    var expiredTimeApp: String = "",//过期时间
    var entrance: String = "", //入口来源点
    var isSelect: Boolean = false,
    var isEdit: Boolean = false,
    var isOutOfStock: Boolean = false//已售罄
    ) : Serializable,Cloneable {
    // Declares the checked exception for Java callers, but this class implements Cloneable, so
    // Object.clone never throws it here.
    @Throws(
        CloneNotSupportedException::class
    )
    // Returns Any, so callers must cast the result back to PresaleOrderBean.
    public override fun clone(): Any {
        // This is a shallow copy. Both objects share the same preSizeInfo list, so changing its
        // items shows in both, while assigning a new list to one leaves the other alone.
        return super.clone()
    }
}
