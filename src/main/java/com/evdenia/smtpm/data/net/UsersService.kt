package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.appinfo.AppInfoResponse
import com.evdenia.smtpm.data.model.login.ChangePasswordDataRequest
import com.evdenia.smtpm.data.model.login.LoginDataRequest
import com.evdenia.smtpm.data.model.login.LoginResponse
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossRequest
import com.evdenia.smtpm.data.model.notifyboss.NotifySectionBossResponse
import com.evdenia.smtpm.data.model.userpreferences.UserPreferencesResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface with all methods and list of services for users.
 */
interface UsersService {
    /**
     * API to login.
     *
     * @param body login data
     * @return the request observable that emits LoginResponse object
     */
    @POST("system/Login")
    fun validateLogin(
            @Body body: LoginDataRequest
    ): Flowable<LoginResponse>

    /**
     * API to change user password.
     *
     * @param body contains data to change password
     * @return the request observable that emits LoginResponse object
     */
    @POST("system/CambiarPassword")
    fun changePassword(
            @Body body: ChangePasswordDataRequest
    ): Flowable<LoginResponse>

    /**
     * API to get information of version app.
     *
     * @param iduser Id of the logged user to get info of app.
     * @param version Current version of app.
     * @return the request observable that emits AppInfoResponse object
     */
    @GET("system/GetDatosAplicacion")
    fun getVersionInfo(
            @Query("idUsuario") iduser: Int?,
            @Query("version") version: String?
    ): Flowable<AppInfoResponse>

    /**
     * API to get information about user
     * @param idUser to get info of user
     */
    @GET("system/GetInformacionUsuario")
    fun getUserPreferences(
            @Query("idUsuario") idUser: Int?
    ): Flowable<UserPreferencesResponse>

    /**
     * API to notify section boss.
     *
     * @param body All data needed to notify section boss
     * @return the request observable that emits NotifySectionBossResponse object
     */
    @POST("taller/AvisarJefeTaller")
    fun notifySectionBoss(
            @Body body: NotifySectionBossRequest
    ): Flowable<NotifySectionBossResponse>
}
