/*
 * Holds one user's job entry as a Parcelable value; every field may be null except the two
 * expected dates, which must be supplied.
 */
package com.evdenia.smtpm.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class UserJobInfo (

    val idUser: Int?,
    val series: String?,
    val number: Int?,
    val year: String?,
    val idJob: Int?,
    val description: String?,
    val expectedStartDate: ZonedDateTime,
    val expectedEndDate: ZonedDateTime

) : Parcelable
