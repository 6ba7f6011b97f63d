/*
 * Flattens an employee-list response envelope into one entity holding its result code, message and
 * employees. It walks body, then response, then result, and reads all three values from that
 * single result object.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntity
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntityEmpleado
import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEnvelope

class DatosTrabajoResponseEmpleadoEntityMapper :
    Mapper<DatosTrabajoResponseEmpleadoEnvelope, DatosTrabajoResponseEmpleadoEntity> {

    /**
     * Each !! throws a NullPointerException when body, the response, the result or its Empleados
     * list is null, so one missing link fails the whole transform.
     */
    override fun transform(input: DatosTrabajoResponseEmpleadoEnvelope): DatosTrabajoResponseEmpleadoEntity =
        DatosTrabajoResponseEmpleadoEntity(
            input.body!!.listaEmpleadosUsuarioResponse!!.listaEmpleadosUsuarioResult!!.resultCode,
            input.body!!.listaEmpleadosUsuarioResponse!!.listaEmpleadosUsuarioResult!!.message,
            input.body!!.listaEmpleadosUsuarioResponse!!.listaEmpleadosUsuarioResult!!.Empleados!!.map { it }.map {
                DatosTrabajoResponseEmpleadoEntityEmpleado(
                    it.idEmpleados,
                    it.nombre
                )
            }
        )

    /**
     * Maps envelopes one by one through transform, so a single broken envelope aborts the whole
     * list.
     */
    override fun transformList(inputList: List<DatosTrabajoResponseEmpleadoEnvelope>):
        List<DatosTrabajoResponseEmpleadoEntity> = inputList.map { transform(it) }
}
