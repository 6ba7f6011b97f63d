package com.evdenia.smtpm

import android.os.Looper
import java.time.Duration
import androidx.core.content.FileProvider
import androidx.room.Room
import com.evdenia.smtpm.data.database.SMTPMDataBase
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentRequestResponseEntityMapper
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentSendAnswersEntityMapper
import com.evdenia.smtpm.data.mapper.comments.SendCommentResponseEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ActiveJobsEmployeeEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.JobDetailEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.JobsDetailsResponseEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsOTPlateEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StopJobEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StopProductiveJobsEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.WorkOrderSerieEntityMapper
import com.evdenia.smtpm.data.mapper.labour.LabourTypeResponseEntityMapper
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.net.DMSService
import com.evdenia.smtpm.data.repository.DMSRepository
import com.evdenia.smtpm.data.repository.UsersRepository
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.stub.StubServer
import com.evdenia.smtpm.util.AppPreferences
import com.google.gson.GsonBuilder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The stand-in server for a test, the app pointed at it (smtpm.api), and the data layer wired as di/ wires it. */
class StandIn(val server: StubServer = StubServer.start(0)) {
    val database: SMTPMDataBase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SMTPMDataBase::class.java).allowMainThreadQueries().build()

    init {
        System.setProperty("smtpm.api", server.directoryUrl())
        // FileProvider keeps its roots in a static cache: under Robolectric that is the first test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppPreferences.init(RuntimeEnvironment.getApplication())
    }

    val dmsRepository = DMSRepository(RemoteDMSDataSource(
        Retrofit.Builder().baseUrl(server.directoryUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(DMSService::class.java)))

    /** Looks up the DMS id, stores its URL as the app does and logs in; returns the token. */
    fun logIn(user: String = "tecnico", password: String = "tecnico10"): String {
        AppPreferences.wsURL = dmsRepository.getURLService(server.dmsId()).blockingFirst().DMSURL
        val login = usersRepository().validateLogin(user, password).blockingFirst()
        AppPreferences.userToken = login.user!!.hash
        return login.user!!.hash
    }

    /** Logs in and stores the user preferences as the login and preferences screens do. */
    fun signIn(user: String = "tecnico", password: String = "tecnico10", employee: Int = 101, company: Int = 1, site: Int = 1) {
        logIn(user, password)
        AppPreferences.dmsid = server.dmsId()
        AppPreferences.userLogin = user
        AppPreferences.userId = server.snapshot().getAsJsonArray("usuarios").map { it.asJsonObject }
            .first { it.get("usuario").asString == user }.get("idUsuarios").asInt
        AppPreferences.idEmployee = employee
        AppPreferences.idCompany = company
        AppPreferences.idSite = site
    }

    fun usersRepository() = UsersRepository(RemoteUsersDataSource(UsersServiceHolder(RetrofitHolder().retrofit)))

    fun productiveJobsRepository() = ProductiveJobsRepository(
        RemoteJobsDataSource(
            JobsServiceHolder(RetrofitHolder().retrofit), ProductiveJobsOTPlateEntityMapper(), JobDetailEntityMapper(),
            WorkOrderSerieEntityMapper(), ActiveJobsEmployeeEntityMapper(), StopJobEntityMapper(),
            StopProductiveJobsEntityMapper(), LabourTypeResponseEntityMapper(), SendCommentResponseEntityMapper(),
            CheckingDocumentRequestResponseEntityMapper(), JobsDetailsResponseEntityMapper(),
            CheckingDocumentSendAnswersEntityMapper()
        ),
        database
    )

    /** Runs the main looper until [value] answers non-null (background calls answer on their own threads). */
    fun <T : Any> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun stop() {
        database.close()
        server.stop()
    }
}
