/*
 * Parcelable form of a document check reply, holding a response code, two optional messages and an
 * optional list of job documents. The Parcel constructor and writeToParcel share one layout: three
 * strings, then a presence flag, then, only when a list exists, its size and each document in
 * turn.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

data class CheckingDocumentRequestResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val jobDocuments: List<CheckingJobDocumentEntity>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0)
            null
        else{
            ArrayList<CheckingJobDocumentEntity>().apply {
                val count= parcel.readInt()
                for (i in 0 until count){
                    add(CheckingJobDocumentEntity.createFromParcel(parcel))
                }
            }
        }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        // A null list writes the flag 0 alone. An empty list writes 1 and then a size of 0, so the
        // reader rebuilds an empty list rather than null.
        if(jobDocuments== null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(jobDocuments.size)
            jobDocuments.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckingDocumentRequestResponseEntity> {
        override fun createFromParcel(parcel: Parcel): CheckingDocumentRequestResponseEntity {
            return CheckingDocumentRequestResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckingDocumentRequestResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
