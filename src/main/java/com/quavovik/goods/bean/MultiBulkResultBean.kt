/*
 * Holds one page of goods rows and its current page number, and passes both through a Parcel. Each
 * nullable property is written as a 0/1 presence marker, followed by its value when the marker is
 * 1. Rows are written as a count followed by each row's own writeToParcel output.
 */
package com.quavovik.goods.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MultiBulkResultBean(
        var currentPage: Int? = 0,
        var rows: ArrayList<MultiBulkGoodsBean>? = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, currentPage = 3 writes 1 then 3, while null writes only 0.
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage!!)
        }
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many rows to read; an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            out.writeInt(rows!!.size)
            for (row in rows!!) {
                row.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiBulkResultBean> {
        override fun createFromParcel(parcel: Parcel): MultiBulkResultBean {
            // Kotlin evaluates arguments left to right, so the currentPage marker and value are
            // read before the rows marker, matching the write order.
            return MultiBulkResultBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<MultiBulkGoodsBean>(size).apply {
                            // Each row is read inline with MultiBulkGoodsBean.createFromParcel; no
                            // class name was written, so both sides must agree on the row type.
                            for (i in 0 until size) {
                                add(MultiBulkGoodsBean.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<MultiBulkResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
