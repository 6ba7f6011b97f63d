/*
 * Holds a response id, a response type and a description, which are flattened into a Parcel as two
 * ints and a string. CREATOR rebuilds them in that same order.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

data class CheckingDocumentCategoryQuestionAnswerEntity(
    val idResponse: Int,
    val responseType: Int,
    val description: String,
):Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The !! throws if the string read
     * back is null, which cannot come from writeToParcel because description is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
       ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.idResponse)
        parcel.writeInt(this.responseType)
        parcel.writeString(this.description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckingDocumentCategoryQuestionAnswerEntity> {
        override fun createFromParcel(parcel: Parcel): CheckingDocumentCategoryQuestionAnswerEntity {
            return CheckingDocumentCategoryQuestionAnswerEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckingDocumentCategoryQuestionAnswerEntity?> {
            return arrayOfNulls(size)
        }
    }


}
