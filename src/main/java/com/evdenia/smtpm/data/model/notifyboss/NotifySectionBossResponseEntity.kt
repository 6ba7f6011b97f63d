/*
 * Carries a response code, two optional messages and a show flag between Android components as a
 * Parcelable. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them. The CREATOR companion hands that constructor to the framework, so reordering either
 * side corrupts the data.
 */
package com.evdenia.smtpm.data.model.notifyboss

import android.os.Parcel
import android.os.Parcelable

data class NotifySectionBossResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val showMessage: Boolean
) : Parcelable {
    /**
     * Throws if the first string read is null, and restores the flag as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        parcel.writeInt(if (showMessage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifySectionBossResponseEntity> {
        override fun createFromParcel(parcel: Parcel): NotifySectionBossResponseEntity {
            return NotifySectionBossResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<NotifySectionBossResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
