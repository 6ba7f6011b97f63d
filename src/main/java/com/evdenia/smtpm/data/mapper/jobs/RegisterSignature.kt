/*
 * Holds nullable des, doc, pendingFileId and urlDocumentPendingSignature values.
 */
package com.evdenia.smtpm.data.mapper.jobs

data class RegisterSignature(
    val des: String?,
    val doc: String?,
    val pendingFileId: Int?,
    val urlDocumentPendingSignature: String?
)
