/*
 * Carries one delivery goods row and flattens it into an Android Parcel by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both in step, or every later value is misread. Nullable lists
 * are framed with a presence int, booleans travel as 1 or 0, and CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

data class DeliveryGoodsBean(
        var picPath: String?="",//图片地址
        var productName: String?="",//商品名
        var goodsNo:String?="",//货号
        var numAll:Int=0,//总数
        var numNot:Int=0,//剩余数
        var type:Int=0,
        var tid:Long=0L,
        var orderId:Long=0L,//订单id
        var sizeList:ArrayList<DeliverySizeBean>?=ArrayList(),
        var orderIdGoodsReceiveList:ArrayList<Long>?=ArrayList(),
        var havaReplenishButton:Boolean=false,
        var wantReplenishButton:Boolean=false,
        var replenishOrderIdStr:String?="",
        var tradeAddressTag:String?=null,
        var isSingle:Boolean=false,
        var isHide:Boolean=false,
        var itemType: Int=0
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else ArrayList<DeliverySizeBean>().apply {
                // Entries are rebuilt with DeliverySizeBean's parcelize creator, one per counted
                // record.
                repeat(parcel.readInt()) { this.add(kotlinx.parcelize.parcelableCreator<DeliverySizeBean>().createFromParcel(parcel)) } },
            if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
                repeat(parcel.readInt()) { this.add(parcel.readLong()) } },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picPath)
        parcel.writeString(productName)
        parcel.writeString(goodsNo)
        parcel.writeInt(numAll)
        parcel.writeInt(numNot)
        parcel.writeInt(type)
        parcel.writeLong(tid)
        parcel.writeLong(orderId)
        // Presence flag first: a null list writes only 0, while a list of two writes 1, 2 and then
        // each entry's own fields, matching the reads in the Parcel constructor.
        sizeList?.also { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        orderIdGoodsReceiveList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)
        // Each boolean is stored as an int and read back as != 0.
        parcel.writeInt(if (havaReplenishButton) 1 else 0)
        parcel.writeInt(if (wantReplenishButton) 1 else 0)
        parcel.writeString(replenishOrderIdStr)
        parcel.writeString(tradeAddressTag)
        parcel.writeInt(if (isSingle) 1 else 0)
        parcel.writeInt(if (isHide) 1 else 0)
        parcel.writeInt(itemType)
    }


    override fun describeContents(): Int = 0

    /**
     * Builds a row with only itemType chosen, both lists null and tradeAddressTag empty instead of
     * its default null; other fields keep their defaults.
     */
    constructor(itemType: Int) : this(sizeList = null, orderIdGoodsReceiveList = null, itemType = itemType, havaReplenishButton = false, wantReplenishButton = false, replenishOrderIdStr = "", tradeAddressTag = "", isSingle = false, isHide = false)

    companion object CREATOR : Parcelable.Creator<DeliveryGoodsBean> {
        override fun createFromParcel(parcel: Parcel): DeliveryGoodsBean = DeliveryGoodsBean(parcel)

        override fun newArray(size: Int): Array<DeliveryGoodsBean?> = arrayOfNulls(size)
    }
}
