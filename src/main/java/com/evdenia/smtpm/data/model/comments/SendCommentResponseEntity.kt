/*
 * Holds a response code and two optional messages, and can be passed between Android components as
 * a Parcelable; writeToParcel and Creator must agree on field order.
 */
package com.evdenia.smtpm.data.model.comments

import android.os.Parcel
import android.os.Parcelable

data class SendCommentResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?

):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the code, then the message, then the translatable message; createFromParcel reads
     * them back in the same order.
     */
    override fun writeToParcel(destino: Parcel, flags: Int) {
        destino.writeString(responseCode)
        destino.writeString(responseMessage)
        destino.writeString(responseMessageTranlatable)

    }

    class Creator: Parcelable.Creator<SendCommentResponseEntity> {
        override fun createFromParcel(origen: Parcel): SendCommentResponseEntity {
            // The first string is asserted non-null with !!, so a parcel holding a null code
            // throws here.
            return SendCommentResponseEntity(
                origen.readString()!!,
                origen.readString(),
                origen.readString()
            )
        }

        override fun newArray(size: Int): Array<SendCommentResponseEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendCommentResponseEntity> = Creator()
    }
}
