package com.evdenia.smtpm.data.repository.datasource

import com.evdenia.smtpm.data.model.login.LoginResponseEntity

import io.reactivex.Flowable

/**
 * Interface for fetching login validation and password change data
 */
interface UsersDataSource {
    /**
     * Parameters are nullable, but RemoteUsersDataSource throws on null, so pass non-null values.
     */
    fun validateLogin(userLogin: String?, passwordLogin: String?): Flowable<LoginResponseEntity>

    fun changePassword(userID: Int?, newPassword: String?, newPasswordConfirmation: String?): Flowable<LoginResponseEntity>
}
