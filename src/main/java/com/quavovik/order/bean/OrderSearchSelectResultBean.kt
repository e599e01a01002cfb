/*
 * Bundles seven optional lists of search select options and moves them through an Android Parcel
 * as one object. writeToParcel writes each list, and the secondary constructor reads it back, in
 * the same fixed property order. Every item is encoded by OrderSearchSelectBean's own parcel
 * methods. Because the reader and the writer are separate hand-written sequences, any list that is
 * added, removed or reordered must change on both sides, or every later field is misread.
 */
package com.quavovik.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every list defaults to an empty ArrayList, so a bean built with no arguments is written as seven
 * pairs of 1 then 0: a present flag followed by a zero size.
 */
data class OrderSearchSelectResultBean (
    var orderType : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var shopNames : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var isReorder : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var abnormalStatus : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var childList : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var packProgrammeStatus : ArrayList<OrderSearchSelectBean>? = ArrayList(),
    var isLinkPackProgramme : ArrayList<OrderSearchSelectBean>? = ArrayList()

) : Parcelable {
    /**
     * The companion is named CREATOR so that Android's parcel code can find it to rebuild beans,
     * and newArray hands back an array holding only nulls.
     */
    companion object CREATOR : Parcelable.Creator<OrderSearchSelectResultBean> {
        override fun createFromParcel(parcel: Parcel): OrderSearchSelectResultBean {
            return OrderSearchSelectResultBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSearchSelectResultBean?> {
            return arrayOfNulls(size)
        }
    }

    // Each list is stored as a presence flag, then its size and items.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                // Kotlin evaluates the arguments left to right, so these seven blocks consume the
                // parcel in property order. A present list is read as its size and then that many
                // item records; for example, 1, 2 and then two items.
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    // Each item read consumes exactly the label, value and flag fields its writer
                    // produced, which leaves the parcel positioned at the next item or list.
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        },
        parcel.readInt().let { flag->
            if(flag == 0) null else {
                // The last block fills isLinkPackProgramme, matching the final write in
                // writeToParcel.
                val size = parcel.readInt()
                val temp = ArrayList<OrderSearchSelectBean>(size)
                repeat(size){
                    temp.add(OrderSearchSelectBean.CREATOR.createFromParcel(parcel))
                }
                temp
            }
        }
    )

    /**
     * Writes 0 for a null list, or else 1, the size and each item, in the order orderType,
     * shopNames, isReorder, abnormalStatus, childList, packProgrammeStatus, isLinkPackProgramme.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A var property cannot be smart-cast after the null test, so the size and items are
            // reached through safe calls.
            orderType?.size?.let { size->
                parcel.writeInt(size)
                orderType?.forEach {
                    // Items carry no null marker of their own, so the reader knows how many follow
                    // only from the size written above.
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(shopNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopNames?.size?.let { size->
                parcel.writeInt(size)
                shopNames?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(isReorder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isReorder?.size?.let { size->
                parcel.writeInt(size)
                isReorder?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(abnormalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            abnormalStatus?.size?.let { size->
                parcel.writeInt(size)
                abnormalStatus?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            childList?.size?.let { size->
                parcel.writeInt(size)
                childList?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(packProgrammeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packProgrammeStatus?.size?.let { size->
                parcel.writeInt(size)
                packProgrammeStatus?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // This is the last list written; a null here still writes its 0 flag, which the
        // constructor's seventh block reads back as null.
        if(isLinkPackProgramme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isLinkPackProgramme?.size?.let { size->
                parcel.writeInt(size)
                isLinkPackProgramme?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because the parceled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
