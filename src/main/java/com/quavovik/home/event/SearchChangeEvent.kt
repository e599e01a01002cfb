/*
 * Parcelable carrying one Int index, default zero; CREATOR rebuilds it through the private
 * constructor by reading the single Int that writeToParcel wrote.
 */
package com.quavovik.home.event

import android.os.Parcel
import android.os.Parcelable

data class SearchChangeEvent(val index: Int = 0) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchChangeEvent> {
        override fun createFromParcel(parcel: Parcel): SearchChangeEvent {
            return SearchChangeEvent(parcel)

        }

        override fun newArray(size: Int): Array<SearchChangeEvent?> {

            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    /**
     * Returns 0 because no file descriptors are packed.
     */
    override fun describeContents(): Int {

        return 0
    }
}
