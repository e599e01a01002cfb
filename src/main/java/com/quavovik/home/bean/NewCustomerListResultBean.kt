/*
 * Holds one page of goods results with its paging counters and carries it between Android
 * components through a Parcel. The write method and the Parcel constructor must mirror each other
 * value for value: a presence int, then the list size and each goods item inline, then totalPage
 * and pageNo. CREATOR hands the Parcel constructor to the framework.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class NewCustomerListResultBean(
        var resultGoodList: ArrayList<NewCustomerGoodsBean>? = ArrayList(),
        var totalPage: Int = 0,
        var pageNo: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size and each element written inline
        val list = resultGoodList
        if (list == null) {
            // A 0 marks a null list, so an empty list (flag 1, size 0) is read back as empty
            // rather than null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
        // These two ints follow the list block, and the constructor reads them in this same order
        // after the list.
        dest.writeInt(totalPage)
        dest.writeInt(pageNo)
    }

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<NewCustomerGoodsBean>(size)
                repeat(size) {
                    // Items carry no type header, so each is read with the goods bean's own
                    // CREATOR, in write order.
                    list.add(NewCustomerGoodsBean.CREATOR.createFromParcel(source))
                }
                list
            },
            source.readInt(),
            source.readInt()
    )

    companion object CREATOR : Parcelable.Creator<NewCustomerListResultBean> {
        override fun createFromParcel(source: Parcel): NewCustomerListResultBean {
            return NewCustomerListResultBean(source)
        }

        override fun newArray(size: Int): Array<NewCustomerListResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
