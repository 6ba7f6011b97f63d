/*
 * Holds one signature-status result: response code and messages, file, status and optional
 * destination and document ids, pending-signature count and per-signature entries.
 */
package com.evdenia.smtpm.data.mapper.jobs

data class SignatureStatus (

    val responseCode: String,
    val descStatus: String,
    val signaturesStatus: List<SignaturesStatus>,
    val fileId: Int,
    val destinationId: String?,
    val documentId: String?,
    val statusId: Int,
    val responseMessage: String,
    val translatedResponseMessage: String?,
    val numberPendingSignatures: Int
)
