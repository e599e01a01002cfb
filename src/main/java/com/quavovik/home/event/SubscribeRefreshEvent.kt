/*
 * Parcelable carrying one Boolean flag; CREATOR rebuilds instances from a Parcel via the private
 * constructor, and describeContents reports no special contents.
 */
package com.quavovik.home.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 已关注
 */
data class SubscribeRefreshEvent(val isRefresh: Boolean = false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubscribeRefreshEvent> {
        override fun createFromParcel(parcel: Parcel): SubscribeRefreshEvent {
            return SubscribeRefreshEvent(parcel)

        }

        override fun newArray(size: Int): Array<SubscribeRefreshEvent?> {

            return arrayOfNulls(size)
        }
    }

    /**
     * The flag travels as an Int: true writes 1 and false writes 0, and any nonzero value read
     * back becomes true.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isRefresh) 1 else 0)
    }

    override fun describeContents(): Int {

        return 0
    }
}
