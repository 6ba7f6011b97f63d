/*
 * Carries a quotation order response as a required code plus optional server and user messages,
 * and writes it into a Parcel so it can be passed between Android components.
 */
package com.evdenia.smtpm.data.model.quotationorder

import android.os.Parcel
import android.os.Parcelable

data class PostQuotationOrderResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
): Parcelable
{
    override fun describeContents(): Int {
        // Zero means no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(responseCode)
        out.writeString(responseMessage)
        out.writeString(responseMessageTranlatable)
    }

    companion object CREATOR: Parcelable.Creator<PostQuotationOrderResponseEntity> {
        override fun createFromParcel(parcel: Parcel): PostQuotationOrderResponseEntity {
            // Reads the fields in the same order writeToParcel wrote them, and asserts
            // responseCode is non-null.
            return PostQuotationOrderResponseEntity(parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<PostQuotationOrderResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
