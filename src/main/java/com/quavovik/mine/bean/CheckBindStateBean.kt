/*
 * Carries a nullable description and flag between Android components as a Parcelable that writes
 * desc, then a marked flag.
 */
package com.quavovik.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckBindStateBean(
    val desc: String? = "",
    val flag: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        // The local copy lets the null check smart-cast flag to Int.
        val flag = flag
        // A leading 0 marks a null flag; otherwise 1 is followed by the value
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckBindStateBean> {
        override fun createFromParcel(parcel: Parcel): CheckBindStateBean {
            // Reads in the exact order that writeToParcel writes: desc, then the marker, then a
            // flag value only when the marker is nonzero.
            return CheckBindStateBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckBindStateBean?> {
            return arrayOfNulls(size)
        }
    }
}
