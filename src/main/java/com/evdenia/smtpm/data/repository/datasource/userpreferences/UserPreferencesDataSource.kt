/*
 * Declares how user preferences and version info are read and how a section boss is notified, each
 * as a Flowable of an entity; every id is nullable here, so null handling falls to
 * implementations.
 */
package com.evdenia.smtpm.data.repository.datasource.userpreferences

import com.evdenia.smtpm.data.model.appinfo.AppInfoResponseEntity
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponseEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity

import io.reactivex.Flowable

interface UserPreferencesDataSource {

    fun getUserPreferences(idUser: Int?): Flowable<UserPreferencesEntity>
    fun getVersionInfo(idUser: Int?, version: String?): Flowable<AppInfoResponseEntity>
    fun notifySectionBoss(
        idUser: Int?, idEmployee: Int?, idCompany: Int?,
        idSite: Int?, idSection: Int?
    ): Flowable<NotifySectionBossResponseEntity>
}
