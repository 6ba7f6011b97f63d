/*
 * Parcelable response code with two optional messages, sent as three strings in a fixed order that
 * writing and reading must share.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class StopJobResponseEntity(
        val responseCode:String,
        val responseMessage:String?,
        val responseMessageTranlatable:String?):Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so reordering either side mixes up the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(responseCode)
        out.writeString(responseMessage)
        out.writeString(responseMessageTranlatable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StopJobResponseEntity> {
        override fun createFromParcel(parcel: Parcel): StopJobResponseEntity {
            // The !! throws if the first string read is null, while either message may come back
            // null.
            return StopJobResponseEntity(parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<StopJobResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
