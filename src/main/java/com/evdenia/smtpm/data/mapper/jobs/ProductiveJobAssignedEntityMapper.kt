/*
 * Turns an assigned job response into a ProductiveJobAsssignedEntity, copying identifiers, planned
 * hours and notes, parsing fechaInicio into a Date and mapping each comment with
 * mapperToCommentsEntity, while a null comment list stays null.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.AssignedJobResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import java.text.SimpleDateFormat

class ProductiveJobAssignedEntityMapper : Mapper<AssignedJobResponse, ProductiveJobAsssignedEntity> {
    override fun transform(input: AssignedJobResponse): ProductiveJobAsssignedEntity {

        return with(input) {
            // The tenth argument is always false, independent of the response.
            ProductiveJobAsssignedEntity(
                idEmpresas,
                idCentros,
                serieOT,
                numOT,
                añoOT,
                numTrabajo,
                descripcion,
                horasAsignadasPrevistas,
                idManoObraTipos,
                false,
                matricula,
                vin,
                idTareaAsignada,
                idTareaAsignadaDet,
                fechaInicio?.let {
                    // Parsed only when fechaInicio is non-null, so a missing start gives a null
                    // Date; present text must match yyyy-MM-dd'T'HH:mm:ss or parse throws
                    // ParseException.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                        it
                    )
                },
                observacionesOT,
                observacionesTrabajo,
                comentarios?.map { it.mapperToCommentsEntity() }
            )
        }
    }

    override fun transformList(inputList: List<AssignedJobResponse>): List<ProductiveJobAsssignedEntity> {
        return inputList.map {
            this.transform(it)
        }
    }

}
