/*
 * Validates a login and changes a password through the remote users data source, which builds the
 * request objects and maps each response to a LoginResponseEntity; the repository holds no state.
 */
package com.evdenia.smtpm.data.repository

import com.evdenia.smtpm.data.model.login.LoginResponseEntity
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource

import io.reactivex.Flowable

/**
 * Repository with business logic to request users data
 */
class UsersRepository(private val remoteUsersDataSource: RemoteUsersDataSource){
    /**
     * Validate user and password against the login service
     */
    fun validateLogin(userLogin: String?, password: String?): Flowable<LoginResponseEntity> {
        // Both arguments must be non-null, because the data source applies !! to them, so a null
        // throws NullPointerException when this is called rather than arriving as a Flowable
        // error.
        val remote = this.validateLoginRemote(userLogin, password)

        return remote
    }

    private fun validateLoginRemote(userLogin: String?, password: String?): Flowable<LoginResponseEntity> =
        remoteUsersDataSource.validateLogin(userLogin, password)

    /**
     * Send new password to the password change service
     */
    fun changePassword(idUser: Int?, newPassword: String?, newPasswordConfirmation: String?): Flowable<LoginResponseEntity> {
        // idUser and newPassword must be non-null for the same reason.
        val remote = this.changePasswordRemote(idUser, newPassword, newPasswordConfirmation)

        return remote
    }

    private fun changePasswordRemote(idUser: Int?, newPassword: String?, newPasswordConfirmation: String?): Flowable<LoginResponseEntity> =
        remoteUsersDataSource.changePassword(idUser, newPassword, newPasswordConfirmation)

}
