package com.evdenia.smtpm.data.repository.datasource

import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.login.ChangePasswordDataRequest
import com.evdenia.smtpm.data.model.login.LoginDataRequest
import com.evdenia.smtpm.data.model.login.LoginResponseEntity
import com.evdenia.smtpm.data.model.login.toLoginResponseEntity

import io.reactivex.Flowable

/**
 * Users Data Source implementation where Data is retrieved from the remote web service
 */
class RemoteUsersDataSource(private val usersServiceHolder: UsersServiceHolder) : UsersDataSource {
    /**
     * Login validation against the remote login service
     */
    override fun validateLogin(userLogin: String?, passwordLogin: String?): Flowable<LoginResponseEntity> {
        val usersService = usersServiceHolder.usersService
        // If either argument is null, !! throws NullPointerException synchronously. The failure
        // escapes to the caller instead of arriving as an onError event.
        return usersService.validateLogin(LoginDataRequest(userLogin!!, passwordLogin!!)).map { it.toLoginResponseEntity() }
    }
    /**
     * Password change against the remote login service
     */
    override fun changePassword(
        userID: Int?,
        newPassword: String?,
        newPasswordConfirmation: String?
    ): Flowable<LoginResponseEntity> {
        val usersService = usersServiceHolder.usersService

        // The null rule is the same as in validateLogin. A null userID or newPassword throws here,
        // before the request is built or sent.
        return usersService.changePassword(ChangePasswordDataRequest(userID!!, newPassword!!)).map { it.toLoginResponseEntity() }
    }
}
