/*
 * User name and password pair used to request a login.
 */
package com.evdenia.smtpm.data.model.login

data class LoginDataRequest (
    var usuario: String,
    var contrasena: String
)
