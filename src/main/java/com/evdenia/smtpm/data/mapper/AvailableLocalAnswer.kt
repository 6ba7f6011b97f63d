/*
 * Holds an answer option together with two local flags, multiple-choice and checked, and can
 * travel through a Parcel. mapperToAvailableAnswer drops those flags to build the AvailableAnswer
 * model. writeToParcel and Creator must handle the fields in exactly the same order.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcel
import android.os.Parcelable

import com.evdenia.smtpm.data.model.questionnaire.AvailableAnswer

data class AvailableLocalAnswer(
    val idAvailableAnswer: Int,
    val idAnswerType: Int?,
    val answerDescription: String?,
    val answerAbbreviation: String?,
    var value: String,
    var comment: String,

    var isMultipleChoise: Boolean = false,

    var isChecked: Boolean = false,
) : Parcelable {

    /**
     * The six fields are passed by position, so their order must match AvailableAnswer's
     * constructor; isMultipleChoise and isChecked are not carried over.
     */
    fun mapperToAvailableAnswer(): AvailableAnswer {
        return AvailableAnswer(
            idAvailableAnswer,
            idAnswerType,
            answerDescription,
            answerAbbreviation,
            value,
            comment
        )
    }

    /**
     * This write order is the format that createFromParcel reads back, so adding or moving a field
     * needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAvailableAnswer)
        // A presence flag precedes the nullable answer type
        if (idAnswerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAnswerType)
        }
        parcel.writeString(answerDescription)
        parcel.writeString(answerAbbreviation)
        parcel.writeString(value)
        parcel.writeString(comment)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(isMultipleChoise) 1 else 0)
        parcel.writeInt(if(isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailableLocalAnswer> {
        /**
         * Reads in write order; value and comment were written from non-null fields, so the !!
         * calls hold for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AvailableLocalAnswer {
            return AvailableLocalAnswer(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableLocalAnswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableLocalAnswer> = Creator()
    }
}
