/*
 * Converts one Empresa into the entity form holding only its id and name; transformList does this
 * for each element in order, so an empty input gives an empty output.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpresaEntityEmpresa
import com.evdenia.smtpm.data.model.datostrabajo.Empresa

class DatosTrabajoResponseEmpresaEntityMapperEmpresa :
    Mapper<Empresa, DatosTrabajoResponseEmpresaEntityEmpresa> {

    override fun transform(input: Empresa): DatosTrabajoResponseEmpresaEntityEmpresa =
        DatosTrabajoResponseEmpresaEntityEmpresa(
            input.idEmpresas,
            input.nombre
        )

    override fun transformList(inputList: List<Empresa>):
        List<DatosTrabajoResponseEmpresaEntityEmpresa> = inputList.map { transform(it) }
}
