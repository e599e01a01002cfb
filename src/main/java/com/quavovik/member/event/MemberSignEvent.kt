/*
 * A Parcelable event that carries a nullable point string. writeToParcel writes that one string,
 * and CREATOR reads it back through the private Parcel constructor.
 */
package com.quavovik.member.event

import android.os.Parcel
import android.os.Parcelable

data class MemberSignEvent(
        var point: String? = ""
) : Parcelable {

    /**
     * Reads the single string that writeToParcel wrote. A null written there comes back as null,
     * not as the empty-string default.
     */
    private constructor(pc: Parcel) : this(
            pc.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberSignEvent> = object : Parcelable.Creator<MemberSignEvent> {
            override fun createFromParcel(source: Parcel): MemberSignEvent {
                return MemberSignEvent(source)
            }

            override fun newArray(size: Int): Array<MemberSignEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
