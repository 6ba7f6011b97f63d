/*
 * Parcelable holder of a code and two optional messages; writeToParcel and the Parcel constructor
 * use the same field order, and CREATOR rebuilds instances from a Parcel.
 */
package com.evdenia.smtpm.data.model.workshoporder

import android.os.Parcel
import android.os.Parcelable

data class PostWorkShopOrderValidateReferenceResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostWorkShopOrderValidateReferenceResponseEntity> {
            override fun createFromParcel(parcel: Parcel): PostWorkShopOrderValidateReferenceResponseEntity {
                return PostWorkShopOrderValidateReferenceResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<PostWorkShopOrderValidateReferenceResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in write order; the !! throws if the first string is null, which writing a non-null
     * responseCode avoids.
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
