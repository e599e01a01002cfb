/*
 * Carries one page of replenishment results: the total, the current page, the page count, the rows
 * and the filter groups. writeToParcel writes the three ints first, then writes each list as a
 * presence flag, a size and the nested items. CREATOR reads them in exactly that sequence, so
 * reordering either side shifts every later field.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 快速补货Bean
 */
data class FastReplenishResultBean(var total:Int = 0,var currentPage:Int = 0,var totalPage:Int = 0,
    var rows: ArrayList<FastReplenishBean>? = ArrayList(),
    var filter: ArrayList<FastReplenishFilterBean>? = ArrayList()) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(total)
        writeInt(currentPage)
        writeInt(totalPage)
        // Null and empty lists stay distinct. Null writes a single 0, while an empty list writes 1
        // and a size of 0 and is read back as an empty ArrayList.
        if (rows == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rows!!.size)
            rows!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (filter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(filter!!.size)
            filter!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FastReplenishResultBean> {
        override fun createFromParcel(parcel: Parcel): FastReplenishResultBean = with(parcel) {
            FastReplenishResultBean(
                readInt(),// total
                readInt(),//currentPage
                readInt(),// totalPage
                if (readInt() == 0) null else arrayListOf<FastReplenishBean>().also {
                    repeat(readInt()) { _ ->
                        it.add(FastReplenishBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (readInt() == 0) null else arrayListOf<FastReplenishFilterBean>().also {
                    repeat(readInt()) { _ ->
                        it.add(FastReplenishFilterBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FastReplenishResultBean?> = arrayOfNulls(size)
    }


}
