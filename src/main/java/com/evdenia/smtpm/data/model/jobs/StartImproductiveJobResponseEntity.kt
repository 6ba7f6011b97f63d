/*
 * Holds a response code plus optional plain and translatable message texts.
 */
package com.evdenia.smtpm.data.model.jobs

data class StartImproductiveJobResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
)
