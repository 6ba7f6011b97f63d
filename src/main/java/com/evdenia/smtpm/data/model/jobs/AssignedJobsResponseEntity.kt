/*
 * Lets the mapped job list cross Android components by writing itself to a Parcel and rebuilding
 * from one. Both directions must use the same field order: the flag as an int, three strings, a
 * presence int, a count, then each job.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AssignedJobsResponseEntity(
    val isFreeSignIn: Boolean,
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val jobs: List<ProductiveJobAsssignedEntity>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFreeSignIn) 1 else 0)
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)

        if (jobs == null) {
            parcel.writeInt(0) // Indica si la lista es null
        } else {
            parcel.writeInt(1) // Indica que la lista existe
            parcel.writeInt(jobs.size) // Guarda el tamaño de la lista
            // Each job writes itself inline, so reading must consume exactly the same data per job
            // through the parcelize creator.
            jobs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AssignedJobsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): AssignedJobsResponseEntity {
            val isFreeSignIn = parcel.readInt() != 0
            // responseCode is non-null when written, so this assertion holds for parcels this
            // class produced.
            val responseCode = parcel.readString()!!
            val responseMessage = parcel.readString()
            val responseMessageTranlatable = parcel.readString()

            // Null and empty lists stay distinct: null writes only 0, while an empty list writes 1
            // and then size 0.
            val hasJobs = parcel.readInt() != 0
            val jobs = if (hasJobs) {
                val size = parcel.readInt()
                MutableList(size) {
                    parcelableCreator<ProductiveJobAsssignedEntity>().createFromParcel(parcel)
                }
            } else {
                null
            }

            return AssignedJobsResponseEntity(
                isFreeSignIn,
                responseCode,
                responseMessage,
                responseMessageTranlatable,
                jobs
            )
        }

        override fun newArray(size: Int): Array<AssignedJobsResponseEntity?> = arrayOfNulls(size)
    }
}
