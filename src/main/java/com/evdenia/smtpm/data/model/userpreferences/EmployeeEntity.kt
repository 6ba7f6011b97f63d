/*
 * Carries an employee's id, name parts and company list across Android Parcel boundaries, with
 * writeToParcel and Creator.createFromParcel mirroring each other field by field. The nullable id
 * travels behind an int presence flag, and companies go as a count followed by each entry, so
 * reads must consume values in exactly the write order. CREATOR exposes the creator to the
 * platform and to UserEntity's reader.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EmployeeEntity(
    val idEmployee: Int?,
    val name: String?,
    val surname1: String?,
    var surname2: String?,
    val companies: List<CompanyEntity>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (idEmployee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idEmployee)
        }
        parcel.writeString(name)
        parcel.writeString(surname1)
        parcel.writeString(surname2)
        // The count comes first so the reader knows how many entries follow and can size its list;
        // an empty list writes only 0.
        parcel.writeInt(companies.size)
        for (company in companies) {
            company.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmployeeEntity> {
        override fun createFromParcel(parcel: Parcel): EmployeeEntity {
            // The flag 0 yields null without reading further; any other flag reads the id that
            // follows, e.g. flag 1 then 42 gives 42.
            val idEmployee = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val surname1 = parcel.readString()
            val surname2 = parcel.readString()
            val size = parcel.readInt()
            val companies = ArrayList<CompanyEntity>(size)
            for (i in 0 until size) {
                // Each company is decoded by CompanyEntity's creator, which must consume exactly
                // what company.writeToParcel wrote.
                companies.add(parcelableCreator<CompanyEntity>().createFromParcel(parcel))
            }
            return EmployeeEntity(idEmployee, name, surname1, surname2, companies)
        }

        override fun newArray(size: Int): Array<EmployeeEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeEntity> = Creator()
    }
}
