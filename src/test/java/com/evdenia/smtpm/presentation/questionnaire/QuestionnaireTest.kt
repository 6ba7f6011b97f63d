/*
 * Runs the questionnaire screen in two Robolectric tests that share one StandIn, which is stopped
 * after each test. The first test goes from the dashboard to the start screen, finishes the
 * running job and ticks a new one. It then answers the questionnaire this opens and checks the
 * saved answer in the server snapshot. Finally it passes the questionnaire's result back to the
 * start screen and checks the clock and the job state. The second test opens the technical sheet
 * from the details screen and checks that its date picker survives recreation. The views helper
 * finds widgets across the whole view tree, because answer rows repeat the same ids.
 */
package com.evdenia.smtpm.presentation.questionnaire

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.clock
import com.evdenia.smtpm.presentation.productivejobs.dialog
import com.evdenia.smtpm.presentation.productivejobs.fromDashboard
import com.evdenia.smtpm.presentation.productivejobs.jobState
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.openDetails
import com.evdenia.smtpm.presentation.productivejobs.running
import com.evdenia.smtpm.presentation.productivejobs.status
import com.evdenia.smtpm.presentation.productivejobs.tap
import com.evdenia.smtpm.presentation.productivejobs.tick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * Depth-first walk that returns every view carrying the id, each parent before its children
     * and in child order, whereas findViewById would return only the first.
     */
    private fun views(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else listOf()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: listOf())

    /** Finishing a running job (FI) asks its checking document first; once answered and saved, the start goes on. */
    @Test
    fun finishingAJobAnswersItsQuestionnaireBeforeTheStart() = with(standIn) {
        // One running job, so fromDashboard waits for at least one row in the dashboard's active
        // list.
        signIn(); running("1,1,OR,1001,2025,1")
        val start = Robolectric.buildActivity(StartProductiveJobsAssignedActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup().get()
        // Setting the running job's status is what leads to the FI state checked at the end of the
        // test.
        status(start, R.id.rvStopPreviousJobs, 0, "Finalizado")
        // The ticked row is the job that the clock is expected to hold once the start goes
        // through.
        tick(start, R.id.rvStartProductiveJobs, 1)
        tap(start, R.id.btnStartAssignedJob)
        // the started-for-result list is the whole app's: it still holds the dashboard's start of this screen
        val asked = waitFor { shadowOf(start).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == QuestionnaireActivity::class.java.name } }

        val questionnaire = Robolectric.buildActivity(QuestionnaireActivity::class.java, asked.intent).setup().get()
        // only the check answers show a box, and their comment opens once ticked: the text answer's is open
        val comments = waitFor { views(questionnaire.window.decorView, R.id.editTextComments).takeIf { it.size == 3 } }
        // Of the three answers, the first two are check answers with a visible box, and the third
        // is a text answer.
        assertEquals(listOf(true, true, false), views(questionnaire.window.decorView, R.id.checkBoxAnswer).map { it.isShown })
        assertEquals(listOf(false, false, true), comments.map { it.isEnabled })
        tap(questionnaire, R.id.btnQuestionnaire) // the document is mandatory: nothing answered yet
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mandatory_fields), dialog(questionnaire))
        val box = waitFor { views(questionnaire.window.decorView, R.id.checkBoxAnswer).firstOrNull() } as CheckBox
        // Two clicks leave the box unticked, so the mandatory check must fail again.
        box.performClick(); box.performClick() // ticked, then unticked: nothing is answered again
        tap(questionnaire, R.id.btnQuestionnaire)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mandatory_fields), dialog(questionnaire))
        box.performClick()
        tap(questionnaire, R.id.btnQuestionnaire)
        waitFor { questionnaire.isFinishing.takeIf { it } }
        val answer = server.snapshot().getAsJsonObject("respuestas").getAsJsonObject("1,1,OR,1001,2025,1|601")
        val given = answer.getAsJsonObject("documento").toString()
        assertTrue(given, given.contains("\"valor\":\"1\""))
        assertEquals(101, answer.get("idEmpleado").asInt)

        // Hands the questionnaire's own result intent to the start screen, as if it had returned,
        // so the pending start resumes.
        shadowOf(start).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(questionnaire).resultIntent)
        waitFor { start.isFinishing.takeIf { it } }
        // Only the newly started job remains on the employee's clock.
        assertEquals(listOf("1,1,OR,1001,2025,2"), clock())
        assertEquals("FI", jobState(1001, 1))
    }

    /** The technical sheet's date answer opens a picker; the screen recreated with it open goes on, and it picks a date. */
    @Test
    fun aDateAnswersPickerOutlivesTheScreenBeingRecreated() = with(standIn) {
        signIn()
        val details = openDetails(this)
        // The menu item is fetched from the shadow's options menu, which is waited for until it is
        // built, and then passed straight to the handler.
        details.onOptionsItemSelected(waitFor { shadowOf(details).optionsMenu?.findItem(R.id.menu_technical_sheet) })
        val sheet = Robolectric.buildActivity(QuestionnaireActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent).setup()
        // Both lookups are lambdas so that each call reads the current activity, because recreate
        // replaces the activity, its views and its fragments.
        val date = { waitFor { views(sheet.get().window.decorView, R.id.editTextDate).firstOrNull { it.isShown } } as EditText }
        val picker = { waitFor { (sheet.get().supportFragmentManager.findFragmentByTag("DatePicker") as? DialogFragment)?.dialog as? DatePickerDialog } }
        date().performClick()
        picker()
        sheet.recreate() // e.g. the device turned with the picker open
        date().performClick()
        // updateDate takes a zero-based month, so 0 is January, which gives "15/01/2026".
        picker().apply { updateDate(2026, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("15/01/2026", date().text.toString())
    }
}
