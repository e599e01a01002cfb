/*
 * Holds one browse item and writes its four fields to an Android Parcel in the order goodsNo,
 * picUrl, exchangePoints, name; Creator.createFromParcel reads them back by position in that same
 * order.
 */
package com.quavovik.member.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberBrowseListBean(
    var goodsNo: String? = "",
    var picUrl: String? = "",
    var exchangePoints: Long = 0L,
    var name: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberBrowseListBean> = Creator()
    }

    class Creator : Parcelable.Creator<MemberBrowseListBean> {
        override fun createFromParcel(source: Parcel): MemberBrowseListBean {
            return MemberBrowseListBean(
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<MemberBrowseListBean?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(goodsNo)
            writeString(picUrl)
            // Only position matters here, not names. Reading a long where a string was written, or
            // swapping two strings, would shift every later value, including the items that follow
            // inside a MemberBrowseBean list.
            writeLong(exchangePoints)
            writeString(name)
        }
    }

}
