/*
 * Keeps session and configuration values in one private SharedPreferences file and exposes each as
 * a typed property. init must run before any property is used, because preferences is lateinit and
 * throws until it is assigned. Each getter reads the file with a fallback default. Each setter
 * writes through apply, so the change is visible at once and saved to disk in the background.
 */
package com.evdenia.smtpm.util

import android.content.Context
import android.content.SharedPreferences
import com.evdenia.smtpm.BuildConfig
import com.evdenia.smtpm.data.model.RetrofitHolder

object AppPreferences {

    private const val NAME = "SMTPM"
    private lateinit var preferences: SharedPreferences

    private const val USER_ID = "userId"
    private const val USER_TOKEN = "userToken"
    private const val WS_URL = "wsURL"
    private const val DMS_ID = "dmsid"
    private const val USER_LOGIN = "userLogin"
    private const val ID_EMPLOYEE = "idEmployee"
    private const val ID_COMPANY = "idCompany"
    private const val ID_SITE = "idSite"
    private const val ID_SECTION = "idSection"
    private const val API_VERSION = "apiVersion"
    private const val CRITICALITY_LEVEL = "criticalityLevel"

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun removeConf(context: Context, retrofitHolder: RetrofitHolder) {
        // Rebinds preferences first, so clearing works even if init was never called.
        init(context)
        preferences.edit().clear().apply()
        // Copies a fresh holder's client and retrofit into the given holder rather than replacing
        // it, so code already holding that object sees the reset.
        val defaultHolder = RetrofitHolder()
        retrofitHolder.client = defaultHolder.client
        retrofitHolder.retrofit = defaultHolder.retrofit
    }

    /**
     * -1 marks no stored value, whether it was never set or was wiped by removeConf; the id fields
     * and criticalityLevel use the same sentinel.
     */
    var userId: Int
        get() = preferences.getInt(USER_ID, -1)
        set(value) = preferences.edit().putInt(USER_ID, value).apply()

    var userToken: String
        get() = preferences.getString(USER_TOKEN, "") ?: ""
        set(value) = preferences.edit().putString(USER_TOKEN, value).apply()

    /**
     * After removeConf this reads BuildConfig.API_URL_Lidera, not an empty string.
     */
    var wsURL: String
        get() = preferences.getString(WS_URL, BuildConfig.API_URL_Lidera) ?: BuildConfig.API_URL_Lidera
        set(value) = preferences.edit().putString(WS_URL, value).apply()

    /**
     * putString with null removes the key, so assigning null equals clearing it.
     */
    var dmsid: String?
        get() = preferences.getString(DMS_ID, null)
        set(value) = preferences.edit().putString(DMS_ID, value).apply()

    var userLogin: String?
        get() = preferences.getString(USER_LOGIN, null)
        set(value) = preferences.edit().putString(USER_LOGIN, value).apply()

    var idEmployee: Int
        get() = preferences.getInt(ID_EMPLOYEE, -1)
        set(value) = preferences.edit().putInt(ID_EMPLOYEE, value).apply()

    var idCompany: Int
        get() = preferences.getInt(ID_COMPANY, -1)
        set(value) = preferences.edit().putInt(ID_COMPANY, value).apply()

    var idSite: Int
        get() = preferences.getInt(ID_SITE, -1)
        set(value) = preferences.edit().putInt(ID_SITE, value).apply()

    var idSection: Int
        get() = preferences.getInt(ID_SECTION, -1)
        set(value) = preferences.edit().putInt(ID_SECTION, value).apply()

    /**
     * Unlike the ids, an unset value reads as 0.
     */
    var apiVersion: Int
        get() = preferences.getInt(API_VERSION, 0)
        set(value) = preferences.edit().putInt(API_VERSION, value).apply()

    var criticalityLevel: Int
        get() = preferences.getInt(CRITICALITY_LEVEL, -1)
        set(value) = preferences.edit().putInt(CRITICALITY_LEVEL, value).apply()
}
