/*
 * Parcelable response carrying a code, two optional messages and a list of labour types.
 * writeToParcel writes the three strings, then the list size, then each item's own fields. The
 * Parcel constructor reads the same sequence and uses the size to call LabourTypeEntity.CREATOR
 * that many times.
 */
package com.evdenia.smtpm.data.model.labour

import android.os.Parcel
import android.os.Parcelable

data class LabourTypeResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val labourTypes: List<LabourTypeEntity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { LabourTypeEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        // Count followed by each item's fields, without per-item null markers
        parcel.writeInt(labourTypes.size)
        for (labourType in labourTypes) {
            labourType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabourTypeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): LabourTypeResponseEntity {
            return LabourTypeResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<LabourTypeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
