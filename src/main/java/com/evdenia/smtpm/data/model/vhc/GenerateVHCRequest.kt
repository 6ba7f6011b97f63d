/*
 * Bundles a user id and hash with the VHC payload to send.
 */
package com.evdenia.smtpm.data.model.vhc

class GenerateVHCRequest(
    var idUsuario:Int,
    var hash: String,
    var vhc:VHCRequest
)
