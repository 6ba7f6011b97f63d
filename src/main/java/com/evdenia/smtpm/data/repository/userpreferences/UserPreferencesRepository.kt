/*
 * Passes user-preference, app-version and section-boss notification requests straight to the one
 * remote data source it holds, with no caching, mapping or validation. Each public method calls a
 * private Remote twin that forwards its arguments unchanged. The data source's Flowable is
 * returned as is, so errors, threading and null handling all come from that source.
 */
package com.evdenia.smtpm.data.repository.userpreferences

import com.evdenia.smtpm.data.model.appinfo.AppInfoResponseEntity
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponseEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity
import com.evdenia.smtpm.data.repository.datasource.userpreferences.RemoteUserPreferencesDataSource

import io.reactivex.Flowable

class UserPreferencesRepository (private val remoteUserPreferencesDataSource: RemoteUserPreferencesDataSource){

    /**
     * Nullable ids are forwarded unchecked, so what a null idUser does is decided by the data
     * source.
     */
    fun getUserPreferences(idUser: Int?): Flowable<UserPreferencesEntity> {
        return getUserPreferencesRemote(idUser)
    }

    private fun getUserPreferencesRemote(idUser: Int?): Flowable<UserPreferencesEntity> {
        return remoteUserPreferencesDataSource.getUserPreferences(idUser)
    }


    fun getVersionInfo(idUser: Int?, version: String?): Flowable<AppInfoResponseEntity> {
        return getVersionInfoRemote(idUser, version)
    }

    private fun getVersionInfoRemote(idUser: Int?, version: String?): Flowable<AppInfoResponseEntity> {
        // Named arguments bind idUser and version by name, so reordering the data source's
        // parameters would not swap them here.
        return remoteUserPreferencesDataSource.getVersionInfo(idUser = idUser, version = version)
    }

    fun notifySectionBoss(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, idSection: Int?): Flowable<NotifySectionBossResponseEntity> {
        return notifySectionBossRemote(idUser, idEmployee, idCompany, idSite, idSection)
    }

    private fun notifySectionBossRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, idSection: Int?): Flowable<NotifySectionBossResponseEntity> {
        return remoteUserPreferencesDataSource.notifySectionBoss(idUser, idEmployee, idCompany, idSite, idSection)
    }


}
