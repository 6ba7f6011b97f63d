/*
 * Exposes job operations for productive work: work-order lookups by plate or series, job details,
 * starting and stopping jobs, labour types, comments with or without audio, checking documents,
 * questionnaires, report previews and signing. Most methods return the Flowable produced by the
 * remote jobs data source with their arguments unchanged, some through a private helper that adds
 * no logic. Only the four suspend functions at the end use the local database, reading, inserting
 * and deleting signature records keyed by an object primary key through its sign-file DAO. The
 * class keeps no state beyond its two collaborators, so its methods may be called in any order.
 */
package com.evdenia.smtpm.data.repository.jobs

import com.evdenia.smtpm.data.database.SMTPMDataBase
import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.mapper.LocalGetReportPreviewPDF
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse
import com.evdenia.smtpm.data.mapper.QuestionnairePostLocalResponse
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponseEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida
import com.evdenia.smtpm.data.model.comments.CommentWithAudioRequest
import com.evdenia.smtpm.data.model.comments.CommentWithAudioResponseEntity
import com.evdenia.smtpm.data.model.comments.SendCommentResponseEntity
import com.evdenia.smtpm.data.model.dashboard.FileInfo
import com.evdenia.smtpm.data.model.dashboard.SignableReportsResponse
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureResponse
import com.evdenia.smtpm.data.model.jobs.SignFileBody
import com.evdenia.smtpm.data.model.jobs.SignFileResponse
import com.evdenia.smtpm.data.model.jobs.SignatureStatusResponse
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponseEntity
import com.evdenia.smtpm.data.model.labour.LabourTypeResponseEntity
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource

import io.reactivex.Flowable

import java.io.File
import java.util.ArrayList

/**
 * remoteJobsDataSource serves every Flowable method, and database is used only by the sign-file
 * suspend functions at the end.
 */
class ProductiveJobsRepository(
    private val remoteJobsDataSource: RemoteJobsDataSource,
    private val database: SMTPMDataBase
) {

    /**
     * The plate and both ids may be null and are forwarded as given. The response type is the same
     * ProductiveJobsOTResponseEntity that getJobsOfWorkOrder returns.
     */
    fun getOTsForPlate(
        idUser: Int?,
        idEmployee: Int?,
        plate: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        return getOTsForPlateRemote(idUser, idEmployee, plate)
    }

    private fun getOTsForPlateRemote(
        idUser: Int?,
        idEmployee: Int?,
        plate: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        return remoteJobsDataSource.getOTsForPlate(idUser, idEmployee, plate)
    }

    fun getAssignedJobsEmployee(
        idCompany: Int?,
        idUser: Int?,
        idEmployee: Int?
    ): Flowable<AssignedJobsResponseEntity> {
        return getAssignedJobsEmployeeRemote(idCompany, idUser, idEmployee)
    }

    private fun getAssignedJobsEmployeeRemote(
        idCompany: Int?,
        idUser: Int?,
        idEmployee: Int?
    ): Flowable<AssignedJobsResponseEntity> {
        return remoteJobsDataSource.getAssignedJobsEmployee(idCompany, idUser, idEmployee)
    }

    /**
     * Calls the data source directly without a private helper, as do the report, signature,
     * audio-comment and questionnaire methods below.
     */
    fun getFile(idUser: Int, idFile: Int): Flowable<FileInfo> {
        return remoteJobsDataSource.getFile(idUser, idFile)
    }

    /**
     * exemplaryId is the only nullable argument, so every other identifier must be known before a
     * preview is requested. The result arrives already typed as LocalGetReportPreviewPDF.
     */
    fun getReportPreviewPDF(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String,
        reportId: Int,
        reportType: String,
        exemplaryId: String?
    ): Flowable<LocalGetReportPreviewPDF> {
        return remoteJobsDataSource.getReportPreviewPDF(
            userId,
            companyId,
            siteId,
            objectType,
            objectPk,
            reportId,
            reportType,
            exemplaryId
        )
    }

    /**
     * The objectType and objectPk pair selects the object whose reports are listed, the same pair
     * that getReportPreviewPDF takes.
     */
    fun getSignableReports(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String
    ): Flowable<SignableReportsResponse> {
        return remoteJobsDataSource.getSignableReports(userId, companyId, siteId, objectType, objectPk)
    }

    /**
     * The caller builds the whole RegisterSignatureBody, and no field is filled in or checked
     * here.
     */
    fun registerFileForSignature(registerSignatureBody: RegisterSignatureBody): Flowable<RegisterSignatureResponse> {
        return remoteJobsDataSource.registerFileForSignature(registerSignatureBody)
    }

    fun getSignatureStatus(
        userId: Int,
        companyId: Int,
        siteId: Int,
        fileId: Int
    ): Flowable<SignatureStatusResponse> {
        return remoteJobsDataSource.getSignatureStatus(userId, companyId, siteId, fileId)
    }

    /**
     * productiveJobs and hash are required, while idLabourCodeType and productiveJobsStop may be
     * null. All six values reach the data source in the same order.
     */
    fun postStartProductiveJobs(
        idUser: Int,
        idEmployee: Int,
        productiveJobs: String,
        idLabourCodeType: Int?,
        productiveJobsStop: String?,
        hash: String
    ): Flowable<StartProductiveJobsResponseEntity> {
        return postStartProductiveJobsRemote(
            idUser, idEmployee, productiveJobs, idLabourCodeType, productiveJobsStop, hash
        )
    }

    private fun postStartProductiveJobsRemote(
        idUser: Int, idEmployee: Int, productivejobs: String, idLabourCodeType: Int?, productiveJobsStop: String?, hash: String
    ): Flowable<StartProductiveJobsResponseEntity> {
        return remoteJobsDataSource.postStartProductiveJobs(
            idUser, idEmployee, productivejobs, idLabourCodeType, productiveJobsStop, hash
        )
    }

    /**
     * idCompany and idSite are non-null here, but serieOT, numOT and yearOT may each be null. A
     * partial work-order key is therefore passed through rather than rejected.
     */
    fun getJobsOfWorkOrder(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int,
        idSite: Int,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        return getJobsOfWorkOrderRemote(idUser, idEmployee, idCompany, idSite, serieOT, numOT, yearOT)
    }

    private fun getJobsOfWorkOrderRemote(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int,
        idSite: Int,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        return remoteJobsDataSource.getJobsOfWorkOrder(idUser, idEmployee, idCompany, idSite, serieOT, numOT, yearOT)
    }

    /**
     * Every argument, including idJob, is nullable. This call resolves to the eight-parameter
     * getJobDetailsRemote because it passes eight arguments.
     */
    fun getJobDetails(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?
    ): Flowable<JobDetailResponseEntity> {
        return getJobDetailsRemote(idUser, idEmployee, idCompany, idSite, serieOT, numOT, yearOT, idJob)
    }

    private fun getJobDetailsRemote(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?
    ): Flowable<JobDetailResponseEntity> {
        return remoteJobsDataSource.getJobDetails(idUser, idEmployee, idCompany, idSite, serieOT, numOT, yearOT, idJob)
    }

    /**
     * jobs is passed as one string and includeAttachments may be null. Neither is parsed or
     * defaulted here.
     */
    fun getJobsDetails(
        idUser: Int?,
        jobs: String?,
        includeAttachments: Boolean?
    ): Flowable<JobsDetailsResponseEntity> {
        return getJobsDetailsRemote(idUser, jobs, includeAttachments)
    }

    private fun getJobsDetailsRemote(
        idUser: Int?,
        jobs: String?,
        includeAttachments: Boolean?
    ): Flowable<JobsDetailsResponseEntity> {
        return remoteJobsDataSource.getJobsDetails(idUser, jobs, includeAttachments)
    }

    /**
     * Takes no employee id, unlike most queries in this class.
     */
    fun getWOSerie(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?
    ): Flowable<WorkOrderSerieResponseEntity> {
        return getWOSerieRemote(idUser, idCompany, idSite, yearOT)
    }

    private fun getWOSerieRemote(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?
    ): Flowable<WorkOrderSerieResponseEntity> {
        return remoteJobsDataSource.getWOSerie(idUser, idCompany, idSite, yearOT)
    }

    /**
     * Both ids are nullable and are forwarded through the private helper unchanged.
     */
    fun getActiveJobsEmployee(idUser: Int?, idEmployee: Int?): Flowable<ActiveJobsResponseEntity> {
        return getActiveJobsEmployeeRemote(idUser, idEmployee)
    }

    private fun getActiveJobsEmployeeRemote(
        iduser: Int?,
        idemployee: Int?
    ): Flowable<ActiveJobsResponseEntity> {
        return remoteJobsDataSource.getActiveJobsEmployee(iduser, idemployee)
    }

    /**
     * This call carries no job list, whereas postStopProductiveJobs below adds a jobs string. Both
     * require user, employee and hash but allow a null company and site.
     */
    fun postStopJob(idUser: Int, idEmployee: Int, idCompany: Int?, idSite: Int?, hash: String): Flowable<StopJobResponseEntity> {
        return postStopJobRemote(idUser, idEmployee, idCompany, idSite, hash)
    }

    private fun postStopJobRemote(
        idUser: Int,
        idEmployee: Int,
        idCompany: Int?,
        idSite: Int?,
        hash: String
    ): Flowable<StopJobResponseEntity> {
        return remoteJobsDataSource.postStopJob(idUser, idEmployee, idCompany, idSite, hash)
    }

    fun postStopProductiveJobs(
        idUser: Int,
        idEmployee: Int,
        idCompany: Int?,
        idSite: Int?,
        jobs: String,
        hash: String
    ): Flowable<StopProductiveJobsResponseEntity> {
        return postStopProductiveJobsRemote(idUser, idEmployee, idCompany, idSite, jobs, hash)
    }

    private fun postStopProductiveJobsRemote(
        idUser: Int, idEmployee: Int, idCompany: Int?, idSite: Int?, jobs: String, hash: String
    ): Flowable<StopProductiveJobsResponseEntity> {
        return remoteJobsDataSource.postStopProductiveJobs(idUser, idEmployee, idCompany, idSite, jobs, hash)
    }

    /**
     * All four ids are required here, unlike most lookups in this class.
     */
    fun getLabourTypes(idUser: Int, idEmployee: Int, idCompany: Int, idSite: Int): Flowable<LabourTypeResponseEntity> {
        return getLabourTypesRemote(idUser, idEmployee, idCompany, idSite)
    }

    private fun getLabourTypesRemote(
        idUser: Int,
        idEmployee: Int,
        idCompany: Int,
        idSite: Int
    ): Flowable<LabourTypeResponseEntity> {
        return remoteJobsDataSource.getLabourTypes(idUser, idEmployee, idCompany, idSite)
    }

    /**
     * Every part of the work-order key and the comment text are required. The nine values are
     * passed by position, so their order must match the data source's parameter order exactly.
     */
    fun postSendComment(
        idUser: Int,
        idEmployee: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        comment: String,
        hash: String
    ): Flowable<SendCommentResponseEntity> {
        return postSendCommentRemote(
            idUser,
            idEmployee,
            idCompany,
            idSite,
            serieOT,
            numOT,
            yearOT,
            comment,
            hash
        )
    }

    private fun postSendCommentRemote(
        idUser: Int,
        idEmployee: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        comment: String,
        hash: String
    ): Flowable<SendCommentResponseEntity> {
        return remoteJobsDataSource.postSendComment(
            idUser,
            idEmployee,
            idCompany,
            idSite,
            serieOT,
            numOT,
            yearOT,
            comment,
            hash
        )
    }

    /**
     * The audio file and its request are forwarded together, and the repository neither reads nor
     * checks the file.
     */
    fun postSendCommentWithAudio(
        file: File,
        commentWithAudioRequest: CommentWithAudioRequest
    ): Flowable<CommentWithAudioResponseEntity> {
        return remoteJobsDataSource.postSendCommentWithAudio(file, commentWithAudioRequest)
    }

    /**
     * This reaches the data source through a helper also named getJobDetailsRemote, but Kotlin
     * picks the seven-argument overload by argument count, and that overload calls
     * getCheckingDocument. The eight-argument overload with nullable ids serves getJobDetails
     * instead. Any change to either signature must keep the two overloads distinguishable, or
     * calls may stop compiling or bind to the other helper.
     */
    fun getCheckingDocument(
        idUser: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        idJob: Int
    ): Flowable<CheckingDocumentRequestResponseEntity> {
        return getJobDetailsRemote(idUser, idCompany, idSite, serieOT, numOT, yearOT, idJob)
    }

    private fun getJobDetailsRemote(
        idUser: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        idJob: Int
    ): Flowable<CheckingDocumentRequestResponseEntity> {
        return remoteJobsDataSource.getCheckingDocument(
            idUser,
            idCompany,
            idSite,
            serieOT,
            numOT,
            yearOT,
            idJob
        )
    }

    /**
     * Answers and comments travel as two separate lists and are not paired or validated here.
     * Matching them up is left to the caller or the data source.
     */
    fun postSendAnswersJobDocument(
        idUser: Int,
        hash: String,
        listAnswers: ArrayList<RespuestaObtenida>,
        listComments: ArrayList<ComentarioRespuesta>
    ): Flowable<CheckingDocumentSendAnswersRequestEntity> {
        return postSendAnswersJobDocumentRemote(idUser, hash, listAnswers, listComments)
    }

    private fun postSendAnswersJobDocumentRemote(
        idUser: Int,
        hash: String,
        listAnswers: ArrayList<RespuestaObtenida>,
        listComments: ArrayList<ComentarioRespuesta>
    ): Flowable<CheckingDocumentSendAnswersRequestEntity> {
        return remoteJobsDataSource.postSendAnswersJobDocument(idUser, hash, listAnswers, listComments)

    }

    /**
     * jobsList is one string and finishClockIn is forwarded as given. The data source already
     * returns the result as QuestionnaireLocalResponse.
     */
    fun getJobDocumentDetail(
        idUser: Int,
        jobsList: String,
        idEmployee: Int,
        finishClockIn: Boolean
    ): Flowable<QuestionnaireLocalResponse> {
        return remoteJobsDataSource.getJobDocumentDetail(idUser, jobsList, idEmployee, finishClockIn)
    }

    /**
     * Sends the whole questionnaire object in one call, and the response comes back typed as
     * QuestionnairePostLocalResponse.
     */
    fun sendDocumentsDetail(questionnaire: Questionnaire): Flowable<QuestionnairePostLocalResponse> {
        return remoteJobsDataSource.sendDocumentsDetail(questionnaire)
    }

    /**
     * The caller builds the SignFileBody, and it is sent unchanged.
     */
    fun signFile(signFileBody: SignFileBody): Flowable<SignFileResponse> {
        return remoteJobsDataSource.signFile(signFileBody)
    }

    /**
     * Reads the locally stored signature record for objectPk. Being a suspend function, it must be
     * called from a coroutine, unlike the Flowable methods above.
     */
    suspend fun getSignData(objectPk: String) = database.signFileDAO.getSignFile(objectPk)

    /**
     * The result of storing a record whose key already exists depends on the DAO's insert conflict
     * strategy.
     */
    suspend fun saveSignData(signFileEntity: SignFileEntity) =
        database.signFileDAO.insertSignFile(signFileEntity)

    /**
     * Removes only the record for objectPk, whereas deleteAllSignFile below clears every stored
     * signature record.
     */
    suspend fun deleteSignData(objectPk: String) =
        database.signFileDAO.deleteSignFile(objectPk)

    /**
     * Empties the sign-file table through the DAO, so later getSignData calls find no record for
     * any objectPk.
     */
    suspend fun deleteAllSignFile() =
        database.signFileDAO.deleteAllSignFile()
}
