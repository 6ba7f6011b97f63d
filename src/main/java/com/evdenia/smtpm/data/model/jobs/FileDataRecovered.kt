/*
 * Plain value record of a stored file's keys, URL and report identifiers, with no nullable fields.
 */
package com.evdenia.smtpm.data.model.jobs

data class FileDataRecovered(
    val objectPk: String,
    val fileId: Int,
    val siteId: Int,
    val companyId: Int,
    val url: String,
    val reportType: String,
    val reportId: Int,
    val exemplaryId: String,
    val objectType: String
)
