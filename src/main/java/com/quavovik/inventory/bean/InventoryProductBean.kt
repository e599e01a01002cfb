/*
 * Carries one inventory product record, including an optional list of per-size entries, across
 * Android Parcel boundaries. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order through the constructor's
 * positional parameters. Adding, removing or reordering a property therefore means changing both
 * methods together.
 */
package com.quavovik.inventory.bean

import android.os.Parcel
import android.os.Parcelable

data class InventoryProductBean(
    var productNo: String? = "",            //货号
    var wareHouseName: String? = "",        //仓库
    var wareHouseId: Long = 0,
    var orderIdStr: String?="",             //下单单号
    var entrance: String?= "",              //入库渠道
    var buySize: Int = 0,                   //到仓数量
    var productType: Int = 0,               //类型
    var weight: Double = 0.0,               //重量
    var productId: Long = 0,
    var flagId: Long = 0,
    var picIUrl: String ?= "",               //图片
    var marketPrice: Double = 0.0,          //入库价格

    var sizeBeanList: ArrayList<InventorySizesBean>? = ArrayList(),

    var bname: String? = "",                //品牌
    var price: Double = 0.0,                //零售价
    var sex: String ?= "",                  //性别
    var cname: String?= "",                 //分类
    var season: String ?= "",               //季节

    var isShowEdit: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryProductBean> = object : Parcelable.Creator<InventoryProductBean> {
            override fun createFromParcel(parcel: Parcel): InventoryProductBean {
                // Arguments are positional, so each read must match both the constructor order and
                // the write order. A mismatch silently shifts every later value.
                return InventoryProductBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readDouble(),

                        if (parcel.readInt() == 0) {
                            // A leading 0 flag means the list was written as null; any other value
                            // means a size count follows.
                            null
                        } else {
                            ArrayList<InventorySizesBean>().apply {
                                // This is the count written by writeToParcel, and that many
                                // entries are then rebuilt from the stream one after another; for
                                // example, a count of 2 reads two size entries.
                                val len = parcel.readInt()
                                for (index in 0 until len) {
                                    add(kotlinx.parcelize.parcelableCreator<InventorySizesBean>().createFromParcel(parcel))
                                }
                            }
                        },

                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InventoryProductBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productNo)
        out.writeString(wareHouseName)
        out.writeLong(wareHouseId)
        out.writeString(orderIdStr)
        out.writeString(entrance)
        out.writeInt(buySize)
        out.writeInt(productType)
        out.writeDouble(weight)

        out.writeLong(productId)
        out.writeLong(flagId)
        out.writeString(picIUrl)
        out.writeDouble(marketPrice)
        // Writes a presence flag of 1 and then the size before the elements, or a lone 0 when the
        // list is null, so an empty list (flag 1, size 0) stays distinct from null after reading.
        sizeBeanList?.let {
            out.writeInt(1)
            out.writeInt(it.size)

            for (item in it) {
                // Each element writes itself with the same flags directly after the count,
                // matching the element-by-element read in createFromParcel.
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)

        out.writeString(bname)
        out.writeDouble(price)
        out.writeString(sex)
        out.writeString(cname)
        out.writeString(season)
        // Booleans are encoded as 1 or 0 ints; reading treats any nonzero value as true.
        out.writeInt(if (isShowEdit) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
    }
}
