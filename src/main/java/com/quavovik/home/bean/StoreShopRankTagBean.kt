/*
 * Describes one ranking tab with its id, name, sort value and type, and can travel either through
 * a Parcel or through Java serialization. writeToParcel and CREATOR.createFromParcel agree on a
 * fixed order of long, string, int, long. equals, hashCode and toString cover all four fields.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 好店排行榜
 *
 * @property warehouseRankId 排行ID
 * @property warehouseRankName 排行名称
 * @property warehouseRankSort 排行榜排序值
 * @property warehouseRankType 排行榜类型，1商家，2品牌
 */
data class StoreShopRankTagBean(
    val warehouseRankId: Long = 0,
    val warehouseRankName: String = "",
    val warehouseRankSort: Int = 0,
    val warehouseRankType: Long = 0,
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreShopRankTagBean> {
            // These positional reads must match writeToParcel. A null name in the second slot
            // makes the !! throw.
            override fun createFromParcel(parcel: Parcel) =
                StoreShopRankTagBean(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                )

            override fun newArray(size: Int) = arrayOfNulls<StoreShopRankTagBean?>(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreShopRankTagBean) return false

        if (warehouseRankId != other.warehouseRankId) return false
        if (warehouseRankName != other.warehouseRankName) return false
        if (warehouseRankSort != other.warehouseRankSort) return false
        if (warehouseRankType != other.warehouseRankType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = warehouseRankId.hashCode()
        result = 31 * result + warehouseRankName.hashCode()
        result = 31 * result + warehouseRankSort.hashCode()
        result = 31 * result + warehouseRankType.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreShopRankTagBean(warehouseRankId=$warehouseRankId, warehouseRankName=$warehouseRankName, warehouseRankSort=$warehouseRankSort, warehouseRankType=$warehouseRankType)"
    }

    /**
     * Changing the order or a type here breaks reading in createFromParcel unless both are changed
     * together. For example, warehouseRankType is written as a long, not an int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(warehouseRankId)
        out.writeString(warehouseRankName)
        out.writeInt(warehouseRankSort)
        out.writeLong(warehouseRankType)
    }

}
