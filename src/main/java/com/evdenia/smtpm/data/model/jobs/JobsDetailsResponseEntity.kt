/*
 * Parcelable job-details result. writeToParcel writes three strings and then hands the nested work
 * order to its own writeToParcel. createFromParcel reads the strings in the same order and passes
 * the rest of the parcel to the work order's creator.
 */
package com.evdenia.smtpm.data.model.jobs

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class JobsDetailsResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val workShopOrder: JobDetailsWorkShopOrderEntity
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.responseCode)
        dest.writeString(this.responseMessage)
        dest.writeString(this.responseMessageTranlatable)
        // This call must stay last, because the work order's variable-length data follows the
        // strings in the same order createFromParcel reads it.
        this.workShopOrder.writeToParcel(dest, flags)
    }

    companion object CREATOR: Parcelable.Creator<JobsDetailsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): JobsDetailsResponseEntity {
            val responseCode = parcel.readString()
            val responseMessage = parcel.readString()
            val translateMessage = parcel.readString()
            val hWorkShopOrder = JobDetailsWorkShopOrderEntity.createFromParcel(parcel)

            return JobsDetailsResponseEntity(
                responseCode = responseCode!!,
                responseMessage = responseMessage,
                responseMessageTranlatable = translateMessage,
                workShopOrder = hWorkShopOrder
            )
        }

        override fun newArray(size: Int): Array<JobsDetailsResponseEntity?> {
            return arrayOfNulls(size)
        }

    }
}
