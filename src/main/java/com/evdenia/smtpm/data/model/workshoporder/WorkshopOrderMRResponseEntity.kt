/*
 * Parcelable pair of MR and description, written and read in that order;
 * WorkShopOrderGetMRResponseEntity parcels each of its list entries through these methods.
 */
package com.evdenia.smtpm.data.model.workshoporder

import android.os.Parcel
import android.os.Parcelable

data class WorkshopOrderMRResponseEntity(val mr: String, val description: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mr)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkshopOrderMRResponseEntity> {
        override fun createFromParcel(parcel: Parcel): WorkshopOrderMRResponseEntity {
            return WorkshopOrderMRResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<WorkshopOrderMRResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
