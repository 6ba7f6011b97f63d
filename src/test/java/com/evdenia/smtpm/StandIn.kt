package com.evdenia.smtpm

import android.os.Looper
import androidx.core.content.FileProvider
import com.evdenia.smtpm.di.modules.DataModule
import com.evdenia.smtpm.di.modules.NetModule
import com.evdenia.smtpm.di.modules.RoomModule
import com.evdenia.smtpm.stub.StubServer
import com.evdenia.smtpm.util.AppPreferences
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in server for a test, the app pointed at it (smtpm.api), and the data layer built by di/'s modules. */
class StandIn(val server: StubServer = StubServer.start(0)) {
    init {
        System.setProperty("smtpm.api", server.directoryUrl())
        // FileProvider keeps its roots in a static cache: under Robolectric that is the first test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppPreferences.init(RuntimeEnvironment.getApplication())
    }

    private val net = NetModule()
    private val data = DataModule()
    val database = RoomModule.provideRoom(RuntimeEnvironment.getApplication())
    val dmsRepository = data.provideDMSRepository(data.provideRemoteDMSDataSource(net.provideDMSService(net.provideRetrofit())))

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

    fun usersRepository() =
        data.provideFileSendRepository(data.provideRemoteUsersDataSource(net.provideUsersServiceHolder(net.provideRetrofitHolder())))

    fun productiveJobsRepository() = data.provideProductiveJobsRepository(
        data.provideRemoteJobsDataSource(
            net.provideJobsService(net.provideRetrofitHolder()), data.provideProductiveJobsOTPlateEntityMapper(),
            data.provideJobDetailEntityMapper(), data.provideWorkOrderSerieEntityMapper(),
            data.provideActiveJobsEmployeeEntityMapper(), data.provideStopJobEntityMapper(),
            data.provideStopProductiveJobsEntityMapper(), data.provideLabourTypeResponseEntityMapper(),
            data.provideSendCommentResponseEntityMapper(), data.provideCheckingDocumentRequestResponseEntityMapper(),
            data.provideJobsDetailsResponseEntityMapper(), data.provideCheckingDocumentSendAnswersEntityMapper()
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
