/*
 * Exercises the job screens reached from the dashboard's productive and finish buttons, each time
 * starting from a signed-in user and, optionally, running jobs. Each test checks which activity
 * the dashboard intent targets and drives the lists, status choices and buttons. It then reads the
 * running jobs from the server's clock record and the stored job states. The refusals covered are
 * a running job without status, nothing selected and two work orders at once. The last four tests
 * check that choosing "Finalizado" goes through the questionnaire and still starts or stops the
 * right job after the screen is recreated.
 */
package com.evdenia.smtpm.presentation.productivejobs

import android.app.Activity
import android.widget.EditText
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductiveJobsTest {
    private val standIn = StandIn()
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIn.stop()

    @Test
    fun startsAnAssignedJobPausingTheRunningOne() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val intent = fromDashboard(1, R.id.dashboardProductive)
        assertEquals(StartProductiveJobsAssignedActivity::class.java.name, intent.component!!.className)
        val start = Robolectric.buildActivity(StartProductiveJobsAssignedActivity::class.java, intent).setup().get()
        // The running job needs a status before the start is allowed. "Pausa" leaves it stored as
        // "PA".
        status(start, R.id.rvStopPreviousJobs, 0, "Pausa")
        tick(start, R.id.rvStartProductiveJobs, 1)
        tap(start, R.id.btnStartAssignedJob)
        waitFor { start.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(start).resultCode)
        // Afterwards the clock holds only the newly started job, 1001/2.
        assertEquals(listOf("1,1,OR,1001,2025,2"), clock())
        assertEquals("PA", jobState(1001, 1))
    }

    @Test
    fun theAssignedStartRefusesARunningJobWithoutStatusAndNothingSelected() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val start = Robolectric.buildActivity(StartProductiveJobsAssignedActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup().get()
        tick(start, R.id.rvStartProductiveJobs, 1)
        tap(start, R.id.btnStartAssignedJob)
        // The first press is refused because the running job, "OR/1001/2025-1", has no status.
        assertEquals(ctx.getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS).format("OR/1001/2025-1"), dialog(start))
        status(start, R.id.rvStopPreviousJobs, 0, "Pausa")
        // A second tick on the same row clears it, so this press reaches the no-jobs error.
        tick(start, R.id.rvStartProductiveJobs, 1)
        tap(start, R.id.btnStartAssignedJob)
        assertEquals(ctx.getString(R.string.ERROR_NO_JOBS_SELECTED), dialog(start))
        // Neither refusal changes the clock: the original job is still running.
        assertEquals(listOf("1,1,OR,1001,2025,1"), clock())
    }

    @Test
    fun freeSignInStartsOneWorkOrderAndRefusesTwoThenOneFoundByWorkOrder() = with(standIn) {
        // Signs in as employee 102, with no job running and the free screen as target.
        signIn("jefe", "jefe11", employee = 102)
        val intent = fromDashboard(0, R.id.dashboardProductive)
        assertEquals(AllProductiveJobsActivity::class.java.name, intent.component!!.className)
        val all = Robolectric.buildActivity(AllProductiveJobsActivity::class.java, intent).setup().get()
        // Waits until the series response fills etSeries with "OR".
        waitFor { all.findViewById<EditText>(R.id.etSeries).text.toString().takeIf { it == "OR" } }
        tick(all, R.id.rvStartProductiveJobs, 0)
        tick(all, R.id.rvStartProductiveJobs, 1)
        // Ticking jobs from two different work orders is refused at once, before any button press.
        assertEquals(ctx.getString(R.string.ERROR_MULTIPLE_WORK_ORDERS_SELECTED), dialog(all))
        tap(all, R.id.btnStartAssignedJob)
        waitFor { all.isFinishing.takeIf { it } }
        // Only job 1001/2 ends up running for employee 102.
        assertEquals(listOf("1,1,OR,1001,2025,2"), clock(102))
        // the by-work-order half: pause the running job, type OR/1002/2025 and start its first job
        val byOt = Robolectric.buildActivity(AllProductiveJobsActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup().get()
        waitFor { byOt.findViewById<EditText>(R.id.etSeries).text.toString().takeIf { it == "OR" } }
        // Pausing the job started in the first half lets the second half start a new one.
        status(byOt, R.id.rvStopPreviousJobs, 0, "Pausa")
        byOt.findViewById<EditText>(R.id.etOTNum).setText("1002")
        byOt.findViewById<EditText>(R.id.etYear).setText("2025")
        tick(byOt, R.id.rvStartProductiveJobsUnassigned, 0) // shown after the 2-second debounce
        tap(byOt, R.id.btnStartUnAssignedJob)
        waitFor { byOt.isFinishing.takeIf { it } }
        // The first job of order 1002 runs, and job 1001/2 is stored as "PA".
        assertEquals(listOf("1,1,OR,1002,2025,1"), clock(102))
        assertEquals("PA", jobState(1001, 2))
    }

    @Test
    fun startsAnUnassignedJobFoundByPlate() = with(standIn) {
        signIn(company = 2) // no job assigned at company 2: the dashboard opens the unassigned screen
        val intent = fromDashboard(0, R.id.dashboardProductive)
        assertEquals(StartProductiveJobsUnassignedActivity::class.java.name, intent.component!!.className)
        val start = Robolectric.buildActivity(StartProductiveJobsUnassignedActivity::class.java, intent).setup().get()
        // Waits for the series response, which the activity requests once both company and site
        // are selected.
        waitFor { start.findViewById<EditText>(R.id.etSeries).text.toString().takeIf { it == "OR" } }
        // In startJobsButtonClicked, a plate alone passes the series, number and year checks.
        start.findViewById<EditText>(R.id.etPlate).setText("5678DEF")
        // Only reads the row without ticking it, so the next press finds nothing selected.
        row(start, R.id.rvStartProductiveJobsUnassigned, 1)
        tap(start, R.id.btnStartUnAssignedJob)
        // With the plate set and nothing ticked, the button shows the none-selected message.
        assertEquals(ctx.getString(R.string.ERROR_START_PRODUCTIVE_JOBS_UNASSIGNED_NONE_SELECTED), dialog(start))
        tick(start, R.id.rvStartProductiveJobsUnassigned, 1)
        tap(start, R.id.btnStartUnAssignedJob)
        waitFor { start.isFinishing.takeIf { it } }
        // Job 1002/2, found by plate, is now the only running job.
        assertEquals(listOf("1,1,OR,1002,2025,2"), clock())
        val run = server.snapshot().getAsJsonObject("fichajes").getAsJsonObject("101").getAsJsonArray("trabajos")[0].asJsonObject
        // The recorded labour type id is the one postStartProductiveJobs takes from
        // labourTypeSelected.
        assertEquals(1, run.get("idTipoManoObra").asInt)
    }

    @Test
    fun stopsTheRunningJobsWithTheirStatuses() = with(standIn) {
        // Two jobs of order 1001 run, separated by ";".
        signIn(); running("1,1,OR,1001,2025,1;1,1,OR,1001,2025,2")
        val intent = fromDashboard(2, R.id.dashboardFinish)
        assertEquals(StopProductiveJobsActivity::class.java.name, intent.component!!.className)
        val stop = Robolectric.buildActivity(StopProductiveJobsActivity::class.java, intent).setup().get()
        status(stop, R.id.stopProductiveJobsActivityRecyclerView, 0, "Pausa")
        tap(stop, R.id.stopProductiveJobsActivityStopButton)
        // Setting only the first status is refused, and the message names the second job,
        // "OR/1001/2025-2".
        assertEquals(ctx.getString(R.string.ERROR_NO_FINISH_STATUS_IN_JOBS).format("OR/1001/2025-2"), dialog(stop))
        status(stop, R.id.stopProductiveJobsActivityRecyclerView, 1, "Pendiente de recambios")
        tap(stop, R.id.stopProductiveJobsActivityStopButton)
        waitFor { stop.isFinishing.takeIf { it } }
        assertEquals(listOf<String>(), clock())
        // Each job gets the state of its own status: "Pausa" gives "PA" and "Pendiente de
        // recambios" gives "PR".
        assertEquals("PA" to "PR", jobState(1001, 1) to jobState(1001, 2))
    }

    @Test
    fun aFinishedJobStopsOnceItsQuestionnaireIsAnsweredEvenAfterTheScreenIsRecreated() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val screen = Robolectric.buildActivity(StopProductiveJobsActivity::class.java, fromDashboard(1, R.id.dashboardFinish)).setup()
        status(screen.get(), R.id.stopProductiveJobsActivityRecyclerView, 0, "Finalizado")
        answerAfterRecreating(screen, R.id.stopProductiveJobsActivityStopButton)
        // The clock is empty and the job is stored as "FI" only after the questionnaire is
        // answered.
        assertEquals(listOf<String>(), clock())
        assertEquals("FI", jobState(1001, 1))
    }

    @Test
    fun theAssignedStartStartsTheChosenJobOnceTheQuestionnaireIsAnsweredEvenAfterTheScreenIsRecreated() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val screen = Robolectric.buildActivity(StartProductiveJobsAssignedActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup()
        status(screen.get(), R.id.rvStopPreviousJobs, 0, "Finalizado")
        tick(screen.get(), R.id.rvStartProductiveJobs, 1)
        answerAfterRecreating(screen, R.id.btnStartAssignedJob)
        // Once the questionnaire is answered across the recreation, job 1001/2 runs.
        assertEquals(listOf("1,1,OR,1001,2025,2"), clock())
    }

    @Test
    fun theFreeStartStartsTheChosenJobOnceTheQuestionnaireIsAnsweredEvenAfterTheScreenIsRecreated() = with(standIn) {
        // The running job is set up for employee 102, the same employee that signs in here.
        signIn("jefe", "jefe11", employee = 102); running("1,1,OR,1001,2025,1", employee = 102, user = 11)
        val screen = Robolectric.buildActivity(AllProductiveJobsActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup()
        waitFor { screen.get().findViewById<EditText>(R.id.etSeries).text.toString().takeIf { it == "OR" } }
        status(screen.get(), R.id.rvStopPreviousJobs, 0, "Finalizado")
        tick(screen.get(), R.id.rvStartProductiveJobs, 1)
        answerAfterRecreating(screen, R.id.btnStartAssignedJob)
        // After the answer, the first job of order 1002 runs for employee 102.
        assertEquals(listOf("1,1,OR,1002,2025,1"), clock(102))
    }

    @Test
    fun theUnassignedStartStartsTheChosenJobOnceTheQuestionnaireIsAnsweredEvenAfterTheScreenIsRecreated() = with(standIn) {
        // On this screen a "Finalizado" job goes through getConsultCheckingDocuments and the
        // document screen. The restored jobsSelected lets the start post after recreation.
        signIn(company = 2); running("1,1,OR,1001,2025,1")
        val screen = Robolectric.buildActivity(StartProductiveJobsUnassignedActivity::class.java, fromDashboard(1, R.id.dashboardProductive)).setup()
        waitFor { screen.get().findViewById<EditText>(R.id.etSeries).text.toString().takeIf { it == "OR" } }
        status(screen.get(), R.id.rvStopPreviousJobs, 0, "Finalizado")
        screen.get().findViewById<EditText>(R.id.etPlate).setText("5678DEF")
        tick(screen.get(), R.id.rvStartProductiveJobsUnassigned, 1)
        answerAfterRecreating(screen, R.id.btnStartUnAssignedJob)
        // Job 1002/2, found by plate, runs once the answer is in.
        assertEquals(listOf("1,1,OR,1002,2025,2"), clock())
    }
}
