/*
 * Holds the same reply under English field names and can be written to and read from an Android
 * Parcel.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only responseCode and jobsStatus are non-null; the messages, job list and single job may be
 * null.
 */
@Parcelize
data class ActiveJobsResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?,
    val productivejobs: List<ProductiveJobActiveEntity>?,
    val improductivejob: ImproductiveJobEntity?,
    val jobsStatus: List<ProductiveJobStatus>
):Parcelable
