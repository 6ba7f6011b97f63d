/*
 * Plain response holder; a null jobsDocument differs from an empty list, so callers must handle
 * both.
 */
package com.evdenia.smtpm.data.mapper

data class QuestionnaireLocalResponse (
    val responseCode: String,
    val responseMessage : String,
    val responseTranslatableMessage : String?,
    val jobsDocument : List<QuestionnaireLocalJobDocument>?
)
