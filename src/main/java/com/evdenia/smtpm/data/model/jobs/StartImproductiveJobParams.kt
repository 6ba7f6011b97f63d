/*
 * Parcelize generates the Parcelable code for an optional list of ProductiveJobActiveEntity.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartImproductiveJobParams(val productivejobs: ArrayList<ProductiveJobActiveEntity>?) : Parcelable
