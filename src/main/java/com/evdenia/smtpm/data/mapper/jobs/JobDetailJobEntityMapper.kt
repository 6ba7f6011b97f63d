/*
 * Builds a JobDetailEntity from a nullable JobDetailJobResponse. Five date strings are parsed with
 * one shared pattern, most other fields are copied under new names, and the order lists go to
 * WorkShopOrderEntityMapper, LabourEntityMapper and MaterialEntityMapper. The input and every
 * field in it may be null, and each null read yields a null property rather than an exception.
 */
package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.mapper.materials.MaterialEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkShopOrderEntityMapper
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailJobResponse

import java.text.SimpleDateFormat

class JobDetailJobEntityMapper : MapperNull<JobDetailJobResponse?, JobDetailEntity> {

    /**
     * A null input still produces an entity. Every copied field and every date is null, and the
     * three lists come from their mappers given null.
     */
    override fun transform(input: JobDetailJobResponse?): JobDetailEntity {

        // One formatter is shared by the five parses of this call, but none is shared between
        // calls. It uses the default time zone and locale.
        val dateFormatDetalle = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        // Each date is parsed only when its string is non-null, and a null string leaves the date
        // null. An empty or non-matching string makes parse throw ParseException, which aborts the
        // whole transform.
        val fechaEntrada = input?.fechaEntrada?.let {
            dateFormatDetalle.parse(it)
        }
        val fechaPrevistaEntrega = input?.fechaPrevistaEntrega?.let {
            dateFormatDetalle.parse(it)
        }

        val fechaFabricacion = input?.fechaFabricacion?.let{
            dateFormatDetalle.parse(it)
        }

        val fechaMatriculacion = input?.fechaMatriculacion?.let{
            dateFormatDetalle.parse(it)
        }

        val fechaPrimeraCirculacion = input?.fechaPrimeraCirculacion?.let{
            dateFormatDetalle.parse(it)
        }

        // Only the five dates are transformed here. All other scalar fields, including attachments
        // and añoOT into yearOT, are passed through unchanged.
        return JobDetailEntity(

            attachments = input?.attachments,
            idCompany = input?.idEmpresas,
            idSite = input?.idCentros,
            idSerie = input?.serieOT,
            numOT = input?.numOT,
            yearOT = input?.añoOT,
            idJob = input?.numTrabajo,
            description = input?.descripcion,
            plate = input?.matricula,
            VIN = input?.vin,
            workShopOrders = WorkShopOrderEntityMapper().transformList(input?.listaPeticionMaterial),
            labourLines = LabourEntityMapper().transformList(input?.listaManoObra),
            observations = input?.observaciones,
            entryDate = fechaEntrada,
            scheduledDeliveryDate = fechaPrevistaEntrega,
            engineKey = input?.claveMotor,
            changeKey = input?.claveCambio,
            paintKey = input?.clavePintura,
            internalEquipment = input?.equipoInterno,
            factoryDate = fechaFabricacion,
            registrationDate = fechaMatriculacion,
            firstCirculationDate = fechaPrimeraCirculacion,
            owner = input?.propietario,
            materialLines = MaterialEntityMapper().transformListOfEmpty(input?.listaMaterial),
            clienteEspera = input?.clienteEspera,
            kilometres = input?.kmts,
            hourUse = input?.horasUso,
            dischargeAdvisor = input?.asesorAlta,
            responsibleAdvisor = input?.asesorResponsable

        )
    }

    /**
     * A null list yields null and an empty list yields an empty list. Order is kept, and a null
     * element becomes an entity whose fields are all null or mapper defaults.
     */
    override fun transformList(inputList: List<JobDetailJobResponse?>?): List<JobDetailEntity>? =
        inputList?.let {
            ArrayList<JobDetailEntity>().apply {
                for (response in it) {
                    add(transform(response as JobDetailJobResponse?))
                }
            }
        }
}
