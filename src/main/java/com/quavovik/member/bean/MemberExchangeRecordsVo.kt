/*
 * A Parcelable holding one exchange entry, made of an id and a name. writeToParcel writes the id
 * as a long and then the name as a string, and CREATOR reads them back in that same order.
 * Reordering either side without the other would put the values into the wrong fields.
 */
package com.quavovik.member.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One exchange entry of a redeem record (memberExchangeRecordsVoList).
 */
data class MemberExchangeRecordsVo(
    var id: Long = 0,
    var name: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberExchangeRecordsVo> = object : Parcelable.Creator<MemberExchangeRecordsVo> {
            override fun createFromParcel(source: Parcel): MemberExchangeRecordsVo {
                // readString may return null, which the nullable name field accepts.
                return MemberExchangeRecordsVo(source.readLong(), source.readString())
            }

            override fun newArray(size: Int): Array<MemberExchangeRecordsVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
    }
}
