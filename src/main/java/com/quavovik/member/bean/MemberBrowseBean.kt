/*
 * Carries a nullable list of browse items plus the tags and statisticTime strings, and turns them
 * into an Android Parcel and back. writeToParcel writes the list first, then the two strings, and
 * Creator.createFromParcel reads them back in the same order. Any field added or moved must change
 * both methods together. Each item is written and read by the item class's own parcel code, with
 * no marker between items.
 */
package com.quavovik.member.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberBrowseBean(
    var datas: ArrayList<MemberBrowseListBean>? = ArrayList(),
    var tags: String? = "",
    var statisticTime: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberBrowseBean> = Creator()
    }

    class Creator : Parcelable.Creator<MemberBrowseBean> {
        override fun createFromParcel(source: Parcel): MemberBrowseBean {
            return MemberBrowseBean(
                source.run {
                    // presence flag first, then the size and the items
                    when (source.readInt()) {
                        // A 0 flag means the list was null, and no size follows it.
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            ArrayList<MemberBrowseListBean>(size).apply {
                                repeat(size) {
                                    add(MemberBrowseListBean.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    }
                },
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<MemberBrowseBean?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            datas.run {
                when (this) {
                    // An empty list still writes 1 and a size of 0, so it reads back as an empty
                    // list, not null.
                    null -> this@with.writeInt(0)
                    else -> {
                        this@with.writeInt(1)
                        this@with.writeInt(this.size)
                        this.forEach {
                            it.writeToParcel(this@with, flags)
                        }
                    }
                }
            }
            writeString(tags)
            writeString(statisticTime)
        }
    }
}
