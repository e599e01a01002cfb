/*
 * Models one filter category that holds lists of SelectDataX options, along with UI state: whether
 * its parameters are shown, whether it is selected or expanded, and how many children are picked.
 * It is Parcelable. writeToParcel writes each list as a count followed by inline SelectDataX
 * records, and the CREATOR companion reads the same sequence back in constructor order. Equality
 * and hashing use the same eight fields, leaving out children and isShowPrams.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SubCate(
    val children: List<SelectDataX> = emptyList(),
    val controlType: Int = 0,//1：单选（红色未选中），2：多选（灰色未选中），3：价格，4：自定义价格3
    val id: Long = 0,
    val level: Int = 0,
    val name: String = "",
    val selectData: List<SelectDataX> = emptyList(),
    var isShowPrams: Boolean = false, //是否显示二级参数
    var isSelect: Boolean = false, //是否被选择
    var isExpand: Boolean = true,
    var selectCount: Int = 0,//子类选中数量
) : Parcelable {
    // children and isShowPrams are not part of equality
    override fun equals(other: Any?): Boolean {
        // selectData is compared with List.equals, so its items are matched in order using
        // SelectDataX.equals.
        return other is SubCate && ((this === other) || (controlType == other.controlType) && (id == other.id) && (level == other.level) && (name == other.name) && (isExpand == other.isExpand) && (isSelect == other.isSelect) && (selectCount == other.selectCount) && (selectData == other.selectData))
    }

    override fun hashCode(): Int {
        var result = controlType.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + selectData.hashCode()
        result = 31 * result + isExpand.hashCode()
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + selectCount.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubCate(children=$children, controlType=$controlType, id=$id, level=$level, name=$name, selectData=$selectData, isShowPrams=$isShowPrams, isSelect=$isSelect, isExpand=$isExpand, selectCount=$selectCount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list goes out as its size followed by its elements written directly, without class
        // names. For example, two children write the int 2 and then two six-value SelectDataX
        // records, and an empty list writes just 0.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(controlType)
        parcel.writeLong(id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(selectData.size)
        selectData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isShowPrams) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeInt(selectCount)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SubCate> {
        override fun createFromParcel(parcel: Parcel): SubCate {
            return SubCate(
                parcel.readInt().let { count ->
                    ArrayList<SelectDataX>(count).apply {
                        // Reads exactly count records straight through SelectDataX.CREATOR,
                        // matching the inline writes. The ArrayList is presized to count.
                        for (i in 0 until count) {
                            add(
                                SelectDataX.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<SelectDataX>(count).apply {
                        for (i in 0 until count) {
                            add(
                                SelectDataX.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SubCate?> {
            return arrayOfNulls(size)
        }

    }
}
