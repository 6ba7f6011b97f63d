/*
 * Carries a user id, a hash (empty by default) and an employee list.
 */
package com.evdenia.smtpm.data.model.userpreferences

data class UserResponse(
    val idUsuarios: Int,
    val hash: String = "",
    val empleados: List<EmployeeResponse>
)
