/*
 * Follows the app from its launcher entry to the login screen. The manifest's launch intent must
 * name SplashActivity, the splash must start LoginActivity, and that screen must show the DMS id
 * field. The later steps go through standIn.waitFor because the next screen and the field may not
 * be there at once.
 */
package com.evdenia.smtpm.presentation

import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.login.LoginActivity
import com.evdenia.smtpm.presentation.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theLauncherLeadsToTheLoginScreen() {
        // Robolectric builds the application class the manifest names, so this check fails if
        // MainApp is not registered there.
        assertEquals(MainApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = standIn.waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        // Built from the intent the splash produced, so any extras the splash passed reach the
        // login screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertNotNull(standIn.waitFor { login.findViewById(R.id.fragmentDMSDMSIdField) })
    }
}
