package com.evdenia.smtpm.data.model.dms

data class URLServicio(
    val DMSURL: String = "",
    val DMSID: String = "",
    val CodigoRespuesta: String = "",
    val MensajeRespuesta: String = "",
    val MensajeRespuestaTraducible: String = ""
)
