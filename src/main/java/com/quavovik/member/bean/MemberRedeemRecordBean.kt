/*
 * Holds one member redemption record and flattens it to and from an Android Parcel by hand.
 * writeToParcel writes each field in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order. No tag or length marks where a field starts or ends, so any field
 * added, removed or reordered must change both methods the same way. The only variable-length part
 * is the nested record list. It is written as a presence flag, then a count, then each item
 * through its own Parcelable code.
 */
package com.quavovik.member.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a record built with no arguments has empty strings, zeros and
 * an empty (not null) list.
 */
data class MemberRedeemRecordBean(
    val address: String = "",
    val area: String = "",
    val buyUser: String = "",
    val city: String = "",
    val count: Int = 0,
    val currentPoint: Int = 0,
    val dealStatus: Int = 0,
    val dealTime: String = "",
    val exchangeEquity: String = "",
    val exchangePoint: Int = 0,
    val exchangeStatus: Int = 0,
    val exchangeTime: String = "",
    val goodsNo: String = "",
    val goodsType: Int = 0,
    val memberExchangeRecordsVoList: List<MemberExchangeRecordsVo>? = emptyList(),
    val name: String = "",
    val orderId: Long = 0L,
    val orderIdStr: String = "",
    val phone: String = "",
    val picUrl: String = "",
    val price: Double = 0.0,
    val productId: Long = 0L,
    val productName: String = "",
    val province: String = "",
    val remark: String = "",
    val size: String = "",
    val trackingName: String = "",
    val trackingNumber: String = "",

    // ✅ 直接挂在兑换记录里面（非 voList）
    val resourceUrl: String = "",
    val resourceType: String = ""
) : Parcelable {

    class Creator : Parcelable.Creator<MemberRedeemRecordBean> {
        /**
         * The string properties are non-nullable, so a parcel produced by writeToParcel never
         * holds null in a string slot. The !! reads throw NullPointerException only on a parcel
         * laid out differently.
         */
        override fun createFromParcel(parcel: Parcel): MemberRedeemRecordBean {
            return MemberRedeemRecordBean(
                address = parcel.readString()!!,
                area = parcel.readString()!!,
                buyUser = parcel.readString()!!,
                city = parcel.readString()!!,
                count = parcel.readInt(),
                currentPoint = parcel.readInt(),
                dealStatus = parcel.readInt(),
                dealTime = parcel.readString()!!,
                exchangeEquity = parcel.readString()!!,
                exchangePoint = parcel.readInt(),
                exchangeStatus = parcel.readInt(),
                exchangeTime = parcel.readString()!!,
                goodsNo = parcel.readString()!!,
                goodsType = parcel.readInt(),
                // A leading 0 marks a null list; otherwise the size and the items follow
                memberExchangeRecordsVoList = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: a two-item list arrives as 1, 2, item, item, and this loop reads
                    // two items. An empty list arrives as 1, 0 and comes back as an empty list,
                    // not null. A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val listSize = parcel.readInt()
                    val list = ArrayList<MemberExchangeRecordsVo>(listSize)
                    var i = 0
                    while (i != listSize) {
                        // The item creator must read exactly the bytes that vo.writeToParcel
                        // wrote, or every field after the list is misread.
                        list.add(MemberExchangeRecordsVo.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                name = parcel.readString()!!,
                orderId = parcel.readLong(),
                orderIdStr = parcel.readString()!!,
                phone = parcel.readString()!!,
                picUrl = parcel.readString()!!,
                price = parcel.readDouble(),
                productId = parcel.readLong(),
                productName = parcel.readString()!!,
                province = parcel.readString()!!,
                remark = parcel.readString()!!,
                size = parcel.readString()!!,
                trackingName = parcel.readString()!!,
                trackingNumber = parcel.readString()!!,
                resourceUrl = parcel.readString()!!,
                resourceType = parcel.readString()!!
            )
        }

        /**
         * The Parcelable contract uses this to allocate typed arrays. Slots start as null.
         */
        override fun newArray(size: Int): Array<MemberRedeemRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberRedeemRecordBean> = Creator()
    }

    /**
     * Zero declares that the record carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(area)
        out.writeString(buyUser)
        out.writeString(city)
        out.writeInt(count)
        out.writeInt(currentPoint)
        out.writeInt(dealStatus)
        out.writeString(dealTime)
        out.writeString(exchangeEquity)
        out.writeInt(exchangePoint)
        out.writeInt(exchangeStatus)
        out.writeString(exchangeTime)
        out.writeString(goodsNo)
        out.writeInt(goodsType)
        // A local copy lets the null check smart-cast the list for the loop.
        val list = memberExchangeRecordsVoList
        if (list == null) {
            out.writeInt(0)
        } else {
            // The 1 marks the list as present. It is followed by the size, which the reader uses
            // as its loop bound.
            out.writeInt(1)
            out.writeInt(list.size)
            for (vo in list) {
                // Each item is passed the same flags received by this method.
                vo.writeToParcel(out, flags)
            }
        }
        out.writeString(name)
        out.writeLong(orderId)
        out.writeString(orderIdStr)
        out.writeString(phone)
        out.writeString(picUrl)
        out.writeDouble(price)
        out.writeLong(productId)
        out.writeString(productName)
        out.writeString(province)
        out.writeString(remark)
        out.writeString(size)
        out.writeString(trackingName)
        out.writeString(trackingNumber)
        // These two fields are last in both methods, so a new field can be appended after them in
        // the same position on both sides.
        out.writeString(resourceUrl)
        out.writeString(resourceType)
    }
}
