/*
 * Request body pairing a user id with a replacement password.
 */
package com.evdenia.smtpm.data.model.login

data class ChangePasswordDataRequest (
    var idusuarios: Int,
    var contrasena: String
)
