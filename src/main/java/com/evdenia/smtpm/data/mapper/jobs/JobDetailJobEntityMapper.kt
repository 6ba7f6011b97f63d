package com.evdenia.smtpm.data.mapper.jobs

import com.evdenia.smtpm.data.mapper.MapperNull
import com.evdenia.smtpm.data.mapper.materials.MaterialEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkShopOrderEntityMapper
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailJobResponse

import java.text.SimpleDateFormat

class JobDetailJobEntityMapper : MapperNull {

    override fun transform(o: Any?): JobDetailEntity? =
        transform(o as JobDetailJobResponse?)

    fun transform(input: JobDetailJobResponse?): JobDetailEntity {

        val dateFormatDetalle = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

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

        return JobDetailEntity(

            attachments = input?.attachments,
            idEmpresa = input?.idEmpresas,
            idCentro = input?.idCentros,
            serieOT = input?.serieOT,
            numOT = input?.numOT,
            añoOT = input?.añoOT,
            idTrabajo = input?.numTrabajo,
            descripcion = input?.descripcion,
            matricula = input?.matricula,
            VIN = input?.vin,
            listaMaterialPedido = WorkShopOrderEntityMapper().transformList(input?.listaPeticionMaterial),
            listaManoDeObra = LabourEntityMapper().transformList(input?.listaManoObra),
            observaciones = input?.observaciones,
            fechaEntrada = fechaEntrada,
            fechaPrevistaEntrega = fechaPrevistaEntrega,
            claveMotor = input?.claveMotor,
            claveCambio = input?.claveCambio,
            clavePintura = input?.clavePintura,
            equipoInterno = input?.equipoInterno,
            fechaFabricacion = fechaFabricacion,
            fechaMatriculacion = fechaMatriculacion,
            fechaPrimeraCirculacion = fechaPrimeraCirculacion,
            propietario = input?.propietario,
            listaMaterial = MaterialEntityMapper().transformListOfEmpty(input?.listaMaterial),
            clienteEnEspera = input?.clienteEspera,
            km = input?.kmts,
            horasUso = input?.horasUso,
            asesorAlta = input?.asesorAlta,
            asesorResponsable = input?.asesorResponsable

        )
    }

    override fun transformList(inputList: List<*>?): List<*>? =
        inputList?.let {
            ArrayList<JobDetailEntity>().apply {
                for (response in it) {
                    add(transform(response as JobDetailJobResponse?))
                }
            }
        }
}
