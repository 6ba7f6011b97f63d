/*
 * Carries a job's checking document along with its company, site, series, order number and year,
 * observations, employee and a mandatory-fill flag, and flattens it into a Parcel and back.
 * writeToParcel and the parcel constructor must keep the same field order. The nested document is
 * written in the middle by its own writeToParcel and read back by its CREATOR. Each nullable Int
 * or Boolean is preceded by a 0/1 presence marker.
 */
package com.evdenia.smtpm.data.model.checkingdocuments

import android.os.Parcel
import android.os.Parcelable

data class CheckingJobDocumentEntity(
    val idCompany: Int?,
    val idSite: Int?,
    val idSeries: String?,
    val numOT: Int?,
    val yearOT: String?,
    val idJob: Int?,
    val observations: String?,
    val document: CheckingDocumentEntity,
    val employeeId: Int?,
    val isMandatoryFillDocument: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() },
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() },
        parcel.readString(),
        CheckingDocumentEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() },
        parcel.readInt().equals(0).let { if (it) null else parcel.readInt() != 0},
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (idCompany != null) {
                writeInt(1)
                writeInt(idCompany)
            } else {
                writeInt(0)
            }
            if (idSite != null) {
                writeInt(1)
                writeInt(idSite)
            } else {
                writeInt(0)
            }
            writeString(idSeries)
            if (numOT != null) {
                writeInt(1)
                writeInt(numOT)
            } else {
                writeInt(0)
            }
            writeString(yearOT)
            if (idJob != null) {
                writeInt(1)
                writeInt(idJob)
            } else {
                writeInt(0)
            }
            writeString(observations)
            document.writeToParcel(parcel, flags)
            if (employeeId != null) {
                writeInt(1)
                writeInt(employeeId)
            } else {
                writeInt(0)
            }
            if (isMandatoryFillDocument != null) {
                writeInt(1)
                // Stores the flag as 1 for true and 0 for false, after the presence marker 1.
                writeInt(if (isMandatoryFillDocument == true) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckingJobDocumentEntity> {
        override fun createFromParcel(parcel: Parcel) = CheckingJobDocumentEntity(parcel)

        override fun newArray(size: Int): Array<CheckingJobDocumentEntity?> = arrayOfNulls(size)
    }
}
