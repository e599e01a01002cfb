/*
 * Carries one selectable search option, made of a label, a value and a nullable selection flag,
 * and writes it to an Android Parcel and reads it back in the same field order.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderSearchSelectBean(var label : String? = "", var value : String? = "", var isSelect: Boolean? = false): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderSearchSelectBean> {
        override fun createFromParcel(parcel: Parcel): OrderSearchSelectBean {
            return OrderSearchSelectBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSearchSelectBean?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null isSelect; otherwise the flag is followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // Copying the mutable property into a local lets the null check smart-cast it to Boolean.
        val select = isSelect
        if (select == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True becomes 1 and false becomes 0, and the reader treats any nonzero value as true.
            parcel.writeInt(if (select) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
