/*
 * Parcelable site within a company, with a nullable id and name and non-null sections.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanySiteEntity(
    val idsite: Int?,
    val name: String?,
    val sections: List<CompanySiteSectionEntity>
) : Parcelable
