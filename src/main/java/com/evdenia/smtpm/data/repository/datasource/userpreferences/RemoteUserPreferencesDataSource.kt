/*
 * Fetches user preferences, version info and section-boss notifications from the users service in
 * usersServiceHolder, turning each response into an entity with the matching mapper. Each call
 * reads usersService from the holder when it runs, then chains an identity map and the mapper's
 * transform onto the returned Flowable, so service errors pass through unchanged.
 */
package com.evdenia.smtpm.data.repository.datasource.userpreferences

import com.evdenia.smtpm.data.mapper.appinfo.AppInfoResponseEntityMapper
import com.evdenia.smtpm.data.mapper.notifyboss.NotifySectionBossEntityMapper
import com.evdenia.smtpm.data.mapper.userpreferences.UserPreferencesEntityMapper
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.appinfo.AppInfoResponseEntity
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossRequest
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponseEntity
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesEntity

import io.reactivex.Flowable

class RemoteUserPreferencesDataSource(
    private val usersServiceHolder: UsersServiceHolder,
    private val userPreferencesEntityMapper: UserPreferencesEntityMapper,
    private val appInfoResponseEntityMapper: AppInfoResponseEntityMapper,
    private val notifySectionBossEntityMapper: NotifySectionBossEntityMapper
) : UserPreferencesDataSource {

    /**
     * The nullable idUser goes straight to the service; only notifySectionBoss demands non-null
     * ids.
     */
    override fun getUserPreferences(idUser: Int?): Flowable<UserPreferencesEntity> {
        return usersServiceHolder.usersService.getUserPreferences(idUser)
            .map { it }
            .map(userPreferencesEntityMapper::transform)
    }

    override fun getVersionInfo(idUser: Int?, version: String?): Flowable<AppInfoResponseEntity> {
        return usersServiceHolder.usersService.getVersionInfo(idUser, version)
            .map { it }
            .map(appInfoResponseEntityMapper::transform)
    }

    override fun notifySectionBoss(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        idSection: Int?
    ): Flowable<NotifySectionBossResponseEntity> {
        // Each !! throws NullPointerException for a null id while the request is built, so it
        // reaches the caller directly instead of through the Flowable; the request takes idCompany
        // before idEmployee, unlike this method's parameter order.
        return usersServiceHolder.usersService
            .notifySectionBoss(
                NotifySectionBossRequest(
                    idUser!!, idCompany!!, idEmployee!!,
                    idSite!!, idSection!!
                )
            )
            .map { it }
            .map(notifySectionBossEntityMapper::transform)
    }
}
