/*
 * A Parcelable task record that carries a scan time, an id and a point value. writeToParcel
 * flattens these three fields, and CREATOR rebuilds them in the same order.
 */
package com.quavovik.member.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberTaskBean(
        var scanTime: Int = 0,
        var id: Long = 0,
        var point: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberTaskBean> = object : Parcelable.Creator<MemberTaskBean> {
            override fun createFromParcel(source: Parcel): MemberTaskBean {
                // This must read in the same order writeToParcel writes: Int, Long, Int.
                // Reordering either side would shift the values into the wrong fields.
                return MemberTaskBean(source.readInt(), source.readLong(), source.readInt())
            }

            override fun newArray(size: Int): Array<MemberTaskBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(scanTime)
        writeLong(id)
        writeInt(point)
    }
}
