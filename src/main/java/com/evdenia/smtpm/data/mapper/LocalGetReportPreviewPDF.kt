/*
 * Report preview result: response code and message, optional Base64 PDF and translatable message.
 */
package com.evdenia.smtpm.data.mapper

data class LocalGetReportPreviewPDF(
    val responseCode: String,
    val pdfBase64: String?,
    val responseMessage: String,
    val responseTranslatableMessage: String?,
)
