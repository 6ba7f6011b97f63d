/*
 * Carries a job comment (employee id, text and date added) through a Parcel so it can pass between
 * Android components.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class JobCommentEntity(
    val idEmployee: Int,
    val comment: String?,
    val dateAdded: Date?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The date goes through Java
     * serialization, so a null date is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idEmployee)
        parcel.writeString(comment)
        parcel.writeSerializable(dateAdded)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobCommentEntity> {
        override fun createFromParcel(parcel: Parcel): JobCommentEntity = JobCommentEntity(parcel)

        override fun newArray(size: Int): Array<JobCommentEntity?> = arrayOfNulls(size)
    }
}
