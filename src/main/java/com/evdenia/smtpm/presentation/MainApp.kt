/*
 * Creates the application-wide Dagger component when the process starts, after initialising
 * AppPreferences with the application.
 */
package com.evdenia.smtpm.presentation

import android.app.Application
import com.evdenia.smtpm.di.components.ApplicationComponent
import com.evdenia.smtpm.di.components.DaggerApplicationComponent
import com.evdenia.smtpm.di.modules.ApplicationModule
import com.evdenia.smtpm.util.AppPreferences

class MainApp : Application() {

    /**
     * Reading component before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        component = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }
}
