/*
 * Passes a component's benefit tag, with its trigger, item number and popup source, between
 * Android components through a hand-written Parcelable: writeToParcel flattens four fields and
 * Creator rebuilds them in the same order.
 */
package com.quavovik.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 装修组件的权益标签
 */
data class FitmentRankTag(
    val goodsRankTag: FitmentGoodsRankTag? = null,
    val trigger: String = "",
    val itemNo: String = "",
    /**
     * 权益标签在哪里触发弹框
     */
    val source: Int = 0,
) : Parcelable {
   override fun describeContents(): Int {
    return 0
}

    /**
     * The write order must match createFromParcel exactly; the nested tag is written as a
     * Java-serialized object, which works because FitmentGoodsRankTag implements Serializable.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeSerializable(goodsRankTag)
        out.writeString(trigger)
        out.writeString(itemNo)
        out.writeInt(source)
    }

    class Creator : Parcelable.Creator<FitmentRankTag> {
        override fun createFromParcel(parcel: Parcel): FitmentRankTag {
            return FitmentRankTag(
                goodsRankTag = parcel.readSerializable() as FitmentGoodsRankTag?,
                trigger = parcel.readString()!!,
                itemNo = parcel.readString()!!,
                source = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FitmentRankTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FitmentRankTag> = Creator()
    }
}
