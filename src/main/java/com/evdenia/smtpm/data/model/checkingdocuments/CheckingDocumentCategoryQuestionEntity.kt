/*
 * Carries one checklist question with its chosen answer, comment and possible answers, and
 * flattens it into an Android Parcel and back. Nullable ints are written as a presence flag
 * followed by the value, and the nested answers as a count followed by each answer's own parcel
 * data.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

data class CheckingDocumentCategoryQuestionEntity(
    var idQuestion: Int,
    var description: String?,
    var idAnswer: Int?,
    var answer: String?,
    var comment: String?,
    var cvalue: Int?,
    var isMandatory: Boolean,
    var answers: List<CheckingDocumentCategoryQuestionAnswerEntity>
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing the order or
     * encoding in one place without the other corrupts every later field.
     */
    private constructor(parcel: Parcel) :this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        ArrayList<CheckingDocumentCategoryQuestionAnswerEntity>().apply {
            for (i in 0 until parcel.readInt()) {
                this.add(
                    CheckingDocumentCategoryQuestionAnswerEntity.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(idQuestion)
            it.writeString(description)
            // Null becomes a single 0, while a value such as 5 becomes 1 then 5, so null and 0
            // stay distinct.
            if (idAnswer == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(idAnswer!!)
            }
            it.writeString(answer)
            it.writeString(comment)
            if (cvalue == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(cvalue!!)
            }
            it.writeInt(if (isMandatory) 1 else 0)
            // The count goes first so the parcel constructor knows how many answers to read.
            it.writeInt(answers.size)
            for (entity in answers) {
                entity.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckingDocumentCategoryQuestionEntity> {
            override fun createFromParcel(parcel: Parcel): CheckingDocumentCategoryQuestionEntity {
                return CheckingDocumentCategoryQuestionEntity(parcel)
            }

            override fun newArray(size: Int): Array<CheckingDocumentCategoryQuestionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
