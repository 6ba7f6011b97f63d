/*
 * Sends a quotation request from the screen opened by the dashboard's quotations icon while job 1
 * of OR/1001/2025 runs. The screen fills the plate from the running job, the MR spinner is set by
 * its entity's mr field, and the other fields are typed in. The test then checks the server holds
 * exactly one request with those values.
 */
package com.evdenia.smtpm.presentation.quotations

import android.widget.EditText
import android.widget.Spinner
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
class QuotationTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aQuotationRequestReachesTheStandIn() = with(standIn) {
        signIn(); running("1,1,OR,1001,2025,1")
        val quotation = Robolectric.buildActivity(QuotationActivity::class.java,
            fromDashboard(1, R.id.dashboardActivityLeftMenuIconQuotationsContainer)).setup().get()
        // The plate appears once the running job's order is loaded.
        waitFor { quotation.findViewById<EditText>(R.id.quotationActivityPlate).text.toString().takeIf { it == "1234ABC" } }
        // Waits until the spinner holds more than one entry.
        val mr = waitFor { quotation.findViewById<Spinner>(R.id.quotationActivityMR).takeIf { it.count > 1 } }
        mr.setSelection((0 until mr.count).first { (mr.getItemAtPosition(it) as WorkshopOrderMRResponseEntity).mr == "MR01" })
        // This type is local to the test and sets text on the quotation screen only.
        fun type(id: Int, text: String) = quotation.findViewById<EditText>(id).setText(text)
        type(R.id.quotationActivityReference, "7701208265")
        type(R.id.quotationActivityDescripcion, "Pastillas traseras")
        type(R.id.quotationActivityQuantity, "2")
        type(R.id.quotationActivityObservations, "El cliente pide precio")
        tap(quotation, R.id.quotationActivitySendButton)
        // The QUOTATION_OK dialog shows once the send has gone through.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.QUOTATION_OK), dialog(quotation))
        // single() fails if the server holds no request or more than one.
        val sent = server.snapshot().getAsJsonArray("peticionesPresupuesto").single().asJsonObject
        // The quantity typed as 2 is stored as 2.0, and the series, order number, job and employee
        // 101 come from the running job.
        assertEquals("MR01|7701208265|Pastillas traseras|2.0|El cliente pide precio|OR|1001|1|101",
            listOf("idMR", "idReferencias", "descripcion", "unidades", "observaciones", "serieOT", "numOT", "numTrabajo", "idEmpleadoAlta")
                .joinToString("|") { sent.get(it).asString })
    }
}
