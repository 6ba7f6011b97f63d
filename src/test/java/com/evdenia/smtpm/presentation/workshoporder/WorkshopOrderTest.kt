/*
 * Runs Robolectric tests of WorkshopOrderActivity, opened from the dashboard's parts entry for a
 * signed-in user with a running job. The first test adds two parts requests, one by MR and
 * reference and one by description, and sends them. It then checks both the order the server
 * stored and the rows the job-details screen shows. The second test taps add with one field
 * missing at a time and checks the message each case gives, either on a spinner's label or as an
 * EditText error.
 */
package com.evdenia.smtpm.presentation.workshoporder

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.presentation.login.type
import com.evdenia.smtpm.presentation.productivejobs.dialog
import com.evdenia.smtpm.presentation.productivejobs.fromDashboard
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.openDetails
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.texts
import com.evdenia.smtpm.presentation.productivejobs.running
import com.evdenia.smtpm.presentation.productivejobs.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkshopOrderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own StandIn, which stop()
     * ends.
     */
    private val standIn = StandIn()
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIn.stop()

    /** Taps add and reads the spinner's label at once: the spinner's next layout binds its item's text again. */
    private fun WorkshopOrderActivity.addShowing(spinner: Int): String? {
        findViewById<android.view.View>(R.id.btnAddWorkshopOrder).performClick()
        // The selected view is either the TextView itself or a row that holds txtDropDownLabel.
        // The result is null when nothing is selected or the label is missing.
        return findViewById<Spinner>(spinner).selectedView?.let { it as? TextView ?: it.findViewById<TextView>(R.id.txtDropDownLabel) }?.text?.toString()
    }

    /** The MR spinner once laid out with the job's MRs and no more reloads of them (a selection made before is lost). */
    private fun StandIn.mrsShown(order: WorkshopOrderActivity): Spinner {
        var last: Any? = null
        var steady = 0
        return waitFor { order.findViewById<Spinner>(R.id.workshopOrderActivityMR).takeIf {
            // steady counts consecutive polls that see the same adapter object, more than one item
            // and a laid-out label. Any other poll resets it to 0, so a reload seen at poll 10
            // needs 15 more steady polls.
            steady = if (it.adapter === last && it.count > 1 && it.selectedView?.findViewById<TextView>(R.id.txtDropDownLabel) != null) steady + 1 else 0
            last = it.adapter
            steady >= 15 } }
    }

    @Test
    fun aPartsRequestOfTwoItemsReachesTheRunningJob() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val order = Robolectric.buildActivity(WorkshopOrderActivity::class.java,
            fromDashboard(1, R.id.dashboardActivityLeftMenuIconPartsContainer)).setup().get()
        // Waits until the plate field reads 1234ABC before the MR spinner is awaited.
        waitFor { order.findViewById<EditText>(R.id.workshopOrderActivityPlate).text.toString().takeIf { it == "1234ABC" } }
        val mr = mrsShown(order)
        // Finds the position of the first item whose mr is MR01. first throws if the spinner holds
        // no such item.
        mr.setSelection((0 until mr.count).first { (mr.getItemAtPosition(it) as WorkshopOrderMRResponseEntity).mr == "MR01" })
        order.type(R.id.workshopOrderActivityReference, "7701208265")
        order.type(R.id.workshopOrderActivityQuantity, "2")
        tap(order, R.id.btnAddWorkshopOrder)
        order.type(R.id.workshopOrderActivityDescription, "Tornillos de rueda")
        order.type(R.id.workshopOrderActivityQuantity, "4")
        tap(order, R.id.btnAddWorkshopOrder)
        assertEquals(2, order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWorkshopOrder).adapter!!.itemCount)
        tap(order, R.id.workshopOrderActivitySendButton)
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_OK), dialog(order))
        // The first entry of listaPeticionMaterial is dropped. What remains must be exactly the
        // two requests added here, in order.
        val requests = server.snapshot().getAsJsonArray("ordenes")[0].asJsonObject.getAsJsonArray("trabajos")[0].asJsonObject
            .getAsJsonArray("listaPeticionMaterial").drop(1).map { it.asJsonObject }
        // Each request becomes idmr|idReferencia|referencia|unidades, with units as a decimal.
        // Quantity 2 gives 2.0, and the description-only request has empty MR and reference
        // fields.
        assertEquals(listOf("MR01|7701208265|7701208265|2.0", "||Tornillos de rueda|4.0"),
            requests.map { r -> listOf("idmr", "idReferencia", "referencia", "unidades").joinToString("|") { r.get(it).asString } })
        val job = openDetails(this).findViewById<RecyclerView>(R.id.productiveJobsDetailsActivityJobsRecyclerView).getChildAt(0)
        val parts = job.findViewById<RecyclerView>(R.id.contentProductiveJobsDetailsPartsRequestsRecyclerView)
        val shown = (0 until parts.childCount).map { texts(parts.getChildAt(it)) }
        // containsAll lets each expected row match any shown row whose texts include it, whatever
        // their order or any extra texts.
        listOf(listOf("MR01", "7701208265"), listOf("Tornillos de rueda"))
            .forEach { row -> assertTrue("$row in $shown", shown.any { it.containsAll(row) }) }
    }

    @Test
    fun eachMissingFieldRefusesWithItsMessage() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val order = Robolectric.buildActivity(WorkshopOrderActivity::class.java,
            fromDashboard(1, R.id.dashboardActivityLeftMenuIconPartsContainer)).setup().get()
        val mr = mrsShown(order)
        order.type(R.id.workshopOrderActivityReference, "7701208265") // a reference and units without the reference's MR
        order.type(R.id.workshopOrderActivityQuantity, "1")
        // No MR is chosen yet, so the MR spinner's label shows the NEED_PB message right after the
        // tap.
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_PB), order.addShowing(R.id.workshopOrderActivityMR))
        mr.setSelection((0 until mr.count).first { (mr.getItemAtPosition(it) as WorkshopOrderMRResponseEntity).mr == "MR01" })
        waitFor { mr.selectedView?.findViewById<TextView>(R.id.txtDropDownLabel)?.text?.takeIf { it.startsWith("MR01") } } // laid out again
        order.type(R.id.workshopOrderActivityQuantity, "0") // MR and reference, no units
        assertNotEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_PB), order.addShowing(R.id.workshopOrderActivityMR))
        // Quantity 0 counts as no units. The error lands on the quantity field, and the MR label
        // no longer shows NEED_PB.
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_QUANTITY), order.findViewById<EditText>(R.id.workshopOrderActivityQuantity).error)
        order.type(R.id.workshopOrderActivityReference, "") // MR and units, neither reference nor description
        order.type(R.id.workshopOrderActivityQuantity, "1")
        tap(order, R.id.btnAddWorkshopOrder)
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION), order.findViewById<EditText>(R.id.workshopOrderActivityDescription).error)
        order.type(R.id.workshopOrderActivityPlate, "9999ZZZ") // a plate without work orders leaves no job chosen
        // Waits until the OTS spinner holds a single item for the plate that has no work orders.
        waitFor { order.findViewById<Spinner>(R.id.workshopOrderActivityOTS).takeIf { it.count == 1 } }
        order.type(R.id.workshopOrderActivityDescription, "Tornillos") // with the units still typed
        // With description and units typed, the message read from the OTS spinner's label is
        // NEED_WKORDER.
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_WKORDER), order.addShowing(R.id.workshopOrderActivityOTS))
        assertEquals(1, order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWorkshopOrder).adapter!!.itemCount) // the "no items" row
    }
}
