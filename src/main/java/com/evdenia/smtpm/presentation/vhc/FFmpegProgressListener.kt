/*
 * Receives FFmpeg progress updates as a number plus a message.
 */
package com.evdenia.smtpm.presentation.vhc

interface FFmpegProgressListener {
    fun onProgressUpdated(progress: Double, message: String)
}
