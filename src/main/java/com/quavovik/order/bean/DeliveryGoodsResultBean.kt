/*
 * Holds one page of delivery goods results with total, current page and page count, and parcels it
 * by hand, reading in the same order it writes.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

data class DeliveryGoodsResultBean(
        var total:Int = 0,
        var currentPage:Int=0,
        var totalPage:Int=0,
        var resultGoodList:ArrayList<DeliveryGoodsBean>
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ArrayList<DeliveryGoodsBean>().apply {
                // No presence flag precedes this list, so the count follows the three ints
                // directly, e.g. 3 then three DeliveryGoodsBean bodies.
                val size=parcel.readInt()
               repeat(size){
                   add(DeliveryGoodsBean.CREATOR.createFromParcel(parcel))
               }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(resultGoodList.size)
        // Items are written inline, so the reader depends on DeliveryGoodsBean's Parcel layout to
        // find where each one ends.
        resultGoodList.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryGoodsResultBean> {
        override fun createFromParcel(parcel: Parcel): DeliveryGoodsResultBean {
            return DeliveryGoodsResultBean(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryGoodsResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
