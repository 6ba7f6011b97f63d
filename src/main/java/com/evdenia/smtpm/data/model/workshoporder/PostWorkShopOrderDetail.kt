/*
 * Holds fourteen mutable values that PostWorkShopOrder carries as peticion; the only constructor
 * takes all of them in declaration order and copies each one to one.
 */
package com.evdenia.smtpm.data.model.workshoporder

class PostWorkShopOrderDetail {
    var idEmpresas: Int = 0
    var idCentros: Int = 0
    var idPeticionesMaterial: Int = 0
    var idMR: String?= null
    var idReferencias : String? = null
    var descripcion: String? = null
    /**
     * Defaults like this 0.0 are always overwritten by the constructor, so a null argument stays
     * null instead of falling back to zero.
     */
    var unidades: Double? = 0.0
    var dto: Double? = 0.0
    var idEmpleadosTaller: Int = 0
    //Datos OT
    var añoOT: String = ""
    var serieOT: String = ""
    var numOT: Int = 0
    var numTrabajo:Int = 0
    var idTerceros: Int? = 0

    /**
     * Many neighbouring parameters share a type, so swapped arguments still compile.
     */
    constructor(_idEmpresas: Int, _idCentros : Int, _idPeticionesMaterial: Int, _idMR: String?, _idReferencias: String?, _descripcion: String?, _unidades: Double?, _dto: Double?, _idEmpleadosTaller: Int, _añoOT: String, _serieOT: String, _numOT: Int, _numTrabajo: Int, _idTerceros: Int?) {
        this.idEmpresas = _idEmpresas
        this.idCentros = _idCentros
        this.idPeticionesMaterial = _idPeticionesMaterial
        this.idMR = _idMR
        this.idReferencias = _idReferencias
        this.descripcion = _descripcion
        this.unidades = _unidades
        this.dto = _dto
        this.idEmpleadosTaller = _idEmpleadosTaller
        this.añoOT = _añoOT
        this.serieOT = _serieOT
        this.numOT = _numOT
        this.numTrabajo = _numTrabajo
        this.idTerceros = _idTerceros

    }

}
