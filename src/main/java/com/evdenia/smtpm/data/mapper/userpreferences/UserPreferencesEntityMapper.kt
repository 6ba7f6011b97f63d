package com.evdenia.smtpm.data.mapper.userpreferences

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanyResponse
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteResponse
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteSectionEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteSectionResponse
import com.evdenia.smtpm.data.model.userpreferences.EmployeeEntity
import com.evdenia.smtpm.data.model.userpreferences.EmployeeResponse
import com.evdenia.smtpm.data.model.userpreferences.UserEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesResponse
import com.evdenia.smtpm.data.model.userpreferences.UserResponse

class UserPreferencesEntityMapper : Mapper<UserPreferencesResponse, UserPreferencesEntity> {
    override fun transform(input: UserPreferencesResponse): UserPreferencesEntity {
        return UserPreferencesEntity(
            usuario = transformUser(input.usuario!!),
            codigoRespuesta = input.codigoRespuesta,
            mensajeRespuesta = input.mensajeRespuesta,
            mensajeRespuestaTraducible = input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<UserPreferencesResponse>)
            = inputList.map { transform(it) }

    fun transformUser(input: UserResponse): UserEntity {
        return UserEntity(
            id = input.idUsuarios,
            hash = input.hash,
            empleados = transformListEmployee(input.empleados)
        )
    }

    fun transformListUser(inputList: List<UserResponse>)
            = inputList.map { transformUser(it) }

    fun transformEmployee(input: EmployeeResponse): EmployeeEntity {
        return EmployeeEntity(
            idEmpleados = input.idEmpleados,
            nombre = input.nombre,
            apellido1 = input.apellido1,
            apellido2 = input.apellido2,
            empresas = transformListCompany(input.empresas)
        )
    }

    fun transformListEmployee(inputList: List<EmployeeResponse>)
            = inputList.map { transformEmployee(it) }

    fun transformCompany(input: CompanyResponse): CompanyEntity {
        return CompanyEntity(
            idEmpresas = input.idEmpresas,
            nombre = input.nombre,
            empresaCentros = transformListCompanySite(input.empresaCentros)
        )
    }

    fun transformListCompany(inputList: List<CompanyResponse>)
            = inputList.map { transformCompany(it) }

    fun transformCompanySite(input: CompanySiteResponse): CompanySiteEntity {
        return CompanySiteEntity(
            idCentros = input.idCentros,
            nombre = input.nombre,
            empresaCentroSecciones = transformListCompanySiteSection(input.empresaCentroSecciones)
        )
    }

    fun transformListCompanySite(inputList: List<CompanySiteResponse>)
            = inputList.map { transformCompanySite(it) }

    fun transformCompanySiteSection(input: CompanySiteSectionResponse): CompanySiteSectionEntity {
        return CompanySiteSectionEntity(
            idSecciones = input.idSecciones,
            nombre = input.nombre
        )
    }

    fun transformListCompanySiteSection(inputList: List<CompanySiteSectionResponse>)
            = inputList.map { transformCompanySiteSection(it) }
}
