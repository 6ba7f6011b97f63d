/*
 * Parcels a user id, hash and employee list using the same layout as EmployeeEntity: presence flag
 * before the nullable id, then the string, then a count followed by each nested employee. The
 * reader and writer must stay in step field by field.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcel
import android.os.Parcelable

data class UserEntity(
    val iduser: Int?,
    val hash: String,
    val employees: List<EmployeeEntity>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (iduser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iduser)
        }
        parcel.writeString(hash)
        parcel.writeInt(employees.size)
        for (employee in employees) {
            employee.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            val iduser = if (parcel.readInt() == 0) null else parcel.readInt()
            // The hash is non-null, so a null string read here throws through !!.
            val hash = parcel.readString()!!
            val size = parcel.readInt()
            val employees = ArrayList<EmployeeEntity>(size)
            for (i in 0 until size) {
                // Each employee is rebuilt by EmployeeEntity's creator, which reads exactly the
                // bytes that employee.writeToParcel produced.
                employees.add(EmployeeEntity.CREATOR.createFromParcel(parcel))
            }
            return UserEntity(iduser, hash, employees)
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()
    }
}
