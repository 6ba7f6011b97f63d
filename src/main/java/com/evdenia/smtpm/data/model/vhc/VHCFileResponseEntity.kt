/*
 * Holds a response code, two optional messages and a mutable id string. It writes them to an
 * Android Parcel as four strings, and the Parcel constructor reads them back in the same order.
 * Only randid can change after construction.
 */
package com.evdenia.smtpm.data.model.vhc

import android.os.Parcel
import android.os.Parcelable

data class VHCFileResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    var  randid:String?
) : Parcelable {
    /**
     * Only responseCode is forced non-null. Reading a null there throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        // writeString accepts null, so a null randid comes back as null.
        parcel.writeString(randid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VHCFileResponseEntity> {
        override fun createFromParcel(parcel: Parcel): VHCFileResponseEntity {
            return VHCFileResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<VHCFileResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
