/*
 * Parcelable wrapper for one nullable goods number, written as a single string; CREATOR rebuilds
 * it through the private Parcel constructor, which reads that string back.
 */
package com.quavovik.home.event

import android.os.Parcel
import android.os.Parcelable

data class SearchAllDataEvent(val goodsNo: String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchAllDataEvent> {
        override fun createFromParcel(parcel: Parcel): SearchAllDataEvent {
            return SearchAllDataEvent(parcel)
        }

        override fun newArray(size: Int): Array<SearchAllDataEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString yields null when null was written, which the nullable goodsNo accepts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsNo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
