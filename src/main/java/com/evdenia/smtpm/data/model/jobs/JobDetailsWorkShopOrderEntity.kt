/*
 * Hand-written Parcelable form of a work order, so it can be passed between Android components.
 * writeToParcel writes the observations string first. For jobs, comments and attachments in turn,
 * it then writes an int presence flag, the size and the elements. CREATOR.createFromParcel reads
 * everything back in exactly that order, so the two methods must always change together. Jobs and
 * comments use their own entities' parcel methods, while attachments go through writeValue and
 * readValue.
 */
package com.evdenia.smtpm.data.model.jobs

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint's ParcelCreator check is silenced; the companion object named CREATOR serves as the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class JobDetailsWorkShopOrderEntity(
    val observations: String?,
    val jobs: List<JobDetailEntity>?,
    val comments: List<JobCommentEntity>?,
    val attachments: List<JobDetailAttachmentResponse>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.observations)
        // Flag 0 marks null, and a present list writes 1 then its size. An empty list therefore
        // writes 1 and 0, so null and empty stay distinct after reading back.
        if (this.jobs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.jobs.size)
            for (element in jobs) {
                element.writeToParcel(dest, flags)
            }
        }
        if (this.comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.comments.size)
            for (element in comments) {
                element.writeToParcel(dest, flags)
            }
        }
        if (this.attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.attachments.size)
            for (element in attachments) {
                // writeValue stores a type tag before each attachment, which readValue in
                // createFromParcel relies on.
                dest.writeValue(element)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<JobDetailsWorkShopOrderEntity>{
        override fun createFromParcel(parcel: Parcel): JobDetailsWorkShopOrderEntity {
            val observations = parcel.readString()
            val jobs = if (parcel.readInt() == 0) null else {
                val jobs = mutableListOf<JobDetailEntity>()
                // The stored size becomes the range 0 until n; a size of 0 yields an empty,
                // non-null list.
                val jSize = parcel.readInt().let {
                    (0 until it)
                }
                jSize.forEach {
                    jobs.add(JobDetailEntity.createFromParcel(parcel))
                }
                jobs
            }
            val comments = if (parcel.readInt() == 0) null else {
                val comments = mutableListOf<JobCommentEntity>()
                val cSize = parcel.readInt().let {
                    (0 until it)
                }
                cSize.forEach {
                    comments.add(JobCommentEntity.createFromParcel(parcel))
                }
                comments
            }
            val attachments: List<JobDetailAttachmentResponse>? = if (parcel.readInt() == 0) null else {
                val attachments = mutableListOf<JobDetailAttachmentResponse>()
                val aSize = parcel.readInt().let {
                    (0 until it)
                }
                aSize.forEach {
                    // This class's loader lets readValue resolve the stored attachment type before
                    // the cast.
                    attachments.add(parcel.readValue(JobDetailsWorkShopOrderEntity::class.java.classLoader) as JobDetailAttachmentResponse)
                }
                attachments
            }
            return JobDetailsWorkShopOrderEntity(observations,jobs,comments,attachments)
        }

        override fun newArray(size: Int): Array<JobDetailsWorkShopOrderEntity?> {
            return arrayOfNulls(size)
        }

    }
}
