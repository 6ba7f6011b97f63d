/*
 * Carries a response code, two optional messages and an optional serie across Android Parcel
 * boundaries. writeToParcel stores the four strings in declaration order, and the Parcel
 * constructor reads them back in that same order, so both must change together.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderSerieResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val serie: String?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null first string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        parcel.writeString(serie)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkOrderSerieResponseEntity> {
        override fun createFromParcel(parcel: Parcel): WorkOrderSerieResponseEntity {
            return WorkOrderSerieResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<WorkOrderSerieResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
