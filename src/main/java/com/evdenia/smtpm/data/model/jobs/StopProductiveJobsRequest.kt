/*
 * Mutable plain holder of four integer IDs and two strings, with no data-class equals or copy.
 */
package com.evdenia.smtpm.data.model.jobs

class StopProductiveJobsRequest(
        var idUsuario:Int,
        var idEmpleado:Int,
        var idEmpresa:Int,
        var idCentro:Int,
        var listaIdsTrabajosEstados:String,
        var hash:String)
