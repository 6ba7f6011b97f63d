/*
 * Parcelable section within a site; both its id and its name may be null.
 */
package com.evdenia.smtpm.data.model.userpreferences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanySiteSectionEntity(
    val idSection: Int?,
    val name: String?
) : Parcelable
