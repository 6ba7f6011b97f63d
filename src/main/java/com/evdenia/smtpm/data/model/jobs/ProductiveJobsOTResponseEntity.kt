/*
 * Holds a response code, two optional messages and an optional list of productive jobs, and
 * flattens them into an Android Parcel so the object can be passed between components.
 * writeToParcel and the Parcel constructor must keep the same order: three strings, a presence
 * flag, then the count and each job.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class ProductiveJobsOTResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val jobs: List<ProductiveJobEntity>?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the !! holds because responseCode is
     * non-nullable when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null job list; otherwise the size and the jobs follow
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ProductiveJobEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        if (jobs == null) {
            parcel.writeInt(0)
        } else {
            // For two jobs the stream holds 1, 2, then each job's own fields.
            parcel.writeInt(1)
            parcel.writeInt(jobs.size)
            jobs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductiveJobsOTResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ProductiveJobsOTResponseEntity {
            return ProductiveJobsOTResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProductiveJobsOTResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
