/*
 * Holds one answer with its type, text, value, observations and two flags, and can cross an
 * Android Parcel or be turned into an AvailableLocalAnswer. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, including a presence flag before the optional
 * responseType.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

import com.evdenia.smtpm.data.mapper.AvailableLocalAnswer

data class CheckingDocumentAnswerEntity (
    var idResponse: Int,
    var responseType: Int?,
    var description: String?,
    var valueResponse: String?,
    var observations:String?,
    var allowMultipleAnswers:Boolean,
    var isChecked:Boolean
    ) : Parcelable {
    /**
     * Reads a flag int first: 0 means responseType is null, and anything else means the next int
     * is its value. The two booleans come back as ints, with any nonzero value read as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt()
        ,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idResponse)
        // responseType: 0 when null, otherwise a 1 flag followed by the value
        parcel.writeInt( (if (responseType==null) 0 else  {parcel.writeInt(1); responseType!!}))
        parcel.writeString(description)
        parcel.writeString(valueResponse)
        parcel.writeString(observations)
        parcel.writeInt(if (allowMultipleAnswers) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null responseType maps to -1, and a null value or null observations map to empty strings.
     * answerAbbreviation is always null.
     */
    fun mapperToAvailableLocalAnswer(): AvailableLocalAnswer {
        return AvailableLocalAnswer(
            idAvailableAnswer = idResponse,
            idAnswerType = responseType ?: -1,
            answerDescription = description,
            answerAbbreviation = null,
            value = valueResponse.orEmpty(),
            comment = observations.orEmpty(),
            isMultipleChoise = allowMultipleAnswers,
            isChecked = isChecked
        )
    }

    companion object CREATOR : Parcelable.Creator<CheckingDocumentAnswerEntity> {
        override fun createFromParcel(parcel: Parcel): CheckingDocumentAnswerEntity {
            return CheckingDocumentAnswerEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckingDocumentAnswerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
