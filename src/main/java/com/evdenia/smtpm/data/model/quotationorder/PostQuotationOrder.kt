package com.evdenia.smtpm.data.model.quotationorder

/**
 * Request body: the user id and hash travel beside the detail in peticion.
 */
class PostQuotationOrder(
    //User Info
    var idUsuario: Int,
    var hash: String,

    //Detail object
    var peticion: PostQuotationOrderDetail

)
