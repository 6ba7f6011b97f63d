/*
 * Carries optional active and assigned job lists and a free-sign-in flag; @Parcelize supplies the
 * Parcelable implementation.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartProductiveJobsParams(
    val productivejobs: ArrayList<ProductiveJobActiveEntity>?,
    val assignedJobs: ArrayList<ProductiveJobAsssignedEntity>?,
    val isFreeSignIn: Boolean
) : Parcelable
