/*
 * Wraps a nullable page count and a list of SubscribeStoreListBean entries for passing through a
 * Parcel. Each entry's own parcel layout is nested inside this one. The constructor has to read
 * flags, counts and entries in the same order writeToParcel writes them.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class SubscribeStoreListResultBean(
        var totalPage: Int? = 0,
        var vos: ArrayList<SubscribeStoreListBean>? = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else readInt() },
            parcel.run {
                // A presence flag of 0 leaves vos null, and a count of 0 yields an empty list.
                var vos: ArrayList<SubscribeStoreListBean>? = null
                if (readInt() != 0) {
                    val size = readInt()
                    vos = ArrayList(size)
                    for (i in 0..size - 1) {
                        // Each entry consumes its full layout, including its goods list and
                        // isSelect, before the next entry is read.
                        vos.add(SubscribeStoreListBean.CREATOR.createFromParcel(parcel))
                    }
                }
                vos
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // totalPage is nullable, so a flag precedes its value: null writes only 0, while a value
        // of 5 writes 1 and then 5.
        if (totalPage == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(totalPage!!)
        }
        // A null list writes only 0; an empty list writes 1 and then 0, and it reads back as an
        // empty list.
        if (vos == null) writeInt(0)
        else {
            writeInt(1)
            if (vos!!.isEmpty())
                writeInt(0)
            else {
                writeInt(vos!!.size)
                vos!!.run {
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscribeStoreListResultBean> {
        override fun createFromParcel(parcel: Parcel): SubscribeStoreListResultBean {
            return SubscribeStoreListResultBean(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeStoreListResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeStoreListResultBean> = Creator()
    }
}
