/*
 * Drives the login flow end to end under Robolectric: a DMS id step, then user and password, then
 * either a change-password step or the preferences screen, and finally the dashboard. Each test
 * builds a LoginActivity, types into its fields and taps its buttons, then uses standIn.waitFor to
 * wait for the next view, dialog message or started intent. The tests then check what
 * AppPreferences and the StandIn server's snapshot hold. The dialog helpers keep only dialogs
 * whose application is the current test's, so a leftover screen cannot feed messages into another
 * test. standIn.stop runs after every test.
 */
package com.evdenia.smtpm.presentation.login

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesSpinnerAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** This test's dialogs, oldest first (an earlier test's screen may still answer its timers and show one). */
fun testDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.context.applicationContext == RuntimeEnvironment.getApplication() }

/** Shown messages of this test's dialogs, oldest first (the loading dialog has none). */
fun shownMessages(): List<String> = testDialogs().filterIsInstance<AlertDialog>().mapNotNull { shadowOf(it).message?.toString()?.ifEmpty { null } }

/**
 * setText fills the field directly, so no key events or input method are involved, though the
 * field's TextWatchers still fire.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
/**
 * performClick returns false when the view has no click listener, and check then throws, so a tap
 * on a dead button fails the test.
 */
fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    // JUnit creates a new LoginTest for each test method, so every test gets its own StandIn.
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    // setup() takes the activity through create, start, postCreate, resume and visible before get
    // returns it.
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    // nextStartedActivity removes and returns the oldest intent not yet read, or null while none
    // exists, so each call consumes one started intent.
    private fun Activity.next(): Intent = standIn.waitFor { shadowOf(this).nextStartedActivity }

    // Answers both login steps with the server's DMS id and returns right after the authenticate
    // tap; callers wait themselves for whatever follows, a started intent or the change-password
    // step.
    private fun logIn(user: String, password: String): LoginActivity = login().apply {
        type(R.id.fragmentDMSDMSIdField, standIn.server.dmsId())
        tap(R.id.fragmentDMSGetDMSURLBtn)
        // The username field exists only once the DMS step has been answered, so typing before
        // this wait would call setText on a null view.
        standIn.waitFor { findViewById<View>(R.id.fragmentLoginUsernameField) }
        type(R.id.fragmentLoginUsernameField, user)
        type(R.id.fragmentLoginPasswordField, password)
        tap(R.id.fragmentLoginAuthenticateBtn)
    }

    @Test
    fun dmsIdThenLoginThenPreferencesReachTheDashboard() {
        // The tecnico user goes straight to preferences, and the login has already stored the DMS
        // id, the workshop URL, user id 10 and the login name.
        val toPreferences = logIn("tecnico", "tecnico10").next()
        assertEquals(UserPreferencesActivity::class.java.name, toPreferences.component!!.className)
        assertEquals(standIn.server.dmsId(), AppPreferences.dmsid)
        assertEquals(standIn.server.workshopUrl(), AppPreferences.wsURL)
        assertEquals(10, AppPreferences.userId)
        assertEquals("tecnico", AppPreferences.userLogin)

        // Employee 101 works at company 1, sites Alicante (2) and Valencia (1): sorted by name, Alicante comes first
        val preferences = Robolectric.buildActivity(UserPreferencesActivity::class.java, toPreferences).setup().get()
        // Saving needs the sections spinner filled; an empty or missing adapter makes the block
        // yield null and the wait goes on.
        standIn.waitFor { preferences.findViewById<Spinner>(R.id.sectionsList).adapter?.takeIf { it.count > 0 } }
        preferences.tap(R.id.userPreferencesActivityBtnSave)
        assertEquals(DashboardActivity::class.java.name, preferences.next().component!!.className)
        // The expected ids are employee 101, company 1, site 2 (Alicante, first by name) and
        // section 20, saved only after the save tap starts the dashboard.
        assertEquals(listOf(101, 1, 2, 20),
            listOf(AppPreferences.idEmployee, AppPreferences.idCompany, AppPreferences.idSite, AppPreferences.idSection))
    }

    @Test
    fun aUserWhoMustChangeThePasswordSetsANewOne() {
        // User nuevo must change the password, so the login shows the change-password step instead
        // of starting an activity.
        val activity = logIn("nuevo", "nuevo12")
        standIn.waitFor { activity.findViewById<View>(R.id.fragmentChangePasswordNewPasswordField) }
        activity.type(R.id.fragmentChangePasswordNewPasswordField, "nueva1")
        activity.type(R.id.fragmentChangePasswordConfirmNewPasswordField, "nueva2")
        activity.tap(R.id.fragmentChangePasswordConfirmChangePasswordButton)
        // Different new and confirmation values are refused on the screen, with an error set on
        // the confirmation field.
        assertNotNull(activity.findViewById<EditText>(R.id.fragmentChangePasswordConfirmNewPasswordField).error)

        for (field in listOf(R.id.fragmentChangePasswordNewPasswordField, R.id.fragmentChangePasswordConfirmNewPasswordField))
            // Matching values equal to the current password pass the screen's check and reach the
            // server, whose refusal appears in a dialog.
            activity.type(field, "nuevo12")
        activity.tap(R.id.fragmentChangePasswordConfirmChangePasswordButton)
        assertEquals("La nueva contraseña debe ser distinta de la actual", standIn.waitFor { shownMessages().lastOrNull() })

        for (field in listOf(R.id.fragmentChangePasswordNewPasswordField, R.id.fragmentChangePasswordConfirmNewPasswordField))
            activity.type(field, "nueva1")
        activity.tap(R.id.fragmentChangePasswordConfirmChangePasswordButton)
        // A valid new password leads to preferences, and the server then holds it for user 12 with
        // the change flag cleared.
        assertEquals(UserPreferencesActivity::class.java.name, activity.next().component!!.className)
        // first throws if user 12 is missing from the snapshot's usuarios array.
        val user = standIn.server.snapshot().getAsJsonArray("usuarios").map { it.asJsonObject }.first { it["idUsuarios"].asInt == 12 }
        assertEquals("nueva1", user["contrasena"].asString)
        assertFalse(user["cambiarContrasena"].asBoolean)
        assertEquals(12, AppPreferences.userId)
    }

    @Test
    fun eachStepChecksItsFieldsAndShowsTheServersMessage() {
        val activity = login()
        val til = { id: Int -> activity.findViewById<TextInputLayout>(id).error }
        activity.tap(R.id.fragmentDMSGetDMSURLBtn)
        // An empty DMS id only sets the tilDms error.
        assertNotNull(til(R.id.tilDms))
        activity.type(R.id.fragmentDMSDMSIdField, "NOPE")
        activity.tap(R.id.fragmentDMSGetDMSURLBtn)
        // An unknown DMS id shows the server's message, stores no DMS id and leaves the DMS field
        // on screen.
        assertEquals("No existe el entorno DMS NOPE", standIn.waitFor { shownMessages().lastOrNull() })
        assertNull(AppPreferences.dmsid)
        assertNotNull(activity.findViewById(R.id.fragmentDMSDMSIdField))

        activity.type(R.id.fragmentDMSDMSIdField, standIn.server.dmsId())
        activity.tap(R.id.fragmentDMSGetDMSURLBtn)
        standIn.waitFor { activity.findViewById<View>(R.id.fragmentLoginUsernameField) }
        activity.tap(R.id.fragmentLoginAuthenticateBtn)
        // Tapping authenticate with both fields empty sets errors on both layouts.
        assertNotNull(til(R.id.tilUser))
        assertNotNull(til(R.id.tilPassword))
        activity.type(R.id.fragmentLoginUsernameField, "tecnico")
        activity.type(R.id.fragmentLoginPasswordField, "wrong")
        activity.tap(R.id.fragmentLoginAuthenticateBtn)
        // The DMS dialog is still in the shown list, so takeIf waits until the newest message is
        // the login one.
        assertEquals("Usuario o contraseña incorrectos", standIn.waitFor { shownMessages().lastOrNull()?.takeIf { it.startsWith("Usuario") } })
        assertNull(shadowOf(activity).nextStartedActivity)
        // A failed login starts nothing and leaves userId at -1.
        assertEquals(-1, AppPreferences.userId)

        // With a DMS id and URL stored, the next start opens on the login step
        assertNotNull(login().findViewById(R.id.fragmentLoginUsernameField))
    }

    @Test
    fun preferencesPreselectTheStoredIds() {
        // Site 1 is Valencia.
        standIn.signIn(site = 1)
        AppPreferences.idSection = 10 // Valencia: Carrocería (11) sorts before Mecánica (10)
        val preferences = Robolectric.buildActivity(UserPreferencesActivity::class.java).setup().get()
        standIn.waitFor { preferences.findViewById<Spinner>(R.id.sectionsList).adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Valencia", "Mecánica"), listOf(R.id.sitesList, R.id.sectionsList).map {
            // Reads each spinner's adapter item at its selected position; Valencia and Mecánica
            // show that the stored ids were preselected, even though Mecánica does not sort first.
            preferences.findViewById<Spinner>(it).let { s -> (s.adapter as UserPreferencesSpinnerAdapter).getItems()[s.selectedItemPosition] }
        })
        preferences.tap(R.id.userPreferencesActivityBtnSave)
        // Saving without changes keeps the preselected site 1 and section 10.
        assertEquals(listOf(1, 10), listOf(AppPreferences.idSite, AppPreferences.idSection))
    }
}
