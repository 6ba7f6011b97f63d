/*
 * Parcelable pair of an integer labour code and an optional description. writeToParcel writes the
 * int and then the string, and the Parcel constructor reads them in that order.
 */
package com.evdenia.smtpm.data.model.labour

import android.os.Parcel
import android.os.Parcelable

data class LabourTypeEntity(
    val idLabourCode: Int,
    val description: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idLabourCode)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * LabourTypeResponseEntity also calls this CREATOR directly to read each list item.
     */
    companion object CREATOR : Parcelable.Creator<LabourTypeEntity> {
        override fun createFromParcel(parcel: Parcel): LabourTypeEntity {
            return LabourTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<LabourTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
