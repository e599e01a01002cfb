/*
 * Carries a name, category id and brand info for search, and parcels the three strings in
 * declaration order.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchLookGoodBean(val name: String = "", val cateid: String = "", val brand_info: String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchLookGoodBean> = object : Parcelable.Creator<SearchLookGoodBean> {
            override fun createFromParcel(parcel: Parcel): SearchLookGoodBean {
                // Arguments are read left to right in the order they were written (name, cateid,
                // brand_info). The !! throws if a string arrives as null; the non-null fields
                // never write one.
                return SearchLookGoodBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchLookGoodBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(cateid)
            writeString(brand_info)
        }
    }
}
