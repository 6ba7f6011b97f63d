/*
 * One MR entry, with id and description both defaulting to empty.
 */
package com.evdenia.smtpm.data.model.workshoporder

data class WorkshopOrderMRResponse(
    val idMr: String = "",
    val descripcion: String = ""
)
