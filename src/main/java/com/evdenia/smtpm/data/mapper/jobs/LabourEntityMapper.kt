/*
 * Maps nullable labour responses to LabourEntity; a null response yields an entity with codMO,
 * descripcion and horas all null.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.model.jobs.JobDetailLabourResponse
import com.evdenia.smtpm.data.model.jobs.LabourEntity

class LabourEntityMapper : MapperNull<JobDetailLabourResponse?, LabourEntity> {
    override fun transform(input: JobDetailLabourResponse?): LabourEntity {
        return LabourEntity(input?.codMO, input?.descripcion, input?.horas)
    }

    /**
     * A null list returns null, not an empty list.
     */
    override fun transformList(inputList: List<JobDetailLabourResponse?>?): List<LabourEntity>? {
        return inputList?.map {
            this.transform(it)
        }

    }
}
