/*
 * Packs a material line (company, site, codes, description and quantity) into a Parcel and
 * rebuilds it through CREATOR. Each nullable number is written as a 0 or 1 flag, and the value
 * follows only after a 1. The three strings are written directly, because Parcel strings can carry
 * null. createFromParcel reads the fields in exactly the order writeToParcel wrote them. Any
 * change to one method's order must be made in the other as well.
 */
package com.evdenia.smtpm.data.model.materials

import android.os.Parcel
import android.os.Parcelable

data class MaterialEntity(
    val idCompany: Int?,
    val idSite: Int?,
    var idPB: String?,
    var idReference: String?,
    var description: String?,
    var quantity: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (idCompany == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // SE ESCRIBE EL 1 PARA VALIDAR QUE HAY UN DATO AHI ESCRITO
            parcel.writeInt(idCompany)
        }

        if (idSite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // SE ESCRIBE EL 1 PARA VALIDAR QUE HAY UN DATO AHI ESCRITO
            parcel.writeInt(idSite)
        }

        // Each string is read back as null if it was written as null, so these fields need no
        // flag.
        parcel.writeString(idPB)
        parcel.writeString(idReference)
        parcel.writeString(description)

        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1) // SE ESCRIBE EL 1 PARA VALIDAR QUE HAY UN DATO AHI ESCRITO
            // The !! only satisfies the compiler, because quantity is a var and cannot be smart
            // cast. The check above has already ruled out null.
            parcel.writeDouble(quantity!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialEntity> {
        override fun createFromParcel(parcel: Parcel): MaterialEntity {

            var vidCompany: Int? = null
            var vidSite: Int? = null
            var vquantity: Double? = null

            // Each flag is read before its value. With a flag of 0 no value is read, the field
            // stays null and the next read moves on to the following field. For example, a null
            // idCompany writes only 0, so the next readInt gets idSite's flag.
            if (parcel.readInt() != 0) {
                vidCompany = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                vidSite = parcel.readInt()
            }
            val vidPB = parcel.readString()
            val vidReference = parcel.readString()
            val vdescription = parcel.readString()


            // The quantity flag comes after the three strings, matching where writeToParcel puts
            // it.
            if (parcel.readInt() != 0) {
                vquantity = parcel.readDouble()
            }

            return MaterialEntity(
                vidCompany,
                vidSite,
                vidPB,
                vidReference,
                vdescription,
                vquantity
            )

        }

        override fun newArray(size: Int): Array<MaterialEntity?> {
            return arrayOfNulls(size)
        }
    }

}
