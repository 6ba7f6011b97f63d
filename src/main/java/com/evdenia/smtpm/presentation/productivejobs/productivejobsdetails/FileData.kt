/*
 * Holds a picked file's content, display name and MIME type, and turns them into a
 * JobDetailAttachmentResponse so the file can be handled like a job attachment.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import com.evdenia.smtpm.data.model.jobs.JobDetailAttachmentResponse

data class FileData(
    val file: String,
    val fileName: String,
    val mimeType: String
) {
    /**
     * Only name, content and MIME type carry over; fileId becomes 0, extension and date become
     * empty strings, and every other field is null.
     */
    fun mapperToJobDetailAttachmentResponse(): JobDetailAttachmentResponse {
        return JobDetailAttachmentResponse (
            fileId = 0,
            name = fileName,
            content = file,
            extension = "",
            documentType = null,
            date = "",
            comment = null,
            documentTypeId = null,
            documentTypeDetId = null,
            thumbnail = null,
            mimeType = mimeType
        )
    }
}
