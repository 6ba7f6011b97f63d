/*
 * Pairs a boolean outcome with a message that callers may omit.
 */
package com.evdenia.smtpm.util

data class ResponseBooleanWithMessage(
    val result: Boolean,
    val message: String = ""
)
