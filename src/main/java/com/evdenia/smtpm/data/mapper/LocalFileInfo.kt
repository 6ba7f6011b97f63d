/*
 * Mutable holder pairing a file string with its name and MIME type.
 */
package com.evdenia.smtpm.data.mapper

data class LocalFileInfo(
    var file: String,
    var fileName: String,
    var mimeType: String
)
