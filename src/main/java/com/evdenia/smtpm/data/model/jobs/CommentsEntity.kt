/*
 * Comment record that Android can parcel; a nested Creator, exposed as CREATOR, rebuilds it, and
 * it must read the fields back in exactly the order writeToParcel writes them.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class CommentsEntity(
    val idEmployee: Int?,
    val commentDate: String?,
    val comment: String?,
    val userName: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        if (idEmployee == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idEmployee)
        }
        parcel.writeString(commentDate)
        parcel.writeString(comment)
        parcel.writeString(userName)
    }

    class Creator : Parcelable.Creator<CommentsEntity> {
        /**
         * Reads the 0/1 flag first, then the id only when the flag is 1, then the three strings in
         * the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) = CommentsEntity(
            if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CommentsEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsEntity> = Creator()
    }
}
