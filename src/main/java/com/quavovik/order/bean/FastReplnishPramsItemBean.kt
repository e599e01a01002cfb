/*
 * Holds one selectable filter option with a nullable id, a name and a selection flag.
 * writeToParcel and CREATOR handle these fields in the same order.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 快速补货Bean
 */
data class FastReplnishPramsItemBean(
    var id: Int? = 0,
    var name: String? = "",
    var isSelect: Boolean = false) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null id is stored as a lone 0 flag, and otherwise flag 1 precedes the value. This
        // keeps an id of 0 distinct from a missing id.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(name)
        // The Boolean travels as an int, and any nonzero value reads back as true.
        writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FastReplnishPramsItemBean> {
        override fun createFromParcel(parcel: Parcel): FastReplnishPramsItemBean = with(parcel) {
            FastReplnishPramsItemBean(
                if (readInt() == 0) null else readInt(),//id
                readString(),//name
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FastReplnishPramsItemBean?> {
            return arrayOfNulls(size)
        }
    }


}
