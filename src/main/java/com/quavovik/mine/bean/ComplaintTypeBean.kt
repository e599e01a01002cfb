/*
 * Represents a tree of complaint categories, where each node holds its sub-categories in children,
 * and hand-writes Android Parcelable support so the tree can travel through a Parcel.
 * writeToParcel writes the child count, then each child recursively, then the node's own fields in
 * a fixed order. createFromParcel reads back in exactly that order, so any field added or moved
 * must change in both methods together. isSelect is the only mutable field and is carried across
 * the parcel too.
 */
package com.quavovik.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class ComplaintTypeBean(
    val children: List<ComplaintTypeBean> = listOf(),
    val create_time: String = "",
    val create_user: Int = 0,
    val dict_cas_code: String = "",
    val dict_cas_name: String = "",
    val dict_cas_sort: Int = 0,
    val dict_cas_status: Int = 0,
    val dict_id: Int = 0,
    val id: Int = 0,
    val level: Int = 0,
    val parent_id: Int = 0,
    val update_time: String = "",
    val update_user: Int = 0,
    var isSelect: Boolean = false
) : Parcelable {
    /**
     * Aliases isSelect; the JVM setter is named setSelectFlag because the isSelect property
     * already generates setSelect, and the two would clash.
     */
    @set:JvmName("setSelectFlag") var select: Boolean get() = isSelect; set(value) { isSelect = value }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintTypeBean> = object : Parcelable.Creator<ComplaintTypeBean> {
            override fun createFromParcel(parcel: Parcel): ComplaintTypeBean {
                // Children are read before the node's own fields, mirroring writeToParcel; a leaf
                // reads a count of 0 and adds nothing.
                val childrenSize = parcel.readInt()
                val children = ArrayList<ComplaintTypeBean>(childrenSize)
                for (i in 0 until childrenSize) {
                    // Recurses through the same creator, so each child consumes its own full
                    // record, including its own children, before the next one starts.
                    children.add(CREATOR.createFromParcel(parcel))
                }
                return ComplaintTypeBean(
                    children = children,
                    create_time = parcel.readString()!!,
                    create_user = parcel.readInt(),
                    dict_cas_code = parcel.readString()!!,
                    dict_cas_name = parcel.readString()!!,
                    dict_cas_sort = parcel.readInt(),
                    dict_cas_status = parcel.readInt(),
                    dict_id = parcel.readInt(),
                    id = parcel.readInt(),
                    level = parcel.readInt(),
                    parent_id = parcel.readInt(),
                    update_time = parcel.readString()!!,
                    update_user = parcel.readInt(),
                    isSelect = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ComplaintTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many recursive child records follow; an
        // empty list writes only 0.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(create_time)
        parcel.writeInt(create_user)
        parcel.writeString(dict_cas_code)
        parcel.writeString(dict_cas_name)
        parcel.writeInt(dict_cas_sort)
        parcel.writeInt(dict_cas_status)
        parcel.writeInt(dict_id)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeInt(parent_id)
        parcel.writeString(update_time)
        parcel.writeInt(update_user)
        parcel.writeInt(if (isSelect) 1 else 0)
    }
}
