package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobDetailsWorkShopOrder
import com.evdenia.smtpm.data.model.jobs.JobDetailsWorkShopOrderEntity

class JobDetailsWorkShopOrderEntityMapper : Mapper {

    override fun transform(o: Any?): JobDetailsWorkShopOrderEntity =
        transform(o as JobDetailsWorkShopOrder)

    fun transform(input: JobDetailsWorkShopOrder): JobDetailsWorkShopOrderEntity =
        JobDetailsWorkShopOrderEntity(
            observaciones = input.observaciones,
            trabajos = JobDetailJobEntityMapper().transformList(input.trabajos),
            comentarios = JobCommentEntityMapper().transformList(input.comentarios),
            attachments = input.attachments
        )

    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<JobDetailsWorkShopOrderEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobDetailsWorkShopOrder))
            }
        }
}
