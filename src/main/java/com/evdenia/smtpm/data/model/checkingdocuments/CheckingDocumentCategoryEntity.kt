/*
 * Holds a category with an optional parent id and its list of question entities, which can travel
 * inside an Android Parcel. The category can also be turned into a QuestionnaireLocalCategory. The
 * parcel constructor and writeToParcel must keep the same field order: id, then description, then
 * the parent marker and value, then the question count, then each question. Each question is
 * written by its own writeToParcel and read back through its CREATOR.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalCategory

data class CheckingDocumentCategoryEntity(
    var idCategory: Int,
    var description: String?,
    var idParentCategory: Int?,
    var questions: List<CheckingDocumentQuestionEntity>
) : Parcelable {
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List<CheckingDocumentQuestionEntity>(parcel.readInt()) {
            CheckingDocumentQuestionEntity.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.idCategory)
        parcel.writeString(this.description)
        // Nullable id: a 0 marker for null, otherwise a 1 marker followed by the value
        parcel.writeInt(this.idParentCategory.let { if (it == null) 0 else parcel.writeInt(1);it?: 0 })
        parcel.writeInt(this.questions.size)
        for(items in this.questions){
            items.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null description becomes an empty string, each question is mapped in order, and the last
     * three positional arguments are always false and two empty strings.
     */
    fun mapperToQuestionnaireLocalCategory(): QuestionnaireLocalCategory {
        return QuestionnaireLocalCategory(
            idCategory = this.idCategory,
            description = this.description?: "",
            idCategoryParent = this.idParentCategory,
            questions = this.questions.map { it.mapperToQuestionnaireLocalQuestions() },
            false,
            "",
            "",
        )
    }

    companion object CREATOR : Parcelable.Creator<CheckingDocumentCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CheckingDocumentCategoryEntity {
            return CheckingDocumentCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckingDocumentCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
