/*
 * Holds an employee's id, name parts and companies; missing name parts default to empty strings.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class EmployeeResponse(
    val idEmpleados: Int,
    val nombre: String = "",
    val apellido1: String = "",
    val apellido2: String = "",
    val empresas: List<CompanyResponse>
)
