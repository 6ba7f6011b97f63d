package com.evdenia.smtpm.data.model.dms

fun URLServicio.toUrlServicioEntity(): URLServicioEntity {
    return URLServicioEntity(DMSURL = DMSURL, DMSID = DMSID, codigoRespuesta = codigoRespuesta, mensajeRespuesta = mensajeRespuesta, mensajeRespuestaTraducible = mensajeRespuestaTraducible)
}
