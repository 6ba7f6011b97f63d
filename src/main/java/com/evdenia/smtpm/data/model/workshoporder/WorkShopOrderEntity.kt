/*
 * Holds one workshop order line (company and site ids, idPB, reference, description, quantity and
 * two colours) as a Parcelable so it can move between Android components. writeToParcel and the
 * Parcel constructor must handle fields in the same order.
 */
package com.evdenia.smtpm.data.model.workshoporder

import android.os.Parcel
import android.os.Parcelable

data class WorkShopOrderEntity(
    val idCompany: Int?,
    val idSite: Int?,
    var idPB: String?,
    var idReference: String?,
    var description: String?,
    var quantity: Double?,
    var backgroundColor: String?,
    var textColor: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; each nullable number comes
     * after an int flag, where 0 yields null and any other value makes the next read the number
     * itself.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks null, so idCompany 7 is written as 1 then 7, while null is written
        // as just 0.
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
        parcel.writeString(idPB)
        parcel.writeString(idReference)
        parcel.writeString(description)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because quantity is a var, so the null check above cannot
            // smart-cast it.
            parcel.writeDouble(quantity!!)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkShopOrderEntity> {
        override fun createFromParcel(parcel: Parcel): WorkShopOrderEntity {
            return WorkShopOrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<WorkShopOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
