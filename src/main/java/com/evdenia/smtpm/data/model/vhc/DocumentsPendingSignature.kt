package com.evdenia.smtpm.data.model.vhc

import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw string and is not parsed here. Properties may be renamed while each
 * SerializedName key stays the same.
 */
data class DocumentsPendingSignature(
    @SerializedName("claveDocumento")
    val documentKey: String, // Clave del documento
    @SerializedName("descripcion")
    val description: String, // Descripción del documento
    @SerializedName("fechaAlta")
    val dischargeDate: String,  // Fecha de Alta
    @SerializedName("idDocumentosTipos")
    val documentTypeId: Int, // idDocumentosTipos
    @SerializedName("nombreEmpleado")
    val employeeName: String, // Nombre del Empleado
    @SerializedName("observaciones")
    val observations: String, // Observaciones
)
