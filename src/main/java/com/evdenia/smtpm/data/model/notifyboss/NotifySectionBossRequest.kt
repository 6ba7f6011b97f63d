/*
 * Plain mutable holder of five integer ids, without data-class equality or copy.
 */
package com.evdenia.smtpm.data.model.notifyboss

class NotifySectionBossRequest (
    var idUsuario: Int,
    var idEmpresas: Int,
    var idEmpleado: Int,
    var idCentros: Int,
    var idSecciones: Int
)
