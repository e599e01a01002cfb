/*
 * Moves a rank tag with its trigger, item number and source between Android components as a
 * Parcelable; writeToParcel writes the four fields in order and Creator reads them back in that
 * same order.
 */
package com.quavovik.recommend.bean

import android.os.Parcel
import android.os.Parcelable

data class RankTag(
    val goodsRankTag: GoodsRankTag? = null,
    val trigger: String = "",
    val itemNo: String = "",
    val source: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankTag> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel; the nullable tag goes through Java
     * serialization, so a null tag reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(goodsRankTag)
        out.writeString(trigger)
        out.writeString(itemNo)
        out.writeInt(source)
    }

    class Creator : Parcelable.Creator<RankTag> {
        override fun createFromParcel(parcel: Parcel): RankTag {
            return RankTag(
                goodsRankTag = parcel.readSerializable() as GoodsRankTag?,
                trigger = parcel.readString()!!,
                itemNo = parcel.readString()!!,
                source = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RankTag?> {
            return arrayOfNulls(size)
        }
    }
}
