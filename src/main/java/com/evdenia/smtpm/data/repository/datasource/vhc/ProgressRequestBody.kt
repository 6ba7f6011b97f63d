/*
 * Streams a file as an OkHttp request body: writeTo copies it into the sink in chunks of up to
 * 8192 bytes, reporting progress after each chunk and completion once the copy ends.
 */
package com.evdenia.smtpm.data.repository.datasource.vhc

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val listener: UploadProgressListener,
    private val mediaType: MediaType?
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        var totalBytesWritten: Long = 0
        file.inputStream().buffered().use { inputStream ->
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                sink.write(buffer, 0, bytesRead)
                totalBytesWritten += bytesRead
                // contentLength re-reads file.length() on each call; a 20000-byte file reports
                // 8192, 16384, then 20000.
                listener.onProgressUpdate(totalBytesWritten, contentLength())
            }
        }
        listener.onUploadComplete()
    }
}
