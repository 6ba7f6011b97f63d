package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobCommentEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailCommentResponse

import java.text.SimpleDateFormat

class JobCommentEntityMapper: Mapper {

    override fun transform(o: Any?): JobCommentEntity = transform(o as JobDetailCommentResponse)

    fun transform(input: JobDetailCommentResponse): JobCommentEntity =
        JobCommentEntity(
            presona = input.idEmpleado,
            comentario = input.comentario,
            fecha = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(input.fechaComentario)
        )

    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<JobCommentEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobDetailCommentResponse))
            }
        }
}
