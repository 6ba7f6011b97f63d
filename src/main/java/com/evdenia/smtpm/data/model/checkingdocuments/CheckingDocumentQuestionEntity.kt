/*
 * Carries one checklist question and its answers through an Android Parcel, and converts it into
 * the local questionnaire model. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them: id, description, the two booleans as ints, then an answer count
 * followed by each answer's own block.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable
import com.evdenia.smtpm.data.mapper.LocalMobileIcon
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalQuestions

data class CheckingDocumentQuestionEntity(var idQuestion: Int,var description: String?,
                                          var isMandatory: Boolean, var allowMultipleResponse: Boolean,
                                          var answers: List<CheckingDocumentAnswerEntity>): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ArrayList<CheckingDocumentAnswerEntity>().apply {
            // The count tells how many answer blocks follow. For example, a count of 2 reads two
            // blocks in a row, so the answer's own read and write order must also match.
            val count= parcel.readInt()
            for (i in 0 until count){
                add(CheckingDocumentAnswerEntity.createFromParcel(parcel))
            }
        }
    )

    companion object CREATOR : Parcelable.Creator<CheckingDocumentQuestionEntity> {
        override fun createFromParcel(parcel: Parcel): CheckingDocumentQuestionEntity {
            return CheckingDocumentQuestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckingDocumentQuestionEntity?> {
            return arrayOfNulls(size)
        }
    }

    fun mapperToQuestionnaireLocalQuestions(): QuestionnaireLocalQuestions {
        // A null description becomes an empty string. The four middle slots are passed as null,
        // and the icon is built with all-null fields.
        val available= this.answers.map { answer->answer.mapperToAvailableLocalAnswer() }
        return QuestionnaireLocalQuestions(
            this.idQuestion,
            this.description?:"",
            this.isMandatory,
            this.allowMultipleResponse,
            available,
            null,
            null,
            null,
            null,
            LocalMobileIcon(null, null, null))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idQuestion)
        parcel.writeString(description)
        // Booleans are stored as 1 or 0 because the constructor reads them back with readInt() !=
        // 0.
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeInt(if (allowMultipleResponse) 1 else 0)
        // The size goes before the answers so the reader knows when to stop. An empty list writes
        // only 0.
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
}
