package com.evdenia.smtpm.presentation.workshoporder

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.data.model.workshoporder.WorkshopOrderMRResponseEntity
import com.evdenia.smtpm.presentation.productivejobs.dialog
import com.evdenia.smtpm.presentation.productivejobs.fromDashboard
import com.evdenia.smtpm.presentation.productivejobs.running
import com.evdenia.smtpm.presentation.productivejobs.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkshopOrderTest {
    private val standIn = StandIn()
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIn.stop()

    private fun WorkshopOrderActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /** Taps add and reads the spinner's label at once: the spinner's next layout binds its item's text again. */
    private fun WorkshopOrderActivity.addShowing(spinner: Int): String? {
        findViewById<android.view.View>(R.id.btnAddWorkshopOrder).performClick()
        return findViewById<Spinner>(spinner).selectedView?.let { it as? TextView ?: it.findViewById<TextView>(R.id.txtDropDownLabel) }?.text?.toString()
    }

    @Test
    fun aPartsRequestOfTwoItemsReachesTheRunningJob() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val order = Robolectric.buildActivity(WorkshopOrderActivity::class.java,
            fromDashboard(1, R.id.dashboardActivityLeftMenuIconPartsContainer)).setup().get()
        waitFor { order.findViewById<EditText>(R.id.workshopOrderActivityPlate).text.toString().takeIf { it == "1234ABC" } }
        val mr = waitFor { order.findViewById<Spinner>(R.id.workshopOrderActivityMR).takeIf { it.count > 1 } }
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
        val requests = server.snapshot().getAsJsonArray("ordenes")[0].asJsonObject.getAsJsonArray("trabajos")[0].asJsonObject
            .getAsJsonArray("listaPeticionMaterial").drop(1).map { it.asJsonObject }
        assertEquals(listOf("MR01|7701208265|7701208265|2.0", "||Tornillos de rueda|4.0"),
            requests.map { r -> listOf("idmr", "idReferencia", "referencia", "unidades").joinToString("|") { r.get(it).asString } })
    }

    @Test
    fun eachMissingFieldRefusesWithItsMessage() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val order = Robolectric.buildActivity(WorkshopOrderActivity::class.java,
            fromDashboard(1, R.id.dashboardActivityLeftMenuIconPartsContainer)).setup().get()
        waitFor { order.findViewById<Spinner>(R.id.workshopOrderActivityMR).takeIf { it.count > 1 } }
        order.type(R.id.workshopOrderActivityReference, "7701208265") // a reference without its MR
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_PB), order.addShowing(R.id.workshopOrderActivityMR))
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_QUANTITY), order.findViewById<EditText>(R.id.workshopOrderActivityQuantity).error)
        order.type(R.id.workshopOrderActivityReference, "")
        tap(order, R.id.btnAddWorkshopOrder)
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_REFERENCE_DESCRIPTION), order.findViewById<EditText>(R.id.workshopOrderActivityDescription).error)
        order.type(R.id.workshopOrderActivityPlate, "9999ZZZ") // a plate without work orders leaves no job chosen
        waitFor { order.findViewById<Spinner>(R.id.workshopOrderActivityOTS).takeIf { it.count == 1 } }
        order.type(R.id.workshopOrderActivityDescription, "Tornillos")
        order.type(R.id.workshopOrderActivityQuantity, "1")
        assertEquals(ctx.getString(R.string.WORKSHOP_ORDER_NEED_WKORDER), order.addShowing(R.id.workshopOrderActivityOTS))
        assertEquals(1, order.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWorkshopOrder).adapter!!.itemCount) // the "no items" row
    }
}
