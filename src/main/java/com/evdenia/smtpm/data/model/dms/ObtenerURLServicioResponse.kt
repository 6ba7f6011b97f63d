package com.evdenia.smtpm.data.model.dms

/**
 * Plain holder that wraps one URLServicio under result. It has no XML annotations.
 */
data class ObtenerURLServicioResponse(
    val result: URLServicio
)
