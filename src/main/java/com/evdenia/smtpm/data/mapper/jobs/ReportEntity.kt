/*
 * Carries one report's identifiers and viewer URL; only displayName and exemplaryId are nullable,
 * every other field must be supplied non-null.
 */
package com.evdenia.smtpm.data.mapper.jobs

data class ReportEntity(
    val displayName: String?,
    val exemplaryId: String?,
    val exemplaryText: String,
    val idSites: Int,
    val idDocuments: String,
    val companyId: Int,
    val reportTypeId: String,
    val reportId: Int,
    val abbreviationName: String,
    val objectPk: String,
    val objectType: String,
    val urlViewer: String,
)
