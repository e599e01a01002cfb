/*
 * Moves one goods item through a Parcel by writing picUrl, goodsNo and price, then reading them
 * back in that same order. SubscribeStoreListBean calls this CREATOR once for each element of its
 * goods list. Changing the field order here therefore also changes that outer parcel layout.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class SubscribeStoreListGoodsBean(
        var picUrl: String? = "",
        var goodsNo: String? = "",
        var price: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picUrl)
        parcel.writeString(goodsNo)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscribeStoreListGoodsBean> {
        override fun createFromParcel(parcel: Parcel): SubscribeStoreListGoodsBean {
            return SubscribeStoreListGoodsBean(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeStoreListGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeStoreListGoodsBean> = Creator()
    }
}
