package com.evdenia.smtpm.data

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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The data layer wired as di/ wires it, against the stand-in server; the user is logged in on the seeded DMS. */
class StandIn(val server: StubServer = StubServer.start(0)) {
    val database: SMTPMDataBase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SMTPMDataBase::class.java).allowMainThreadQueries().build()

    init {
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

    fun stop() {
        database.close()
        server.stop()
    }
}
