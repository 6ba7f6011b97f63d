/*
 * Holds a response code, two optional messages and an optional numeric id, and turns them into an
 * Android Parcel and back. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The platform calls CREATOR to rebuild the
 * object.
 */
package com.evdenia.smtpm.data.model.vhc

import android.os.Parcel
import android.os.Parcelable

data class GenerateVHCResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val idVHC: Int?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. responseCode is forced non-null, so a
     * null string in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null idVHC, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        if (idVHC == null) {
            parcel.writeInt(0)
        } else {
            // The 1 flag lets the reader tell a real id, including 0, from null. For example, an
            // idVHC of 5 writes 1 and then 5.
            parcel.writeInt(1)
            parcel.writeInt(idVHC)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenerateVHCResponseEntity> {
        override fun createFromParcel(parcel: Parcel): GenerateVHCResponseEntity {
            return GenerateVHCResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<GenerateVHCResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
