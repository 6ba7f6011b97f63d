/*
 * Carries app info with a required response code and optional text fields, and lets it travel
 * through an Android Parcel. writeToParcel writes the five strings in constructor order, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.evdenia.smtpm.data.model.appinfo

import android.os.Parcel
import android.os.Parcelable

data class AppInfoResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val version: String?,
    val downloadURL: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        parcel.writeString(version)
        parcel.writeString(downloadURL)
    }

    companion object CREATOR : Parcelable.Creator<AppInfoResponseEntity> {
        override fun createFromParcel(parcel: Parcel): AppInfoResponseEntity = with(parcel) {
            // Reads must follow the write order. responseCode is asserted non-null, so a parcel
            // whose first string is null throws here.
            AppInfoResponseEntity(
                responseCode = readString()!!,
                responseMessage = readString(),
                responseMessageTranlatable = readString(),
                version = readString(),
                downloadURL = readString(),
            )
        }

        override fun newArray(size: Int): Array<AppInfoResponseEntity?> = arrayOfNulls(size)
    }
}
