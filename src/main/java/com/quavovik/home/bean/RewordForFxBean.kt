/*
 * Holds a share text with its type and loading state, and passes it through Parcels by writing the
 * string and then two ints in the order createFromParcel reads them.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享文案Bean
 */

data class RewordForFxBean(
    var reWriteWord: String = "",  // 重写的文案
    var wordType: Int = 0,  // 文案的类型
    var clickType: Int = -1  // 文案的加载状态,默认为-1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewordForFxBean> = object : Parcelable.Creator<RewordForFxBean> {
            override fun createFromParcel(parcel: Parcel): RewordForFxBean {
                // Reads must match the writeToParcel order: reWriteWord, wordType, then clickType.
                // Swapping the two int reads would silently exchange their values.
                return RewordForFxBean(parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<RewordForFxBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(reWriteWord)
            writeInt(wordType)
            writeInt(clickType)
        }
    }
}
