package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import com.evdenia.smtpm.data.model.jobs.JobDetailAttachmentResponse

data class FileData(
    val file: String,
    val fileName: String,
    val mimeType: String
) {
    fun mapperToJobDetailAttachmentResponse(): JobDetailAttachmentResponse {
        return JobDetailAttachmentResponse (
            audit = 0,
            fileName = fileName,
            filePath = file,
            httpFilePathRelative = "",
            notes = "",
            physicalFilePathRelative = "",
            physicalPath = "",
            sequence = 0,
            size = 0,
            text = "",
            TipoMime = mimeType
        )
    }
}
