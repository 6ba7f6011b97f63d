/*
 * Carries the result code and two optional messages of a send-answers call as a Parcelable. The
 * secondary constructor reads the three strings back in the same order writeToParcel writes them,
 * so both sides must change together.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

class CheckingDocumentSendAnswersRequestEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(responseCode)
            writeString(responseMessage)
            writeString(responseMessageTranlatable)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckingDocumentSendAnswersRequestEntity> {
        override fun createFromParcel(parcel: Parcel) = CheckingDocumentSendAnswersRequestEntity(parcel)

        override fun newArray(size: Int): Array<CheckingDocumentSendAnswersRequestEntity?> = arrayOfNulls(size)
    }
}
