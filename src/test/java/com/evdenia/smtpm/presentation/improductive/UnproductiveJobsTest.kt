/*
 * Drives the improductive task screen opened from the dashboard while one job is running. The
 * first test walks through two refusals: a running job without status, then no task ticked. It
 * starts a task once both are fixed, checks the server's clock record, and stops the task from a
 * new dashboard. The second test chooses "Finalizado" for the running job and checks that the task
 * starts once the questionnaire is answered across a recreation.
 */
package com.evdenia.smtpm.presentation.improductive

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.presentation.productivejobs.answerAfterRecreating
import com.evdenia.smtpm.presentation.productivejobs.dialog
import com.evdenia.smtpm.presentation.productivejobs.fromDashboard
import com.evdenia.smtpm.presentation.productivejobs.jobState
import com.evdenia.smtpm.presentation.productivejobs.row
import com.evdenia.smtpm.presentation.productivejobs.running
import com.evdenia.smtpm.presentation.productivejobs.status
import com.evdenia.smtpm.presentation.productivejobs.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnproductiveJobsTest {
    private val standIn = StandIn()
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIn.stop()

    /** Starting a task pauses the running job; nothing chosen or a job without status is refused; the dashboard stops it. */
    @Test
    fun startsAnImproductiveTaskAndStopsItFromTheDashboard() = with(standIn) {
        // One job runs before the screen opens, so the stop list has a row that needs a status.
        signIn(); running("1,1,OR,1001,2025,1")
        val intent = fromDashboard(1, R.id.dashboardImproductive)
        assertEquals(UnproductiveJobsActivity::class.java.name, intent.component!!.className)
        val tasks = Robolectric.buildActivity(UnproductiveJobsActivity::class.java, intent).setup().get()
        // This checkbox is clicked three times (tick, untick, tick), so each start attempt sees a
        // different selection.
        val cleaning = row(tasks, R.id.improductiveJobsRecyclerView, 1).findViewById<CheckBox>(R.id.contentImproductiveJobsJobCheckbox)
        cleaning.performClick()
        tap(tasks, R.id.improductiveJobsActivityStartButton)
        // The task is ticked but the running job has no status, so the missing-status message
        // names the job as "OR/1001/2025-1".
        assertEquals(ctx.getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS).format("OR/1001/2025-1"), dialog(tasks))
        status(tasks, R.id.improductiveJobsActivityStopJobsRecyclerView, 0, "Pausa")
        // This click unticks the task, so with the status now set, the next press hits the
        // nothing-selected error.
        cleaning.performClick()
        tap(tasks, R.id.improductiveJobsActivityStartButton)
        assertEquals(ctx.getString(R.string.ERROR_IMPOSSIBLE_NO_IMPRODUCTIVE_JOB_SELECTED), dialog(tasks))
        cleaning.performClick()
        tap(tasks, R.id.improductiveJobsActivityStartButton)
        // takeIf yields null until the activity is finishing.
        waitFor { tasks.isFinishing.takeIf { it } }
        // A lambda, so each call takes a fresh server snapshot, including after the later
        // dashboard action.
        val clock = { server.snapshot().getAsJsonObject("fichajes").getAsJsonObject("101") }
        assertEquals("LIM", clock().getAsJsonObject("tarea").get("idTarea").asString)
        // The job list is empty, and job 1001/1 is stored as "PA", the state reached by choosing
        // "Pausa".
        assertEquals(0 to "PA", clock().getAsJsonArray("trabajos").size() to jobState(1001, 1))

        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Waits until the dashboard lists exactly one active entry before pressing finish.
        waitFor { dash.findViewById<RecyclerView>(R.id.dashboardActiveJobsRecyclerView).adapter?.itemCount?.takeIf { it == 1 } }
        tap(dash, R.id.dashboardFinish)
        // Finishing sets "tarea" to JSON null and moves the task into "tareasRealizadas".
        waitFor { clock().takeIf { it.get("tarea").isJsonNull } }
        assertEquals("LIM", clock().getAsJsonArray("tareasRealizadas")[0].asJsonObject.get("idTarea").asString)
    }

    @Test
    fun aTaskStartsOnceTheFinishedJobsQuestionnaireIsAnsweredEvenAfterTheScreenIsRecreated() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val screen = Robolectric.buildActivity(UnproductiveJobsActivity::class.java, fromDashboard(1, R.id.dashboardImproductive)).setup()
        row(screen.get(), R.id.improductiveJobsRecyclerView, 1).findViewById<CheckBox>(R.id.contentImproductiveJobsJobCheckbox).performClick()
        status(screen.get(), R.id.improductiveJobsActivityStopJobsRecyclerView, 0, "Finalizado")
        // The start press and the questionnaire answer happen across a recreation of the screen.
        answerAfterRecreating(screen, R.id.improductiveJobsActivityStartButton)
        // Read once, after the task has started.
        val clock = server.snapshot().getAsJsonObject("fichajes").getAsJsonObject("101")
        // Both the task and the state "FI" of the previously running job are recorded.
        assertEquals("LIM" to "FI", clock.getAsJsonObject("tarea").get("idTarea").asString to jobState(1001, 1))
    }
}
