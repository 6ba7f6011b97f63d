/*
 * Wraps an optional user with a response code and messages, parceling a user presence flag, the
 * nested user only when present, then three strings. The creator reads them in that same sequence.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcel
import android.os.Parcelable

data class UserPreferencesEntity(
    val user: UserEntity?,
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserPreferencesEntity> {
        override fun createFromParcel(parcel: Parcel): UserPreferencesEntity {
            // Kotlin evaluates these arguments left to right, so the flag and user are read before
            // the strings; a null responseCode throws through !!.
            return UserPreferencesEntity(
                if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserPreferencesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferencesEntity> = Creator()
    }
}
