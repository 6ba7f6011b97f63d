/*
 * Selectable job entry that Android can parcel; each nullable int is preceded by a 0/1 presence
 * flag, and the Boolean selected is stored as an int after the two strings.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class ImproductiveJobEntity(
    val idCompany: Int?,
    val idSite: Int?,
    val idImproductiveJob: String?,
    val description: String?,
    var selected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (idCompany == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idCompany)
        }
        if (idSite == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idSite)
        }
        parcel.writeString(idImproductiveJob)
        parcel.writeString(description)
        // This is written last so it matches the final readInt in createFromParcel.
        parcel.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<ImproductiveJobEntity> {
        /**
         * For example, idCompany null and idSite 7 are written as 0, 1, 7, so reading yields null
         * and then 7 before the two strings.
         */
        override fun createFromParcel(parcel: Parcel) = ImproductiveJobEntity(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ImproductiveJobEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImproductiveJobEntity> = Creator()
    }
}
