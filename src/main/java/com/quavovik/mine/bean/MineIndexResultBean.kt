/*
 * Carries a paged goods result with message, paging counts, success flag and rows, and makes it
 * Parcelable by hand. writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.quavovik.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class MineIndexResultBean(
    var msg: String? = "",
    var total: Int = 0,
    var pageCount: Int = 0,
    var success: Boolean,
    var asyncCalculateDiscountFlag: Boolean? = false,
    var pageSize: Int = 0,
    var currentPage: Int = 0,
    var rows: ArrayList<MineGoodsBean>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(total)
        parcel.writeInt(pageCount)
        parcel.writeInt(if (success) 1 else 0)
        // The nullable Boolean is written as a presence flag (0 for null, 1 for present) followed
        // by the value, so false is written as 1 then 0.
        asyncCalculateDiscountFlag.also { async ->
            if (async == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (async) 1 else 0)
            }
        }

        parcel.writeInt(pageSize)
        parcel.writeInt(currentPage)
        // Rows use the same presence flag, then the count, then each MineGoodsBean as
        // Serializable; an empty list writes 1 then 0.
        rows.also { rows ->
            if (rows == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rows.size)
                for (row in rows) {
                    parcel.writeSerializable(row)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MineIndexResultBean> {
            override fun createFromParcel(parcel: Parcel): MineIndexResultBean {
                // Arguments are read positionally in constructor order, matching writeToParcel;
                // each presence-flag read consumes the following value only when the flag is
                // nonzero.
                return MineIndexResultBean(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<MineGoodsBean>(size).apply {
                            for (i in 0 until size) {
                                // The cast holds because writeToParcel stores only MineGoodsBean
                                // rows.
                                add(parcel.readSerializable() as MineGoodsBean)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<MineIndexResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
