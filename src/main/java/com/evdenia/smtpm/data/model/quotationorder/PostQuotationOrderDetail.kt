/*
 * Holds the detail nested in PostQuotationOrder as its peticion field; only idPeticionPresupuesto
 * and idEmpleadoAlta are required, and every other field may be null.
 */
package com.evdenia.smtpm.data.model.quotationorder

class PostQuotationOrderDetail(
    var idEmpresas: Int?,
    var idCentros: Int?,
    var idPeticionPresupuesto: Int, //id from peticion
    var idMR: String?,
    var idReferencias: String?,
    var descripcion: String?,
    var unidades: Double?,
    var observaciones: String?,

    //Quotation CU
    var añoOT: String?,
    var serieOT: String?,
    var numOT: Int?,
    var numTrabajo: Int?,

    //User login info
    var idEmpleadoAlta: Int
)
