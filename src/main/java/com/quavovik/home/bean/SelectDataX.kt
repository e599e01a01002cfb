/*
 * Holds one selectable option with its selection flag, a count, a category id and a list item
 * type, so a multi-type list adapter can tell option rows from header/footer rows by itemType. It
 * can be passed through a Parcel: writeToParcel emits six values in constructor order, and CREATOR
 * reads them back in that same order to rebuild it.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeEntity

data class SelectDataX(
    val id: Long = 0,
    val name: String = "",
    var isSelect: Boolean = false,
    var selectCount: Int = 0,
    var cateId: Long = 0,
    override var itemType: Int = ITEM_TYPE,
) :
    Parcelable, ItemTypeEntity {
    override fun describeContents(): Int {
        return 0
    }

    // selectCount is not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits first; otherwise id, name, cateId, isSelect and itemType must
        // all match, so toggling isSelect changes equality.
        return other is SelectDataX && ((this === other) || (id == other.id) && (name == other.name) && (cateId == other.cateId) && (isSelect == other.isSelect) && (itemType == other.itemType))
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + selectCount.hashCode()
        result = 31 * result + cateId.hashCode()
        result = 31 * result + itemType
        return result
    }

    override fun toString(): String {
        return "SelectDataX(id=$id, name=$name, isSelect=$isSelect, selectCount=$selectCount, cateId=$cateId, itemType=$itemType)"
    }

    /**
     * This order is the wire format: long, string, boolean as int 1 or 0, int, long, int. SubCate
     * embeds these records directly, so any change must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(selectCount)
        parcel.writeLong(cateId)
        parcel.writeInt(itemType)
    }

    companion object {
        const val ITEM_TYPE = 0
        const val TITLE_TYPE = 1//头尾布局


        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectDataX> {
            // Reads the arguments by position. A null name in the parcel makes the !! throw, and
            // any nonzero int becomes isSelect true.
            override fun createFromParcel(parcel: Parcel) =
                SelectDataX(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                )


            override fun newArray(size: Int): Array<out SelectDataX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
