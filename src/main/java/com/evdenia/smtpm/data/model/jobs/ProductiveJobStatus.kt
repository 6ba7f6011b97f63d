package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to create a Parcelable ProductiveJobStatus Object containing the status of a productive job.
 *
 * @param idProductiveJobsStatus
 * @param description
 */
data class ProductiveJobStatus(
  val idProductiveJobsStatus: String?,
  val description: String?,
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Method to write and store an object data to a define Parcel.
   *
   * @param parcel
   * @param flags
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Write order must match the read order in createFromParcel: id first, then description.
    parcel.writeString(idProductiveJobsStatus)
    parcel.writeString(description)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductiveJobStatus> {

      /**
       * Method to read a ProductiveJobStatus back from a Parcel.
       *
       * @param parcel
       * @return ProductiveJobStatus
       */
      override fun createFromParcel(parcel: Parcel): ProductiveJobStatus {
        // Argument order gives id then description, mirroring writeToParcel, and null strings come
        // back as null.
        return ProductiveJobStatus(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<ProductiveJobStatus?> {
        return arrayOfNulls(size)
      }
    }
  }

}
