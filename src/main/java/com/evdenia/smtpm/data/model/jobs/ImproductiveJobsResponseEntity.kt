/*
 * Moves a converted jobs response between Android components by writing it into a Parcel and
 * rebuilding it from one. writeToParcel and the Parcel constructor must use the same field order:
 * code, message, translatable message, then the job list with a presence flag and its size. The
 * platform calls CREATOR to rebuild instances.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class ImproductiveJobsResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val improductiveJobs: List<ImproductiveJobEntity>?,
) : Parcelable {
    /**
     * Reading throws if the first string read is null, because responseCode is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ImproductiveJobEntity.CREATOR.createFromParcel(parcel) }
    )

    /**
     * An empty list writes flag 1 and size 0, so it is read back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        val jobs = improductiveJobs
        if (jobs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobs.size)
            for (job in jobs) {
                job.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImproductiveJobsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ImproductiveJobsResponseEntity =
            ImproductiveJobsResponseEntity(parcel)

        override fun newArray(size: Int): Array<ImproductiveJobsResponseEntity?> = arrayOfNulls(size)
    }
}
