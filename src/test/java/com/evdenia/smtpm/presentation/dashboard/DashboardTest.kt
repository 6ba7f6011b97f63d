/*
 * Drives DashboardActivity over a signed-in session on standIn.server. The first test starts job
 * 1001 through the repository before the screen opens. It then checks both job lists, the intent
 * and extras each button, row and side-menu entry launches, the notice sent to the boss, and that
 * logout clears the stored session. The second test checks the empty states for an employee with
 * no jobs, and that Finish ends an improductive task started directly on the server. Lists load
 * asynchronously, so each count waits on the view model first.
 */
package com.evdenia.smtpm.presentation.dashboard

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsParams
import com.evdenia.smtpm.presentation.comments.SendCommentActivity
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsActivity
import com.evdenia.smtpm.presentation.login.LoginActivity
import com.evdenia.smtpm.presentation.login.shownMessages
import com.evdenia.smtpm.presentation.login.tap
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsActivity
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity
import com.evdenia.smtpm.presentation.quotations.QuotationActivity
import com.evdenia.smtpm.presentation.vhc.VHCActivity
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity
import com.evdenia.smtpm.util.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /**
     * Item count of a list's adapter; the double-bang throws if the adapter has not been set yet.
     */
    private fun DashboardActivity.count(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

    /** Waits until both lists have answered, then returns their sizes. */
    private fun DashboardActivity.lists(): List<Int> {
        val model = ViewModelProvider(this)[DashboardViewModel::class.java]
        // waitFor returns only when both LiveData values are non-null, so the adapter counts below
        // are not taken mid-load.
        standIn.waitFor { model.activeJobsResponse.value?.let { model.productiveJobsResponse.value } }
        return listOf(count(R.id.dashboardActiveJobsRecyclerView), count(R.id.dashboardAssignedJobsRecyclerView))
    }

    /**
     * Runs the action and waits for the next intent the dashboard starts.
     */
    private fun DashboardActivity.launched(action: () -> Unit): Intent {
        action()
        return standIn.waitFor { shadowOf(this).nextStartedActivity }
    }

    /**
     * Posts to a workshop endpoint with the current user token in X-Hash, to set server state
     * without the app's screens, and returns the HTTP status.
     */
    private fun workshop(call: String) = (URL(standIn.server.workshopUrl() + call).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        setRequestProperty("X-Hash", AppPreferences.userToken)
        responseCode
    }

    @Test
    fun theDashboardListsTheEmployeesJobsAndLaunchesEachJob() {
        standIn.signIn()
        // Section 10 matches the section used to start the job here and the notice checked below.
        AppPreferences.idSection = 10
        standIn.productiveJobsRepository().postStartProductiveJobs(10, 101, "1,1,OR,1001,2025,1", 1, null, AppPreferences.userToken).blockingFirst()
        val activity = dashboard()
        // One active job (1001) and two assigned ones.
        assertEquals(listOf(1, 2), activity.lists())
        // Once the dashboard has loaded, apiVersion reads 22.
        assertEquals(22, AppPreferences.apiVersion)

        val start = activity.launched { activity.tap(R.id.dashboardProductive) }
        assertEquals(StartProductiveJobsAssignedActivity::class.java.name, start.component!!.className)
        val params = start.getParcelableExtra<StartProductiveJobsParams>("startparams")!!
        // The start screen receives both lists: the running job and the two assigned ones.
        assertEquals(listOf(1, 2), listOf(params.productivejobs!!.size, params.assignedJobs!!.size))
        assertEquals(UnproductiveJobsActivity::class.java.name, activity.launched { activity.tap(R.id.dashboardImproductive) }.component!!.className)
        val stop = activity.launched { activity.tap(R.id.dashboardFinish) }
        assertEquals(StopProductiveJobsActivity::class.java.name, stop.component!!.className)
        assertEquals(1001, stop.getParcelableExtra<StopProductiveJobsParams>("stopparams")!!.productivejobs!!.single().numOT)
        val comment = activity.launched { activity.tap(R.id.dashboardActivitySendCommentButton) }
        assertEquals(1001, comment.getParcelableExtra<ProductiveJobActiveEntity>("productivejob")!!.numOT)
        assertEquals(SendCommentActivity::class.java.name, comment.component!!.className)
        val rows = activity.findViewById<RecyclerView>(R.id.dashboardActiveJobsRecyclerView)
        assertEquals(ProductiveJobsDetailsActivity::class.java.name,
            activity.launched { rows.getChildAt(0).performClick() }.component!!.className)
        for ((menu, target) in listOf(R.id.dashboardActivityLeftMenuIconVHCContainer to VHCActivity::class.java,
                R.id.dashboardActivityLeftMenuIconQuotationsContainer to QuotationActivity::class.java,
                R.id.dashboardActivityLeftMenuIconPartsContainer to WorkshopOrderActivity::class.java)) {
            val intent = activity.launched { activity.tap(menu) }
            assertEquals(target.name, intent.component!!.className)
            // Each of these menus passes the single active job in the activejobs list.
            assertEquals(1, intent.getParcelableArrayListExtra<android.os.Parcelable>("activejobs")!!.size)
        }

        activity.tap(R.id.dashboardActivityLeftMenuIconCallBossContainer)
        // Waits for a shown message that starts with "Aviso", which skips any messages shown
        // earlier.
        assertEquals("Aviso enviado al jefe de la sección Mecánica", standIn.waitFor { shownMessages().lastOrNull()?.takeIf { it.startsWith("Aviso") } })
        val notice = standIn.server.snapshot().getAsJsonArray("avisos").single().asJsonObject
        // The notice carries employee 101, company 1, site 1 and section 10.
        assertEquals(listOf(101, 1, 1, 10), listOf("idEmpleado", "idEmpresas", "idCentros", "idSecciones").map { notice[it].asInt })

        assertEquals(DocumentsPendingSignatureActivity::class.java.name,
            activity.launched { shadowOf(activity).clickMenuItem(R.id.menu_documents_pending_signature) }.component!!.className)
        assertEquals(LoginActivity::class.java.name,
            activity.launched { shadowOf(activity).clickMenuItem(R.id.menu_logout) }.component!!.className)
        // Logout resets the three ids to -1 and clears the DMS id.
        assertEquals(listOf(-1, -1, -1), listOf(AppPreferences.userId, AppPreferences.idEmployee, AppPreferences.idSection))
        assertNull(AppPreferences.dmsid)
    }

    @Test
    fun emptyListsShowTheirEmptyStatesAndFinishStopsAnImproductiveTask() {
        // A second user, employee 102 of company 2, whose lists come back empty.
        standIn.signIn("jefe", "jefe11", employee = 102, company = 2)
        val activity = dashboard()
        // Both lists are empty; each one is then hidden and its empty-state layout shown.
        assertEquals(listOf(0, 0), activity.lists())
        for ((list, empty) in listOf(R.id.dashboardActiveJobsRecyclerView to R.id.dashboardActivityNoActiveJobsConstraintLayout,
                R.id.dashboardAssignedJobsRecyclerView to R.id.dashboardActivityNoAssignedJobsConstraintLayout))
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(list, empty).map { activity.findViewById<View>(it).visibility })

        // Signing in again as the default user resets the token that the workshop call sends.
        standIn.signIn()
        // Puts improductive task LIM in progress for employee 101 directly on the server.
        workshop("taller/PonerEnCursoTareaImproductiva?idUsuario=10&idEmpleado=101&idEmpresa=1&idCentro=1&idTareaImproductiva=LIM")
        val running = dashboard()
        // The running improductive task counts as one row in the active list.
        assertEquals(1, running.lists()[0])
        running.tap(R.id.dashboardFinish)
        // After Finish, the active list reloads empty and its empty-state layout shows.
        standIn.waitFor { running.findViewById<View>(R.id.dashboardActivityNoActiveJobsConstraintLayout).takeIf { it.visibility == View.VISIBLE } }
        // The server's clocking record for employee 101 no longer holds a task.
        assertEquals(true, standIn.server.snapshot().getAsJsonObject("fichajes")["101"].asJsonObject["tarea"].isJsonNull)
    }
}
