/*
 * Parcelable company with a nullable id and name and a non-null list of sites.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyEntity(
    val idcompany: Int?,
    val name: String?,
    val sites: List<CompanySiteEntity>
) : Parcelable
