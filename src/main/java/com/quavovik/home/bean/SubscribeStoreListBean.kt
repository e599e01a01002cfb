/*
 * Carries one warehouse entry and its nested goods list through an Android Parcel. The Parcel
 * constructor must read in exactly the order writeToParcel writes: eight scalar fields, then
 * goodsModelList, then isSelect as an int. The list is written as a presence flag and a count, and
 * each item writes itself. CREATOR is the static entry point the platform uses to call that
 * constructor.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class SubscribeStoreListBean(
        var score: Int = 0,
        var deleted: Int = 0,
        var subDaysContent: String? = "",
        var warehouseId: Long = 0L,
        var warehouseName: String? = "",
        var subscribeFlag: Int = 0,
        var cou: Int = 0,
        var days: Int = 0,
        var goodsModelList: ArrayList<SubscribeStoreListGoodsBean>? = ArrayList(),

        var isSelect:Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.run {
                // Starting from null means a presence flag of 0 restores a null list rather than
                // an empty one.
                var goodsModelList: ArrayList<SubscribeStoreListGoodsBean>? = null
                if (readInt() != 0) {
                    // An empty list was written as flag 1 and count 0, so it comes back as an
                    // empty ArrayList, because the range 0..-1 runs no iterations.
                    val size = readInt()
                    goodsModelList = ArrayList(size)
                    for (i in 0..size - 1) {
                        // Each goods item reads its own fields from the current parcel position,
                        // so items come back in the order they were written.
                        goodsModelList.add(SubscribeStoreListGoodsBean.CREATOR.createFromParcel(parcel))
                    }
                }
                goodsModelList

            },

            parcel.readInt() != 0 /*isSelect*/
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(score)
        writeInt(deleted)
        writeString(subDaysContent)
        writeLong(warehouseId)
        writeString(warehouseName)
        writeInt(subscribeFlag)
        writeInt(cou)
        writeInt(days)
        // For example, a list of two goods writes 1, then 2, then both items, while a null list
        // writes only 0.
        if (goodsModelList == null) writeInt(0)
        else {
            writeInt(1)
            if (goodsModelList!!.isEmpty())
                writeInt(0)
            else {
                writeInt(goodsModelList!!.size)
                goodsModelList!!.run {
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        writeInt(if (isSelect) 1 else 0) //写入是否选中


    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscribeStoreListBean> {
        override fun createFromParcel(parcel: Parcel): SubscribeStoreListBean {
            return SubscribeStoreListBean(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeStoreListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeStoreListBean> = Creator()
    }
}
