package com.evdenia.smtpm.presentation.productivejobs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** Opens the dashboard once its running jobs are shown, taps [tap] and answers the intent it starts. */
fun StandIn.fromDashboard(running: Int, tap: Int): Intent {
    val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    waitFor { dash.findViewById<RecyclerView>(R.id.dashboardActiveJobsRecyclerView).adapter?.itemCount?.takeIf { it >= running } }
    dash.findViewById<View>(tap).performClick()
    return waitFor { shadowOf(dash).nextStartedActivity }
}

/** Starts [jobs] ("1,1,OR,1001,2025,1;...") for the signed-in employee as a start screen would. */
fun StandIn.running(jobs: String, employee: Int = 101, user: Int = 10) =
    productiveJobsRepository().postStartProductiveJobs(user, employee, jobs, null, null, com.evdenia.smtpm.util.AppPreferences.userToken).blockingFirst()

fun StandIn.row(a: Activity, list: Int, i: Int): View = waitFor {
    a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)?.itemView
}

fun StandIn.tick(a: Activity, list: Int, i: Int) {
    row(a, list, i).findViewById<CheckBox>(R.id.contentStartProductiveJobsJobCheckBox).performClick()
}

/** Chooses the status shown as [description] on the i-th row of a running-jobs list. */
fun StandIn.status(a: Activity, list: Int, i: Int, description: String) {
    val spinner = row(a, list, i).findViewById<Spinner>(R.id.contentStopProductiveJobsJobStatus)
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == description })
    waitFor { true }
}

fun StandIn.tap(a: Activity, id: Int) {
    a.findViewById<View>(id).performClick()
    waitFor { true }
}

/** Taps [start], recreates [screen] (e.g. the device turned) while the questionnaire it opened is shown, then answers it. */
fun StandIn.answerAfterRecreating(screen: ActivityController<out Activity>, start: Int) {
    tap(screen.get(), start)
    val asked = waitFor { shadowOf(screen.get()).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == QuestionnaireActivity::class.java.name } }
    screen.recreate()
    shadowOf(screen.get()).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("successfulResult", true))
    waitFor { screen.get().isFinishing.takeIf { it } }
}

private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

/** The message of the last message dialog [a] showed (the loading dialog has none); forgets the dialogs shown. */
fun StandIn.dialog(a: Activity): String = waitFor {
    ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.context.activity() == a }
        .mapNotNull { shadowOf(it).message?.toString()?.ifEmpty { null } }.lastOrNull()
}.also { ShadowDialog.reset() }

fun StandIn.clock(employee: Int = 101): List<String> =
    server.snapshot().getAsJsonObject("fichajes").getAsJsonObject("$employee")?.getAsJsonArray("trabajos")
        ?.map { it.asJsonObject.get("clave").asString } ?: listOf()

fun StandIn.jobState(ot: Int, job: Int): String = server.snapshot().getAsJsonArray("ordenes").map { it.asJsonObject }
    .first { it.get("numOT").asInt == ot }.getAsJsonArray("trabajos").map { it.asJsonObject }
    .first { it.get("numTrabajo").asInt == job }.get("estado").asString
