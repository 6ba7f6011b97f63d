/*
 * Holds one active productive job and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in exactly that order. Nullable Int and Double fields are written as a presence flag
 * followed by the value. The nested status list is written as a count followed by each element,
 * using the element type's own parcel methods. The CREATOR companion is the entry point the
 * platform calls to rebuild instances.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * jobsStatus, selected and finishAction are var, so they can change after construction; selected
 * defaults to false and finishAction to an empty string.
 */
data class ProductiveJobActiveEntity(
    val idCompany: Int?,
    val idSite: Int?,
    val idSerie: String?,
    val numOT: Int?,
    val yearOT: String?,
    val idJob: Int?,
    val plate: String?,
    val vin: String?,
    val cicle: String?,
    val description: String?,
    val assignedTime: Double?,
    val passedTime: Double?,
    val availableTime: Double?,
    val accumulatedTime: Double?,
    val color: String?,
    val startedOn: Date?,
    val finishJobStatus: String?,
    var jobsStatus: List<ProductiveJobStatus>,
    val idBrand: Int?,
    val brandName: String?,
    val idRange: Int?,
    val rangeName: String?,
    var selected: Boolean = false,
    var finishAction: String = ""
) : Parcelable {

    /**
     * The reads must mirror writeToParcel step by step, or every later field is misaligned. For
     * example, idCompany null writes 0, so the constructor reads 0 and yields null without
     * consuming a value; idCompany 5 writes 1 then 5.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        // Size followed by each status, as written in writeToParcel
        List(parcel.readInt()) {
            ProductiveJobStatus.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
        , parcel.readString()!!
    ) {
    }

    /**
     * Nullable strings go through writeString directly, since a Parcel can carry a null string
     * without a separate flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        parcel.writeString(plate)
        parcel.writeString(vin)
        parcel.writeString(cicle)
        parcel.writeString(description)
        if (assignedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(assignedTime)
        }
        if (passedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passedTime)
        }
        if (availableTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(availableTime)
        }
        if (accumulatedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(accumulatedTime)
        }
        parcel.writeString(color)
        // Date is stored through Java serialization and may be null.
        parcel.writeSerializable(startedOn)
        parcel.writeString(finishJobStatus)
        // The count comes first so the reader knows how many statuses to rebuild; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(jobsStatus.size)
        jobsStatus.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (idBrand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idBrand)
        }
        parcel.writeString(brandName)
        if (idRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idRange)
        }
        parcel.writeString(rangeName)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(finishAction)

    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a creator by that name when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProductiveJobActiveEntity> {
        override fun createFromParcel(parcel: Parcel): ProductiveJobActiveEntity {
            return ProductiveJobActiveEntity(parcel)
        }

        /**
         * The platform fills the returned array of nulls itself.
         */
        override fun newArray(size: Int): Array<ProductiveJobActiveEntity?> {
            return arrayOfNulls(size)
        }
    }
}
