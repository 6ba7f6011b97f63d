/*
 * Holds four Int ids, two nullable String ids and a hash, all set through the single constructor.
 */
package com.evdenia.smtpm.data.model.workshoporder

class PostWorkShopOrderValidateReference {

    var idusuario: Int = 0
    var idempleado: Int =0
    var idempresas: Int  = 0
    var idcentros : Int = 0
    var idmr: String? =null
    var idreferencias: String? = null
    var hash: String = ""

    /**
     * Arguments are stored in parameter order; _idmr and _idreferencias may be null and are kept
     * as null.
     */
    constructor(
        _idusuario: Int,
        _idempleado:Int,
        _idempresas: Int,
        _idcentros: Int,
        _idmr: String?,
        _idreferencias: String?,
        _hash: String
    ) {

        this.idusuario = _idusuario
        this.idempleado = _idempleado
        this.idempresas = _idempresas
        this.idcentros = _idcentros
        this.idmr = _idmr
        this.idreferencias = _idreferencias
        this.hash = _hash

    }
}
