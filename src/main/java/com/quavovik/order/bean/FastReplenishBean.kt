/*
 * Holds one quick-replenishment row: picture URL, title, goods number, two prices and a view type.
 * writeToParcel flattens it into an Android Parcel field by field, and CREATOR reads the fields
 * back in exactly that order. Each nullable Double is written behind a 0/1 presence flag so that
 * null survives the round trip, while the Strings rely on Parcel's own null handling.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 快速补货Bean
 */
data class FastReplenishBean(
    var picUrl:String? = "",
    var title: String? = "",
    var goodsNo: String? = "",
    var proxyPrice:Double? = 0.0,
    var vipDiscount:Double? = 0.0,
    var itemType:Int = 0) : Parcelable {


    /**
     * Builds a blank row that carries only an item type, with empty strings and zero prices.
     */
    constructor(itemType: Int) : this("","","",0.0,0.0,itemType)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(picUrl)
        writeString(title)
        writeString(goodsNo)
        if (proxyPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(proxyPrice!!)
        }
        if (vipDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(vipDiscount!!)
        }
        writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<FastReplenishBean> {
        override fun createFromParcel(parcel: Parcel): FastReplenishBean = with(parcel) {
            FastReplenishBean(
                readString(),// picUrl
                readString(),//title
                readString(),//goodsNo
                if (readInt() == 0) null else readDouble(),//proxyPrice
                if (readInt() == 0) null else readDouble(),//vipDiscount
                readInt()
            )
        }

        override fun newArray(size: Int): Array<FastReplenishBean?> = arrayOfNulls(size)
    }


}
