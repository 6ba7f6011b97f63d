/*
 * Holds a checking document with its categories and parcels it as id, description, category count
 * and then each category in turn. It also converts itself into a QuestionnaireLocalDocument for
 * local use.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalDocument

data class CheckingDocumentEntity (
    var idDocument: Int,
    var description: String?,
    var categories: ArrayList<CheckingDocumentCategoryEntity>
): Parcelable {
    /**
     * Must mirror writeToParcel: the count read at the start of the loop decides how many category
     * entries are decoded, so a count of 3 reads three.
     */
    private constructor(parcel: Parcel) :this(
        parcel.readInt(),
        parcel.readString(),
        ArrayList<CheckingDocumentCategoryEntity>().apply {
            for (i in 0 until parcel.readInt()) {
                this.add(
                    CheckingDocumentCategoryEntity.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(idDocument)
            it.writeString(description)
            it.writeInt(categories.size)
            for (entity in categories) {
                entity.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckingDocumentEntity> {
            override fun createFromParcel(parcel: Parcel): CheckingDocumentEntity {
                return CheckingDocumentEntity(parcel)
            }

            override fun newArray(size: Int): Array<CheckingDocumentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null description becomes an empty string, each category is converted by its own mapper in
     * list order, and idDocumentType is always set to -1 here.
     */
    fun mapperToQuestionnaireLocalDocument(): QuestionnaireLocalDocument {
        return QuestionnaireLocalDocument(
            idDocument = idDocument,
            description = description.orEmpty(),
            category = categories.map {
                it.mapperToQuestionnaireLocalCategory()
            }.toList(),
            idDocumentType = -1
        )
    }
}
