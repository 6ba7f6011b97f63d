/*
 * Describes one media item: image or video file, optional audio path and thumbnail, processed
 * flag, type code and id string. Makes it Parcelable. The files go through Java serialization and
 * the thumbnail through its own Parcelable, in one fixed order shared by the constructor and
 * writeToParcel.
 */
package com.evdenia.smtpm.data.model.vhc

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class VHCFile(
    var image: File?,
    var processed: Boolean,
    var fileType: Int,
    var video: File?,
    var pathAudio:String?,
    var thumbnail: Uri?,
    var randomid:String
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes. randomid is forced non-null, so a null
     * there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as File?,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as File?,
        parcel.readString(),
        parcel.readParcelable(VHCFile::class.java.classLoader),
        parcel.readString()!!)
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(image)
        // Stored as an int. True writes 1, and the reader treats any nonzero value as true.
        parcel.writeInt(if (processed) 1 else 0)
        parcel.writeInt(fileType)
        parcel.writeSerializable(video)
        parcel.writeString(pathAudio)
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeString(randomid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VHCFile> {
        override fun createFromParcel(parcel: Parcel): VHCFile {
            return VHCFile(parcel)
        }

        override fun newArray(size: Int): Array<VHCFile?> {
            return arrayOfNulls(size)
        }
    }
}
