/*
 * Packs a paged list of public accounts plus two tip strings into an Android Parcel and rebuilds
 * it, with Creator reading fields back in exactly the order writeToParcel wrote them.
 */
package com.quavovik.wallet.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletAccountListBean(
    val total: Int = 0,
    val limit: Int = 0,
    val bulletBoxTip: String = "",
    val dataList: MutableList<WalletPublicAccountBean> = mutableListOf(),
    val tabulationTip: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Changing a field means changing both this and createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(total)
        writeInt(limit)
        writeString(bulletBoxTip)
        // element count first, then each account written in place
        writeInt(dataList.size)
        dataList.forEach { v -> v.writeToParcel(this, flags) }

        writeString(tabulationTip)
    }

    class Creator : Parcelable.Creator<WalletAccountListBean> {

        override fun createFromParcel(source: Parcel): WalletAccountListBean {
            val total = source.readInt()
            val limit = source.readInt()
            val bulletBoxTip = source.readString()
            val size = source.readInt()
            val dataList = ArrayList<WalletPublicAccountBean>(size)
            // Each account creator consumes exactly one record, leaving the cursor on
            // tabulationTip; size 0 skips the loop.
            repeat(size) {
                dataList.add(WalletPublicAccountBean.CREATOR.createFromParcel(source))
            }
            val tabulationTip = source.readString()
            // The !! hold because both strings were written from non-null properties.
            return WalletAccountListBean(total, limit, bulletBoxTip!!, dataList, tabulationTip!!)
        }

        override fun newArray(size: Int): Array<WalletAccountListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletAccountListBean> = Creator()
    }
}
