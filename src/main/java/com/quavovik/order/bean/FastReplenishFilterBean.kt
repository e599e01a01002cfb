/*
 * Describes one filter group with a code, a name and its option list. Each option is embedded by
 * calling that option's own writeToParcel, so createFromParcel must rebuild it with the option's
 * CREATOR, in the same position.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 快速补货Bean
 */
data class FastReplenishFilterBean(
    var code:String? = "",
    var name: String? = "",
    var dataArray: ArrayList<FastReplnishPramsItemBean>? = ArrayList()) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(name)
        // The list is written as a presence flag, then a count, then each item. A null list writes
        // only 0, and an empty list writes 1 followed by 0.
        if (dataArray == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dataArray!!.size)
            dataArray!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FastReplenishFilterBean> {
        override fun createFromParcel(parcel: Parcel): FastReplenishFilterBean = with(parcel) {
            FastReplenishFilterBean(
                readString(),// code
                readString(),//name
                if (readInt() == 0) null else arrayListOf<FastReplnishPramsItemBean>().also {
                    repeat(readInt()) { _ ->
                        it.add(FastReplnishPramsItemBean.CREATOR.createFromParcel(parcel))
                    }
                }//dataArray
            )
        }

        override fun newArray(size: Int): Array<FastReplenishFilterBean?> = arrayOfNulls(size)
    }


}
