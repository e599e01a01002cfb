/*
 * Carries one sale scene record and makes it Parcelable by hand: writeToParcel writes the seven
 * fields in declaration order, and CREATOR reads them back in that same order into the
 * constructor.
 */
package com.quavovik.login.bean

import android.os.Parcel
import android.os.Parcelable

data class SaleSceneBean(
    var deletes:Int = 0,
    var name:String? = "",
    var updateTime:String? = "",
    var id:Long = 0L,
    var cateName:String? = "",
    var typeProId:Long = 0L,
    var creamTime:String? = ""
):Parcelable{

    override fun describeContents() = 0

    /**
     * A null name passes through writeString and comes back from readString as null, not as an
     * empty string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deletes)
        out.writeString(name)
        out.writeString(updateTime)
        out.writeLong(id)
        out.writeString(cateName)
        out.writeLong(typeProId)
        out.writeString(creamTime)
    }
    companion object CREATOR : Parcelable.Creator<SaleSceneBean> {
        override fun createFromParcel(parcel: Parcel): SaleSceneBean {
            // The reads must mirror the write order exactly, with the first read going to deletes
            // and the fourth to id, so reordering either side shifts values into the wrong fields.
            return SaleSceneBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<SaleSceneBean?> {
            return arrayOfNulls(size)
        }
    }
}
