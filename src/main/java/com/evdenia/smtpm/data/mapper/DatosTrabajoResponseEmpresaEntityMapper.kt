/*
 * Flattens a company-list response envelope into one entity with its result code, message and
 * companies, following body, response and result in turn.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntity
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntityEmpresa
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEnvelope

class DatosTrabajoResponseEmpresaEntityMapper :
    Mapper<DatosTrabajoResponseEmpresaEnvelope, DatosTrabajoResponseEmpresaEntity> {

    /**
     * A null body, response, result or empresas list makes the matching !! throw a
     * NullPointerException instead of producing an empty entity.
     */
    override fun transform(input: DatosTrabajoResponseEmpresaEnvelope): DatosTrabajoResponseEmpresaEntity =
        DatosTrabajoResponseEmpresaEntity(
            input.body!!.listaEmpresasResponse!!.listaEmpresasResult!!.resultCode,
            input.body!!.listaEmpresasResponse!!.listaEmpresasResult!!.message,
            input.body!!.listaEmpresasResponse!!.listaEmpresasResult!!.empresas!!.map { it }.map {
                DatosTrabajoResponseEmpresaEntityEmpresa(
                    it.idEmpresas,
                    it.nombre
                )
            }
        )

    override fun transformList(inputList: List<DatosTrabajoResponseEmpresaEnvelope>):
        List<DatosTrabajoResponseEmpresaEntity> = inputList.map { transform(it) }
}
