/*
 * Carries a mobile icon's id and image URLs through an Android Parcel and converts them back into
 * the questionnaire MobileIcon model. writeToParcel and CREATOR must stay in step, handling a
 * presence flag, the id when present, then urlSvg and urlImage, in that order.
 */
package com.evdenia.smtpm.data.mapper

import android.os.Parcel
import android.os.Parcelable

import com.evdenia.smtpm.data.model.questionnaire.MobileIcon

data class LocalMobileIcon(
    val idMobileIcon: Int?,
    val urlSvg: String?,
    val urlImage: String?
) : Parcelable {

    /**
     * Passes all three fields through unchanged, nulls included.
     */
    fun mapperToMobileIcon(): MobileIcon{
        return MobileIcon(
           idMobileIcon,
            urlSvg,
            urlImage
        )
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id 7 writes 1 then 7, while a null id writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 1 marks a present id, a lone 0 marks null
        if (idMobileIcon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idMobileIcon)
        }
        out.writeString(urlSvg)
        out.writeString(urlImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalMobileIcon> = object : Parcelable.Creator<LocalMobileIcon> {
            override fun createFromParcel(parcel: Parcel): LocalMobileIcon {

                return LocalMobileIcon(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LocalMobileIcon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
