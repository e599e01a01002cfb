/*
 * Carries one goods item's price, sales, brand, category and exposure fields, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * The nested Creator, published through CREATOR, reads them back in that same order into the
 * constructor. Adding, removing or reordering a field means changing both methods together, or
 * every later value is read from the wrong slot.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.quavovik.recommend.bean.GoodsRankTag

data class NewCustomerGoodsBean(
    var goodsNo: String? = "",
    var vipDiscount: Double = 0.0,
    var thirtySaleSize: Long = 0,
    var sex: String? = "",
    var cname: String? = "",
    var pid: Long? = 0,
    var productName: String? = "",
    var pidBname: String? = "",
    var picUrl: String? = "",
    var bname: String? = "",
    val goodsRankTag: GoodsRankTag? = null,
    var goodsTitle: String? = "",
    var proxyPrice: Double = 0.0,
    var bid: Long = 0,
    var cid: Long = 0,
    var reduceMoney: String? = "",//神券减价金额
    var season: String? = "",//商品季节标签

    var cateOne: String? = "", //一级目类目
    var cateTwo: String? = "", //二级目类目
    var cateThree: String? = "", //三级目类目

    var isAlreadyExposure: Boolean = false,  //是否已经曝光

) : Parcelable {
    /**
     * Writes in constructor order so that createFromParcel can pass each read straight to the
     * constructor by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsNo)
        parcel.writeDouble(vipDiscount)
        parcel.writeLong(thirtySaleSize)
        parcel.writeString(sex)
        parcel.writeString(cname)
        // A 0/1 flag comes before the nullable pid: pid = null writes only 0, while pid = 7 writes
        // 1 and then 7.
        if (pid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pid!!)
        }
        parcel.writeString(productName)
        parcel.writeString(pidBname)
        parcel.writeString(picUrl)
        parcel.writeString(bname)
        // GoodsRankTag goes through Java serialization, so it must stay Serializable, and null
        // comes back as null.
        parcel.writeSerializable(goodsRankTag)
        parcel.writeString(goodsTitle)
        parcel.writeDouble(proxyPrice)
        parcel.writeLong(bid)
        parcel.writeLong(cid)
        parcel.writeString(reduceMoney)
        parcel.writeString(season)
        parcel.writeString(cateOne)
        parcel.writeString(cateTwo)
        parcel.writeString(cateThree)
        // The flag is stored as 1 or 0 and is decoded by the last readInt() != 0.
        parcel.writeInt(if (isAlreadyExposure) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewCustomerGoodsBean> {
        override fun createFromParcel(parcel: Parcel): NewCustomerGoodsBean {
            // Nullable strings written as null come back as null, not as the empty default.
            val bean = NewCustomerGoodsBean(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as GoodsRankTag?,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            return bean
        }

        override fun newArray(size: Int): Array<NewCustomerGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCustomerGoodsBean> = Creator()
    }
}
