/*
 * Holds one assigned job with nullable order, job, vehicle and assignment fields and a comments
 * list, plus mutable plate, VIN and two flags defaulting to false.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the mutable flags
 * travel with the object too.
 */
@Parcelize
data class ProductiveJobAsssignedEntity(
    val idCompany: Int?,
    val idSite: Int?,
    val idSerie: String?,
    val numOT: Int?,
    val yearOT: String?,
    val idJob: Int?,
    val description: String?,
    val assignedHours: Double?,
    val idLabourCodeType: Int?,
    var selected: Boolean = false,

    var plate: String?,
    var VIN: String?,
    val idAssignedTask:Int?,
    val idAssignedTaskDet:Int?,
    val assignedDate:Date?,
    val observationsOT: String?,
    val observationsJobs: String?,
    val comments: List<CommentsEntity>?,
    var isVisible: Boolean = false,
): Parcelable
