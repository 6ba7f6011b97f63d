/*
 * Pairs a signature id with its date, which is nullable and may be absent.
 */
package com.evdenia.smtpm.data.mapper.jobs

data class SignaturesStatus (

    val signatureId: String,
    val signatureDate: String?
)
