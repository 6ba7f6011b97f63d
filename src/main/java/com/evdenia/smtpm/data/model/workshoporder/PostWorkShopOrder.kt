/*
 * Bundles a PostWorkShopOrderDetail with idUsuario and hash; peticion has no default, so the
 * constructor must supply it.
 */
package com.evdenia.smtpm.data.model.workshoporder

class PostWorkShopOrder {
    var idUsuario: Int = 0
    var hash: String = ""
    var peticion: PostWorkShopOrderDetail

    constructor(_idUsuario: Int, _hash: String, _peticion: PostWorkShopOrderDetail) {
        idUsuario = _idUsuario
        hash = _hash
        peticion = _peticion
    }

}
