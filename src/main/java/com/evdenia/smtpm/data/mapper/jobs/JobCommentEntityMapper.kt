/*
 * Maps a JobDetailJobResponse comment into a JobCommentEntity, turning the fechaComentario text
 * into a Date.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobCommentEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailCommentResponse

import java.text.SimpleDateFormat

class JobCommentEntityMapper: Mapper<JobDetailCommentResponse, JobCommentEntity> {

    /**
     * A new SimpleDateFormat is created on each call and uses the default time zone and locale.
     * fechaComentario must start with text matching yyyy-MM-dd'T'HH:mm:ss, or parse throws
     * ParseException and transformList fails for the whole list.
     */
    override fun transform(input: JobDetailCommentResponse): JobCommentEntity =
        JobCommentEntity(
            idEmployee = input.idEmpleado,
            comment = input.comentario,
            dateAdded = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(input.fechaComentario)
        )

    override fun transformList(inputList: List<JobDetailCommentResponse>): List<JobCommentEntity> =
        ArrayList<JobCommentEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobDetailCommentResponse))
            }
        }
}
