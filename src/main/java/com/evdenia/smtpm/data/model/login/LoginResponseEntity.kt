/*
 * Parcelable form of a login result, with the user record nested inside the same Parcel. The
 * private constructor must read values in exactly the order writeToParcel writes them, or later
 * strings would be read from the wrong position.
 */
package com.evdenia.smtpm.data.model.login

import android.os.Parcel
import android.os.Parcelable

data class LoginResponseEntity(
    val user: UsuarioLoginResponseEntity?,
    val responseCode: String,
    val message: String?,
    val translatableResponse: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginResponseEntity> {
            override fun createFromParcel(parcel: Parcel) = LoginResponseEntity(parcel)
            override fun newArray(size: Int): Array<LoginResponseEntity?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                UsuarioLoginResponseEntity.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // The local copy lets the nullable property be smart-cast inside the check.
        val user = user
        if (user != null) {
            writeInt(1)
            user.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
        writeString(responseCode)
        writeString(message)
        writeString(translatableResponse)
    }
}
