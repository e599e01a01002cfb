/*
 * Wraps a list of search keys and parcels it as a single string list.
 */
package com.quavovik.home.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchAreaKeysBean(
    var rows: ArrayList<String>? = ArrayList()
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAreaKeysBean> = object : Parcelable.Creator<SearchAreaKeysBean> {
            override fun createFromParcel(parcel: Parcel): SearchAreaKeysBean {
                // createStringArrayList reads what writeStringList wrote. A null rows is written
                // as null and read back as null, which the nullable field allows.
                return SearchAreaKeysBean(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<SearchAreaKeysBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(rows)
    }
}
