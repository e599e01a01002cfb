/*
 * Holds one goods record, made of ids, names, prices, discount and status flags, and carries it
 * through an Android Parcel. writeToParcel writes the fields one after another with no names or
 * markers. CREATOR.createFromParcel reads them back in the same order and passes them to the
 * constructor. The two lists must stay in the same order and use the same types, or every later
 * field is read from the wrong bytes.
 */
package com.quavovik.goods.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so the class can be built with no arguments; the String fields
 * are nullable and default to "".
 */
data class MultiBulkGoodsBean(
        var gid: Long = 0,
        var topCname: String? = "",
        var goods_no: String? = "",
        var cname: String? = "",
        var discount: Double = 0.0,
        var from_url: Int = 0,
        var picUrl: String? = "",
        var markPrice: Double = 0.0,
        var proxyPrice: Double = 0.0,
        var goodName: String? = "",
        var season: String? = "",
        var modified: String? = "",
        var id: Long = 0,
        var createUid: Long = 0,
        var created: String? = "",
        var sex: String? = "",
        var modifiedUid: Long = 0,
        var bname: String? = "",
        var blukId: Long = 0,
        var bid: Long = 0,
        var status: Int = 0,
        var ratio: Int = 0,
        var wealthCodeRecommendFlag: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a nullable String that was null is read back as null rather
     * than as "".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(gid)
        out.writeString(topCname)
        out.writeString(goods_no)
        out.writeString(cname)
        out.writeDouble(discount)
        out.writeInt(from_url)
        out.writeString(picUrl)
        out.writeDouble(markPrice)
        out.writeDouble(proxyPrice)
        out.writeString(goodName)
        out.writeString(season)
        out.writeString(modified)
        out.writeLong(id)
        out.writeLong(createUid)
        out.writeString(created)
        out.writeString(sex)
        out.writeLong(modifiedUid)
        out.writeString(bname)
        out.writeLong(blukId)
        out.writeLong(bid)
        out.writeInt(status)
        out.writeInt(ratio)
        out.writeInt(wealthCodeRecommendFlag)
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Parcelable
     * requires. MultiBulkResultBean also calls createFromParcel directly to read each of its rows.
     */
    companion object CREATOR : Parcelable.Creator<MultiBulkGoodsBean> {
        override fun createFromParcel(parcel: Parcel): MultiBulkGoodsBean {
            // Reads match writes by position only: the fifth read is readDouble for discount
            // because the fifth write is writeDouble(discount), and each argument fills the
            // constructor parameter at the same position.
            return MultiBulkGoodsBean(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MultiBulkGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
