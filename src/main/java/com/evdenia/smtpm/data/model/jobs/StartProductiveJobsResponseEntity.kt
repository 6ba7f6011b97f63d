/*
 * Response code with optional plain and translatable messages, filled from
 * StartProductiveJobsResponse.
 */
package com.evdenia.smtpm.data.model.jobs

data class StartProductiveJobsResponseEntity(
    val responseCode: String,
    val responseMessage: String?,
    val responseMessageTranlatable: String?
)
