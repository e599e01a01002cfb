/*
 * Holds the order search filters as 25 mutable nullable strings and lets them travel between
 * Android components as a Parcelable. Parcel support is written by hand. writeToParcel emits each
 * field as a string in declaration order, and CREATOR rebuilds the object by reading the same
 * number of strings and passing them by position to the primary constructor. The two lists must
 * keep the same order and length. Adding, removing or reordering a property means changing both,
 * or values land in the wrong field.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every filter defaults to an empty string except timeType, which starts as "0", and
 * distributionStatus, which starts as "false". Data-class equality and copy cover all 25
 * properties.
 */
data class OrderSearchPramsBean(var orderKeyword: String? = "",
                                /*搜索关键字*/var consigneeName: String? = "",
                                /*收货人的姓名*/var consigneePhone: String? = "",
                                /*收货人的手机号*/var goodsNoKeyword: String? = "",/*商品编号*/
                                var sizeKeyword: String? = "",
                                /*尺码搜索关键字*/var orderType: String? = "",
                                /*预定类型*/var bookingStartDate: String? = "",
                                /*预定时间开始日期*/var bookingEndDate: String? = "",
                                /*预定时间结束日期*/var bookingStore: String? = "",
                                /*预定订货店*/var allocStore: String? = "",
                                /*配货沃点*/var goodsBrand: String? = "",
                                /*产品品牌*/var wangName: String? = "",
                                /*预约人*/var errorState: String? = "",
                                /*异常状态*/var childAccount: String? = "",
                                /*子账号*/var isRestartBooking: String? = "",
                                /*是否重新预定*/var shopName: String? = "",
                                var isRelateAllocPlan: String? = "",/*是否关联配货单*/
                                var allocPlanState: String? = "",
                                /*配货状态*/var feedbackStartDate: String? = "",
                                /*反馈开始日期*/var feedbackEndDate: String? = "",
                                /*反馈结束日期*/var timeType: String? = "0",
                                /*时间类型*/var types1: String? = "",
                                var types2: String? = "",
                                var distributionStatus: String? = "false",
                                /*返货到物流*/var status: String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSearchPramsBean> {
            // Each readString call consumes the next string written by writeToParcel, so the nth
            // argument receives the nth written field. A null that was written comes back as null
            // rather than as the constructor default.
            override fun createFromParcel(parcel: Parcel): OrderSearchPramsBean {
                return OrderSearchPramsBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects for arrays of this type.
            override fun newArray(size: Int): Array<OrderSearchPramsBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Zero means no special objects such as file descriptors are flattened into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor parameter order, and flags are not consulted because only
    // strings are written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderKeyword)
        out.writeString(consigneeName)
        out.writeString(consigneePhone)
        out.writeString(goodsNoKeyword)
        out.writeString(sizeKeyword)
        out.writeString(orderType)
        out.writeString(bookingStartDate)
        out.writeString(bookingEndDate)
        out.writeString(bookingStore)
        out.writeString(allocStore)
        out.writeString(goodsBrand)
        out.writeString(wangName)
        out.writeString(errorState)
        out.writeString(childAccount)
        out.writeString(isRestartBooking)
        out.writeString(shopName)
        out.writeString(isRelateAllocPlan)
        out.writeString(allocPlanState)
        out.writeString(feedbackStartDate)
        out.writeString(feedbackEndDate)
        out.writeString(timeType)
        out.writeString(types1)
        out.writeString(types2)
        out.writeString(distributionStatus)
        // status is last on both sides, so it is the 25th string read back in createFromParcel.
        out.writeString(status)
    }
}
