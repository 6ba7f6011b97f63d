/*
 * Models one job's detail as read from JSON with Gson: the work order that owns it, the vehicle's
 * identifiers, keys and dates, and nested lists of attachments, part requests, labour and
 * materials.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName

/**
 * Each property matches the JSON key with its own name, except attachments, which reads
 * adjuntosTrabajo; the part-request and labour lists are typed non-null, while attachments and
 * listaMaterial may be null.
 */
data class JobDetailJobResponse(
    val idEmpresas: Int,
    val idCentros: Int,
    @SerializedName("adjuntosTrabajo") val attachments: List<JobDetailAttachmentResponse>?,
    val serieOT: String = "",
    val numOT: Int,
    val añoOT: String = "",
    val numTrabajo: Int,
    val descripcion: String = "",
    val matricula: String = "",
    val vin: String = "",
    val listaPeticionMaterial: List<JobDetailPartRequestResponse>,
    val listaManoObra: List<JobDetailLabourResponse>,
    val observaciones: String = "",
    val fechaEntrada: String = "",
    val fechaPrevistaEntrega: String = "",
    val claveMotor: String = "",
    val claveCambio: String = "",
    val clavePintura: String = "",
    val equipoInterno: String = "",
    val fechaFabricacion: String = "",
    val fechaMatriculacion: String = "",
    val fechaPrimeraCirculacion: String = "",
    val propietario: String = "",
    val listaMaterial: List<JobDetailMaterialResponse>?,
    val clienteEspera: Boolean?,
    val kmts: Int?,
    val horasUso: Int?,
    val asesorAlta: String?,
    val asesorResponsable: String?
)
