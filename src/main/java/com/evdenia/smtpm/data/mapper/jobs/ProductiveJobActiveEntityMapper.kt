/*
 * Turns an active productive job response into a ProductiveJobActiveEntity, copying fields
 * positionally, parsing fechaInicioPicaje into a Date and mapping estados through
 * ProductiveJobsStatusEntityMapper; a null estados throws NullPointerException.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveResponse
import java.text.SimpleDateFormat

class ProductiveJobActiveEntityMapper : Mapper<ProductiveJobActiveResponse, ProductiveJobActiveEntity> {
    override fun transform(input: ProductiveJobActiveResponse): ProductiveJobActiveEntity {
        // Created on every call, so no SimpleDateFormat is shared; text must match this zone-less
        // pattern, read in the default time zone, or parse throws ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return with(input) {
            // The last two arguments are always false and an empty string, whatever the response
            // holds.
            ProductiveJobActiveEntity(
                idEmpresas,
                idCentros,
                serieOT,
                numOT,
                añoOT,
                numTrabajo,
                matricula,
                vin,
                ciclo,
                descripcion,
                horasAsignadas,
                horasTranscurridas,
                horasDisponibles,
                horasAcumuladas,
                colorEstadoInfo,
                sdf.parse(fechaInicioPicaje),
                estado,
                estados!!.let { ProductiveJobsStatusEntityMapper().transformList(it) },
                idMarca,
                marca,
                idGama,
                gama,
                false,
                ""
            )
        }
    }

    override fun transformList(inputList: List<ProductiveJobActiveResponse>): List<ProductiveJobActiveEntity> {
        return inputList.map {
            this.transform(it)
        }
    }

}
