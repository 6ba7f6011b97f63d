/*
 * The job detail result as a Parcelable, with every field nullable.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads all four properties to and from a Parcel.
 */
@Parcelize
data class JobDetailResponseEntity(
	val responseCode: String?,
	val responseMessage: String?,
	val responseMessageTranlatable: String?,
	val job: JobDetailEntity?
): Parcelable
