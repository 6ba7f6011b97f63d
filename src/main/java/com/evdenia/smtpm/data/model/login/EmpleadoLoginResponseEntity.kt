/*
 * Parcelable employee record passed between Android components. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, or values end up in the wrong
 * fields.
 */
package com.evdenia.smtpm.data.model.login

import android.os.Parcel
import android.os.Parcelable

data class EmpleadoLoginResponseEntity(
    val idEmpleados: Int?,
    val nombre: String,
    val apellido1: String,
    val apellido2: String?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmpleadoLoginResponseEntity> {
            override fun createFromParcel(parcel: Parcel) = EmpleadoLoginResponseEntity(parcel)
            override fun newArray(size: Int): Array<EmpleadoLoginResponseEntity?> = arrayOfNulls(size)
        }
    }

    // A leading 0/1 flag tells whether idEmpleados follows
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Written in this order: presence flag, optional id, nombre, apellido1, apellido2. apellido2
     * may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (idEmpleados == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The smart cast to Int works because idEmpleados is a val checked just above.
            writeInt(idEmpleados)
        }
        writeString(nombre)
        writeString(apellido1)
        writeString(apellido2)
    }
}
