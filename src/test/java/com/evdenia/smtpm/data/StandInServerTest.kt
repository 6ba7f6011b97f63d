/*
 * Drives the DMS, user and productive-jobs repositories against standIn.server, reading each reply
 * with blockingFirst. The jobs test needs the hash returned by logIn. It runs start, active list,
 * stop and active list in that order, so each step sees the state the previous one left.
 */
package com.evdenia.smtpm.data

import com.evdenia.smtpm.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's data code against the stand-in server: DMS lookup, login, clocking in and out of jobs. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun dmsLookupAnswersTheWorkshopUrlForAKnownIdAndAnErrorOtherwise() {
        val known = standIn.dmsRepository.getURLService(standIn.server.dmsId()).blockingFirst()
        // Success is signalled by the text code "200" in the reply body.
        assertEquals("200", known.CodigoRespuesta)
        assertEquals(standIn.server.workshopUrl(), known.DMSURL)

        val unknown = standIn.dmsRepository.getURLService("NOPE").blockingFirst()
        // A failed lookup still arrives as a normal reply, and only its code and message tell it
        // apart.
        assertNotEquals("200", unknown.CodigoRespuesta)
        assertTrue(unknown.MensajeRespuesta.isNotEmpty())
    }

    @Test
    fun loginChecksThePassword() {
        assertTrue(standIn.logIn().isNotEmpty())
        val wrong = standIn.usersRepository().validateLogin("tecnico", "wrong").blockingFirst()
        assertNotEquals("200", wrong.responseCode)
    }

    @Test
    fun startedJobsAreActiveUntilStopped() {
        val hash = standIn.logIn()
        val jobs = standIn.productiveJobsRepository()

        // These arguments recur in later tests: section 10, employee 101, the comma job key, and
        // the hash from logIn last.
        val started = jobs.postStartProductiveJobs(10, 101, "1,1,OR,1001,2025,1", 1, null, hash).blockingFirst()
        assertEquals("200", started.responseCode)
        val active = jobs.getActiveJobsEmployee(10, 101).blockingFirst()
        assertEquals(listOf(1001 to 1), active.productivejobs!!.map { it.numOT to it.idJob })
        assertTrue(active.jobsStatus.any { it.idProductiveJobsStatus == "FI" })

        // The stop key is the job key with a status code appended. Here the code is FI, one of the
        // statuses the active list offered above.
        val stopped = jobs.postStopProductiveJobs(10, 101, 1, 1, "1,1,OR,1001,2025,1,FI", hash).blockingFirst()
        assertEquals("200", stopped.responseCode)
        assertTrue(jobs.getActiveJobsEmployee(10, 101).blockingFirst().productivejobs!!.isEmpty())
    }
}
