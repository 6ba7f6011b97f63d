/*
 * Callback for reporting upload byte progress and completion.
 */
package com.evdenia.smtpm.data.repository.datasource.vhc

interface UploadProgressListener {
    fun onProgressUpdate(bytesWritten : Long, contentLength: Long)
    fun onUploadComplete()
}
