/*
 * Converts a JobDetailsWorkShopOrder into its entity. It copies observaciones and attachments,
 * maps trabajos through JobDetailJobEntityMapper and maps comentarios through
 * JobCommentEntityMapper.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.JobDetailsWorkShopOrder
import com.evdenia.smtpm.data.model.jobs.JobDetailsWorkShopOrderEntity

class JobDetailsWorkShopOrderEntityMapper : Mapper<JobDetailsWorkShopOrder, JobDetailsWorkShopOrderEntity> {

    /**
     * trabajos goes through a transformList that accepts null, so a missing list gives null jobs.
     * comentarios goes through a list transform that parses every comment date, so one malformed
     * date fails the whole order.
     */
    override fun transform(input: JobDetailsWorkShopOrder): JobDetailsWorkShopOrderEntity =
        JobDetailsWorkShopOrderEntity(
            observations = input.observaciones,
            jobs = JobDetailJobEntityMapper().transformList(input.trabajos),
            comments = JobCommentEntityMapper().transformList(input.comentarios),
            attachments = input.attachments
        )

    override fun transformList(inputList: List<JobDetailsWorkShopOrder>): List<JobDetailsWorkShopOrderEntity> =
        ArrayList<JobDetailsWorkShopOrderEntity>().apply {
            for (response in inputList) {
                add(transform(response as JobDetailsWorkShopOrder))
            }
        }
}
