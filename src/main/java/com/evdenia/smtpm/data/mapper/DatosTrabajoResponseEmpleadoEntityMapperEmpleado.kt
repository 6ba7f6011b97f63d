/*
 * Converts one Empleado into the entity form carrying only its id and name; transformList applies
 * this to each element in order. The envelope mapper builds the same entity inline and does not
 * call this class.
 */
package com.evdenia.smtpm.data.mapper

import com.evdenia.smtpm.data.model.datostrabajo.DatosTrabajoResponseEmpleadoEntityEmpleado
import com.evdenia.smtpm.data.model.datostrabajo.Empleado

class DatosTrabajoResponseEmpleadoEntityMapperEmpleado :
    Mapper<Empleado, DatosTrabajoResponseEmpleadoEntityEmpleado> {

    override fun transform(input: Empleado): DatosTrabajoResponseEmpleadoEntityEmpleado =
        DatosTrabajoResponseEmpleadoEntityEmpleado(
            input.idEmpleados,
            input.nombre
        )

    override fun transformList(inputList: List<Empleado>):
        List<DatosTrabajoResponseEmpleadoEntityEmpleado> = inputList.map { transform(it) }
}
