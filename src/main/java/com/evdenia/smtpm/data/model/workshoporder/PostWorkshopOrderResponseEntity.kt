/*
 * Parcelable holder of a code and two optional messages; the Parcel constructor reads fields in
 * the order writeToParcel writes them.
 */
package com.evdenia.smtpm.data.model.workshoporder

import android.os.Parcel
import android.os.Parcelable

data class PostWorkshopOrderResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostWorkshopOrderResponseEntity> {
            override fun createFromParcel(parcel: Parcel): PostWorkshopOrderResponseEntity {
                return PostWorkshopOrderResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<PostWorkshopOrderResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reversing or skipping a read would misassign fields; the !! throws when the first string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
    }

    override fun describeContents(): Int {
        return 0
    }


}
