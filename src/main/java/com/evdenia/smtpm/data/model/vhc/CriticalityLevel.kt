package com.evdenia.smtpm.data.model.vhc

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName strings, so Kotlin property names may change freely.
 */
data class CriticalityLevel(
    @SerializedName("idGradosAveria")
    val idCriticalityLevel: Int, // Id del nivel
    @SerializedName("descripcion")
    val description: String // Descripción nivel de crítico
)
