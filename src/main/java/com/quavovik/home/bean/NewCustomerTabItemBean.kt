/*
 * Carries one tab's name and numeric id, parcelled as a string followed by a long. The Parcel
 * constructor reads them back in that order, and CREATOR exposes it to the framework.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class NewCustomerTabItemBean(
        var cnameTwo: String? = "",
        var cidTwo: Long = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cnameTwo)
        dest.writeLong(cidTwo)
    }

    /**
     * Reads must match writeToParcel's order; a null name written by writeString comes back as
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readLong()
    )

    companion object CREATOR : Parcelable.Creator<NewCustomerTabItemBean> {
        override fun createFromParcel(source: Parcel): NewCustomerTabItemBean {
            return NewCustomerTabItemBean(source)
        }

        override fun newArray(size: Int): Array<NewCustomerTabItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
