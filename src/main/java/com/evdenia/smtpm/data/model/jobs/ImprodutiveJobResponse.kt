/*
 * One raw task entry: company and site ids, task id and description.
 */
package com.evdenia.smtpm.data.model.jobs

data class ImprodutiveJobResponse(
    val idEmpresas: Int,
    val idCentros: Int,
    val idTarea: String = "",
    val descripcion: String = "",
)
