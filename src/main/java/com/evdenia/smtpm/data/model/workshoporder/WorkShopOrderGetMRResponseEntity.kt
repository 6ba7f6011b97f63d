/*
 * Holds a get-MR response (code, optional messages and a list of MR entries) as a Parcelable. The
 * list is written as a count followed by each entry through WorkshopOrderMRResponseEntity, and
 * read back through that class's CREATOR, so both classes must keep matching field order.
 */
package com.evdenia.smtpm.data.model.workshoporder

import android.os.Parcel
import android.os.Parcelable

data class WorkShopOrderGetMRResponseEntity(
    val responseCode: String, val responseMessage: String?,val responseMessageTranlatable: String?, val mrs: List<WorkshopOrderMRResponseEntity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        ArrayList<WorkshopOrderMRResponseEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(WorkshopOrderMRResponseEntity.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseMessageTranlatable)
        // This count bounds the read loop in the constructor; an empty list writes 0 and reads
        // back as empty.
        parcel.writeInt(mrs.size)
        mrs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkShopOrderGetMRResponseEntity> {
        override fun createFromParcel(parcel: Parcel): WorkShopOrderGetMRResponseEntity {
            return WorkShopOrderGetMRResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<WorkShopOrderGetMRResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
