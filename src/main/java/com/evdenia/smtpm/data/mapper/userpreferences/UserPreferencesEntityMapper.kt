/*
 * Converts a user-preferences response into a UserPreferencesEntity by walking its nested tree of
 * user, employees, companies, sites and sections. Each level has a single-item transform that
 * builds its entity and calls the list transform for its child list. That list transform maps each
 * child with the next level's single-item transform, so one call to transform goes down the whole
 * tree, depth first. The class has no fields, so its methods can be called in any order, and the
 * per-level methods can map a subtree by themselves.
 */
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
        // usuario must be non-null: the !! operator throws NullPointerException otherwise, before
        // any status field is copied.
        return UserPreferencesEntity(
            user = transformUser(input.usuario!!),
            responseCode = input.codigoRespuesta,
            responseMessage = input.mensajeRespuesta,
            responseMessageTranlatable = input.mensajeRespuestaTraducible
        )
    }

    override fun transformList(inputList: List<UserPreferencesResponse>)
            = inputList.map { transform(it) }

    /**
     * The id and hash are copied as given; employees comes from transformListEmployee, which goes
     * down through companies and sites to sections.
     */
    fun transformUser(input: UserResponse): UserEntity {
        return UserEntity(
            iduser = input.idUsuarios,
            hash = input.hash,
            employees = transformListEmployee(input.empleados)
        )
    }

    /**
     * Maps users in input order; an empty list gives an empty list.
     */
    fun transformListUser(inputList: List<UserResponse>)
            = inputList.map { transformUser(it) }

    /**
     * The name and both surnames are copied unchanged; companies is built by transformListCompany,
     * one entity per CompanyResponse.
     */
    fun transformEmployee(input: EmployeeResponse): EmployeeEntity {
        return EmployeeEntity(
            idEmployee = input.idEmpleados,
            name = input.nombre,
            surname1 = input.apellido1,
            surname2 = input.apellido2,
            companies = transformListCompany(input.empresas)
        )
    }

    fun transformListEmployee(inputList: List<EmployeeResponse>)
            = inputList.map { transformEmployee(it) }

    /**
     * For example, a company with 2 sites of 3 sections each gives a CompanyEntity with 2 sites,
     * each holding 3 sections, all in input order.
     */
    fun transformCompany(input: CompanyResponse): CompanyEntity {
        return CompanyEntity(
            idcompany = input.idEmpresas,
            name = input.nombre,
            sites = transformListCompanySite(input.empresaCentros)
        )
    }

    fun transformListCompany(inputList: List<CompanyResponse>)
            = inputList.map { transformCompany(it) }

    /**
     * The site id and name are copied; sections is built from empresaCentroSecciones by
     * transformListCompanySiteSection.
     */
    fun transformCompanySite(input: CompanySiteResponse): CompanySiteEntity {
        return CompanySiteEntity(
            idsite = input.idCentros,
            name = input.nombre,
            sections = transformListCompanySiteSection(input.empresaCentroSecciones)
        )
    }

    fun transformListCompanySite(inputList: List<CompanySiteResponse>)
            = inputList.map { transformCompanySite(it) }

    /**
     * Sections are the leaves of the tree: only the id and name are copied, and no further list is
     * mapped.
     */
    fun transformCompanySiteSection(input: CompanySiteSectionResponse): CompanySiteSectionEntity {
        return CompanySiteSectionEntity(
            idSection = input.idSecciones,
            name = input.nombre
        )
    }

    fun transformListCompanySiteSection(inputList: List<CompanySiteSectionResponse>)
            = inputList.map { transformCompanySiteSection(it) }
}
