/*
 * Carries a login result between Android components as a Parcelable. writeToParcel writes a
 * presence flag and the id, then the hash, the employee count and each employee through its own
 * writeToParcel. createFromParcel reads the same fields in the same order and rebuilds each
 * employee with EmpleadoLoginResponseEntity.CREATOR, so the two methods must change together.
 */
package com.evdenia.smtpm.data.model.login

import android.os.Parcel
import android.os.Parcelable

data class UsuarioLoginResponseEntity(
    val idUsuarios: Int?,
    val hash: String,
    val empleados: List<EmpleadoLoginResponseEntity>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null id and a 1 flag comes before a real value, so a reader can tell
        // null apart from an id of 0.
        if (idUsuarios == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idUsuarios)
        }
        parcel.writeString(hash)
        // The count goes before the employees so the reader knows how many records to read.
        parcel.writeInt(empleados.size)

        empleados.forEach { empleado ->
            empleado.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsuarioLoginResponseEntity> {
        override fun createFromParcel(parcel: Parcel): UsuarioLoginResponseEntity {
            val idUsuarios = if (parcel.readInt() == 0) null else parcel.readInt()
            val hash = parcel.readString()
            val cant = parcel.readInt()
            var cantInt = 0

            val list = ArrayList<EmpleadoLoginResponseEntity>(cant)
            while (cantInt < cant) {
                list.add(EmpleadoLoginResponseEntity.CREATOR.createFromParcel(parcel))
                cantInt = cantInt.plus(1)
            }

            return UsuarioLoginResponseEntity(
                idUsuarios,
                hash!!,
                list
            )
        }

        override fun newArray(size: Int): Array<UsuarioLoginResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
