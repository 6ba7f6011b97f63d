package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ImprodutiveJobResponse

class ImproductiveJobEntityMapper: Mapper {

    override fun transform(o: Any?): ImproductiveJobEntity =
        transform(o as ImprodutiveJobResponse)

    fun transform(input: ImprodutiveJobResponse): ImproductiveJobEntity =
        ImproductiveJobEntity(
            idEmpresas = input.idEmpresas,
            idCentros = input.idCentros,
            idTarea = input.idTarea,
            descripcion = input.descripcion,
            selected = false
        )

    override fun transformList(inputList: List<*>): List<*> =
        ArrayList<ImproductiveJobEntity>().apply {
            for (response in inputList) {
                add(transform(response as ImprodutiveJobResponse))
            }
        }
}
