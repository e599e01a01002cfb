/*
 * Carries a ranking category, with its nested sub-category lists and selection data, across
 * Android Parcels. writeToParcel writes the fields in a fixed order and puts each list's size
 * before its elements. CREATOR.createFromParcel reads them back in exactly that order, so adding
 * or reordering a field means changing both sides together. Each nested element is written and
 * read by the SubCate or SelectDataX parcel code.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class RankCate(
    val children: List<SubCate> = emptyList(),
    val controlType: Int = 0,
    val id: Long = 0,
    val level: Int = 0,
    val name: String = "",
    val secondCate: List<SubCate> = emptyList(),
    val remark: String = "",
    val selectData: List<SelectDataX> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankCate> = object : Parcelable.Creator<RankCate> {
            override fun createFromParcel(parcel: Parcel): RankCate {
                // The leading int is the children count written by writeToParcel; it sizes the
                // list and sets how many SubCate records are read.
                val size0 = parcel.readInt()
                val children = ArrayList<SubCate>(size0)
                repeat(times = size0) {
                    children.add(SubCate.CREATOR.createFromParcel(parcel))
                }
                // Constructor arguments are evaluated left to right, so the reads follow the
                // written order: controlType, id, level, name, the secondCate count and items,
                // remark, then the selectData count and items. The !! throws if a null string is
                // read.
                return RankCate(children, parcel.readInt(),
                    parcel.readLong(), parcel.readInt(), parcel.readString()!!,
                    ArrayList<SubCate>().apply {
                        with(parcel) {
                            repeat(times = readInt()) {
                                add(SubCate.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!,
                    ArrayList<SelectDataX>().apply {
                        with(parcel) {
                            repeat(times = readInt()) {
                                add(SelectDataX.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RankCate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Each list goes out as its size followed by its elements; for example, two children
            // write 2 and then two SubCate records. createFromParcel relies on that count to know
            // when the list ends.
            val size0 = children.size
            writeInt(size0)
            repeat(times = size0) {
                children[it].writeToParcel(out, flags)
            }
            writeInt(controlType)
            writeLong(id)
            writeInt(level)
            writeString(name)
            val size1 = secondCate.size
            writeInt(size1)
            repeat(times = size1) {
                secondCate[it].writeToParcel(out, flags)
            }
            writeString(remark)
            val size2 = selectData.size
            writeInt(size2)
            repeat(times = size2) {
                selectData[it].writeToParcel(out, flags)
            }
        }
    }
}
