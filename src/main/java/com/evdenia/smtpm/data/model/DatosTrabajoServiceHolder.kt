/*
 * Creates a DatosTrabajoService client from the given Retrofit, so its calls use that Retrofit's
 * HTTP setup.
 */
package com.evdenia.smtpm.data.model

import com.evdenia.smtpm.data.net.DatosTrabajoService
import retrofit2.Retrofit

class DatosTrabajoServiceHolder (retrofit: Retrofit) {
    var datosTrabajoService: DatosTrabajoService = retrofit.create(DatosTrabajoService::class.java)
}
