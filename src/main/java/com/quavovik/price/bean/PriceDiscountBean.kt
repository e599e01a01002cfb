/*
 * Holds one goods item's proxy price, discount, goods number, hit-failure flag and index, and
 * makes it a Parcelable. writeToParcel and createFromParcel must handle the fields in the same
 * order. Each nullable number or boolean is preceded by an int of 0 or 1 that says whether a value
 * follows.
 */
package com.quavovik.price.bean

import android.os.Parcel
import android.os.Parcelable

data class PriceDiscountBean(
    val proxyPrice: Double? = 0.0,
    val discount: Double? = 0.0,
    val goodsNo: String? = "",
    val isFail: Boolean? = false,//价格参考是否命中失败fail=true表示失败
    val index: Int = 0
) : Parcelable {
    /**
     * For example, a null proxyPrice writes just 0, while 9.5 writes 1 and then 9.5. The reader
     * checks that int before it reads a double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (proxyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(proxyPrice)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        parcel.writeString(goodsNo)
        if (isFail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present boolean is stored as the int 1 or 0 after its presence flag.
            parcel.writeInt(if (isFail) 1 else 0)
        }
        parcel.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<PriceDiscountBean> {
        override fun createFromParcel(parcel: Parcel): PriceDiscountBean {
            return PriceDiscountBean(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceDiscountBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
