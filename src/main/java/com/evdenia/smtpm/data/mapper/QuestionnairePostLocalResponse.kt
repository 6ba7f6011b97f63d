/*
 * Carries a response code and message, plus an optional translatable message.
 */
package com.evdenia.smtpm.data.mapper

data class QuestionnairePostLocalResponse(
    val responseCode: String,
    val responseMessage: String,
    val responseTranslatableMessage: String?
)
