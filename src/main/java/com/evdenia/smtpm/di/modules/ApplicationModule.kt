/*
 * Dagger module that hands out the Context it was built with and one shared Navigator.
 */
package com.evdenia.smtpm.di.modules

import android.content.Context
import com.evdenia.smtpm.util.Navigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val context: Context) {

    @Singleton
    @Provides
    fun provideContext(): Context = context

    @Singleton
    @Provides
    fun provideNavigator(): Navigator = Navigator()
}
