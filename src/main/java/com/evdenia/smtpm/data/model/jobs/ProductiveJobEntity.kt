package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to create a Parcelable ProductiveJobEntity Object containing a unique Productive job of an orden.
 *
 * @param idCompany
 * @param idSite
 * @param idSerie
 * @param numOT
 * @param yearOT
 * @param idJob
 * @param description
 * @param selected
 * @param finishAction
 */
data class ProductiveJobEntity(
  val idCompany: Int?,
  val idSite: Int?,
  val idSerie: String?,
  val numOT: Int?,
  val yearOT: String?,
  val idJob: Int?,
  val description: String?,
  var selected: Boolean = false,
  var finishAction: String = ""
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Method to write and store an object data to a define Parcel.
   *
   * @param parcel
   * @param flags
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each nullable Int is written as a presence flag, 0 for null and 1 for a value, followed by
    // the value only when the flag is 1.
    if (idCompany == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idCompany)
    }
    if (idSite == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idSite)
    }
    parcel.writeString(idSerie)
    if (numOT == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(numOT)
    }
    parcel.writeString(yearOT)
    if (idJob == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idJob)
    }
    parcel.writeString(description)
    // The Boolean is stored as 1 or 0 and is read back as true for any non-zero value.
    parcel.writeInt(if (selected) 1 else 0)
    // finishAction is non-null, so the reader can safely assert a non-null string here.
    parcel.writeString(finishAction)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductiveJobEntity> {

      /**
       * Method to read a ProductiveJobEntity back from a Parcel.
       *
       * @param parcel
       * @return ProductiveJobEntity
       */
      override fun createFromParcel(parcel: Parcel): ProductiveJobEntity {
        // Fields are read in exactly the order writeToParcel writes them, so any reorder or added
        // field must change both sides together.
        return ProductiveJobEntity(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<ProductiveJobEntity?> {
        return arrayOfNulls(size)
      }
    }
  }

}
