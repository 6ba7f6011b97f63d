/*
 * Parcelable labour line holding a code, a description and mutable hours, written and read back
 * field by field in the same order.
 */
package com.evdenia.smtpm.data.model.jobs

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LabourEntity(
    val idLabourCode: String?,
    val description: String?,
    var hours: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.idLabourCode)
        dest.writeString(this.description)
        // writeDouble has no null form, so a 0/1 flag comes first. For example, hours 2.5 writes 1
        // then 2.5, while null writes only 0.
        if (this.hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(hours!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<LabourEntity> {
        override fun createFromParcel(parcel: Parcel): LabourEntity {
            val codeLabour = parcel.readString()
            val description = parcel.readString()
            // The double is read only when the flag is non-zero, which keeps the parcel position
            // aligned with what writeToParcel wrote.
            val hours = if(parcel.readInt() == 0) null else parcel.readDouble()
            return LabourEntity(
                idLabourCode = codeLabour,
                description = description,
                hours
            )
        }

        override fun newArray(size: Int): Array<LabourEntity?> {
            return arrayOfNulls(size)
        }
    }
}
