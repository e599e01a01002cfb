/*
 * Carries a page of goods rows plus a total across a Parcel. writeToParcel and createFromParcel
 * must keep the same order: the rows flag, size and items, then the total flag and value.
 */
package com.quavovik.goods.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * description：多联盟商品result
 */
data class MultiAllianceResultBean(
    var rows: ArrayList<MultiAllianceGoodsBean>? = ArrayList(),
    var total: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiAllianceResultBean> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MultiAllianceResultBean {
                // A leading 0 restores null; otherwise the next int is the count, so the ints 1, 2
                // followed by two items give two rows.
                val rows =
                    if (parcel.readInt() == 0) null else ArrayList<Any?>()
                        .apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                // Items are read back through Java serialization, matching the
                                // writeSerializable calls.
                                add(parcel.readSerializable())
                            }
                        }
                return MultiAllianceResultBean(
                    rows as ArrayList<MultiAllianceGoodsBean>?,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MultiAllianceResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as one 0, so a null list stays distinct from an empty one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        rows?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { out.writeSerializable(it) }
        } ?: out.writeInt(0)
        total?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

}
