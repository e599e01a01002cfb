/*
 * Describes one bank account with selection and default flags and moves it through an Android
 * Parcel.
 */
package com.quavovik.wallet.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletPublicAccountBean(
    val accountType: Int = 0,
    var accountTypeStr: String = "",
    var bankAccount: String = "",
    var bankName: String = "",
    var code: String = "",
    val id: Long = 0L,
    var name: String = "",
    var isSelect: Boolean = false,//选中标志
    var defaultFlag: Int = 0//默认标志
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields go out as int, four strings, long, string, int, int; createFromParcel reads by
     * position, so reorder both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(accountType)
        writeString(accountTypeStr)
        writeString(bankAccount)
        writeString(bankName)
        writeString(code)
        writeLong(id)
        writeString(name)
        // Sent as 1 or 0; read back as true for any nonzero value.
        writeInt((if (isSelect) 1 else 0))
        writeInt(defaultFlag)
    }

    class Creator : Parcelable.Creator<WalletPublicAccountBean> {
        /**
         * Arguments evaluate left to right, setting the read order; the !! hold as each string
         * came from a non-null property.
         */
        override fun createFromParcel(source: Parcel): WalletPublicAccountBean =
            WalletPublicAccountBean(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt()
            )

        override fun newArray(size: Int): Array<WalletPublicAccountBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletPublicAccountBean> = Creator()
    }
}
