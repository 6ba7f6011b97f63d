/*
 * Checks the jobs data layer against the answers that standIn serves. getJobsDetails must map
 * nested job lists, dates, comments and attachments, and the mapped order must come back equal
 * after a Parcel round trip. The sign-data cache must store, find, miss and delete entries by
 * their string key.
 */
package com.evdenia.smtpm.data

import android.os.Parcel
import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailsWorkShopOrderEntity
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import com.evdenia.smtpm.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of data/ the jobs rest on: mapping the server's answers, and the sign-data cache in SMTPMDataBase. */
@RunWith(RobolectricTestRunner::class)
class JobsMappingTest {
    private val standIn = StandIn()
    /**
     * The expected dates below are parsed with this pattern, in the default time zone.
     */
    private val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    @After
    fun stop() = standIn.stop()

    @Test
    fun jobsDetailsMapNestedListsAndDatesOfTheJobsTheKeyStringNamesAndSurviveAParcel() {
        standIn.logIn()
        // The key lists company, site, series, number, year and job, the same values asserted on
        // the single job below.
        val order = standIn.productiveJobsRepository().getJobsDetails(10, "1,1,OR,1001,2025,1", true).blockingFirst().workShopOrder

        val job = order.jobs!!.single()
        assertEquals(listOf(1, 1, "OR", 1001, "2025", 1), listOf(job.idCompany, job.idSite, job.idSerie, job.numOT, job.yearOT, job.idJob))
        assertEquals(listOf("FR01" to 1.5), job.labourLines!!.map { it.idLabourCode to it.hours })
        assertEquals(listOf("7701208265"), job.materialLines!!.map { it.idReference })
        assertEquals(listOf("#C8E6C9"), job.workShopOrders!!.map { it.backgroundColor })
        assertEquals(date.parse("2025-03-03T08:30:00"), job.entryDate)
        val comment = order.comments!!.single()
        assertEquals(102 to date.parse("2025-03-03T09:00:00"), comment.idEmployee to comment.dateAdded)

        // setDataPosition(0) rewinds after writing. Without it, createFromParcel would start
        // reading at the end of the data.
        val parcel = Parcel.obtain().apply { order.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(listOf(1001, 1002), (order.attachments!! + job.attachments!!).map { it.fileId })
        // Equality after the round trip shows that writeToParcel and createFromParcel carry the
        // same fields.
        assertEquals(order, JobDetailsWorkShopOrderEntity.createFromParcel(parcel))
    }

    @Test
    fun signDataIsCachedReadAndDeletedByObjectKey() = runBlocking {
        val repository = standIn.productiveJobsRepository()
        // The same dash-separated key is used to save, read and delete.
        val key = "1-1-OR-1001-2025-1"
        repository.saveSignData(SignFileEntity(key, 7, 1, 1, "http://127.0.0.1/firma/7", "PDF", 3, "1", "HojaTecnicos"))

        val cached = repository.getSignData(key)!!
        assertEquals(listOf(7, "http://127.0.0.1/firma/7", "HojaTecnicos"), listOf(cached.fileId, cached.url, cached.objectType))
        // A key that differs only in the number finds nothing.
        assertNull(repository.getSignData("1-1-OR-1002-2025-1"))

        repository.deleteSignData(key)
        // After deleteSignData, the same key returns null.
        assertNull(repository.getSignData(key))
    }
}
