/*
 * Maps one ImprodutiveJobResponse to an ImproductiveJobEntity. idEmpresas, idCentros, idTarea and
 * descripcion are renamed into the entity, and each entity starts unselected.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ImprodutiveJobResponse

class ImproductiveJobEntityMapper: Mapper<ImprodutiveJobResponse, ImproductiveJobEntity> {

    /**
     * selected is always false here whatever the input holds, so any selection state must be set
     * by the caller afterwards.
     */
    override fun transform(input: ImprodutiveJobResponse): ImproductiveJobEntity =
        ImproductiveJobEntity(
            idCompany = input.idEmpresas,
            idSite = input.idCentros,
            idImproductiveJob = input.idTarea,
            description = input.descripcion,
            selected = false
        )

    override fun transformList(inputList: List<ImprodutiveJobResponse>): List<ImproductiveJobEntity> =
        ArrayList<ImproductiveJobEntity>().apply {
            for (response in inputList) {
                add(transform(response as ImprodutiveJobResponse))
            }
        }
}
