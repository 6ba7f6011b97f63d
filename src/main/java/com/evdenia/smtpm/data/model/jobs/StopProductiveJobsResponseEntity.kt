/*
 * Parcelable entity of a response code and two optional messages, serialized as three strings
 * whose write order and read order must match.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class StopProductiveJobsResponseEntity(
        val responseCode:String,
        val responseMessage:String?,
        val responseMessageTranlatable:String?):Parcelable {
    /**
     * Only the code is required; writeString records a null message so that it reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(responseCode)
        out.writeString(responseMessage)
        out.writeString(responseMessageTranlatable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR:Parcelable.Creator<StopProductiveJobsResponseEntity>{
        override fun createFromParcel(parcel: Parcel): StopProductiveJobsResponseEntity {
            // The !! turns a null first string into a NullPointerException rather than an invalid
            // non-null field.
            return StopProductiveJobsResponseEntity(parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<StopProductiveJobsResponseEntity?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

}
