/*
 * Declares the job, questionnaire, comment, report and signature operations that a repository
 * depends on. Every operation returns an RxJava Flowable, so callers receive results by
 * subscribing. Every method whose name starts with post, except postSendCommentWithAudio, takes a
 * non-null user id and a hash string. Groups of jobs are passed as single String values rather
 * than lists. The interface holds no state and fixes no call order, so each implementation decides
 * how a result is produced.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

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
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.JobDetailResponseEntity
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponseEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureResponse
import com.evdenia.smtpm.data.model.jobs.SignFileBody
import com.evdenia.smtpm.data.model.jobs.SignFileResponse
import com.evdenia.smtpm.data.model.jobs.SignatureStatusResponse
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponseEntity
import com.evdenia.smtpm.data.model.labour.LabourTypeResponseEntity
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire

import io.reactivex.Flowable

import java.io.File

interface JobsDataSource {

    fun getAssignedJobsEmployee(idCompany: Int?, iduser: Int?, idemployee: Int?): Flowable<AssignedJobsResponseEntity>

    fun getActiveJobsEmployee(iduser: Int?, idemployee: Int?): Flowable<ActiveJobsResponseEntity>

    fun getImproductiveJobs(iduser: Int?, idemployee: Int?, idcompany: Int?, idsite: Int?): Flowable<ImproductiveJobsResponseEntity>

    /**
     * Every parameter is non-null. idimproductivejob and productiveJobsStop are plain Strings, so
     * any group of jobs must already be packed into one string in the form the implementation
     * expects.
     */
    fun postStartImproductiveJob(iduser: Int, idemployee: Int, idcompany: Int, idsite: Int, idimproductivejob: String, productiveJobsStop: String, hash: String) : Flowable<StartImproductiveJobResponseEntity>

    /**
     * User and employee must be present, but company and site may be null, so an implementation
     * has to cope with either one missing.
     */
    fun postStopJob(iduser: Int, idemployee: Int, idCompany: Int?, idSite: Int?, hash: String) : Flowable<StopJobResponseEntity>

    /**
     * Only idcompany and idsite are non-null. serieOT, numOT and yearOT may each be null, so an
     * implementation can receive a partial set of them.
     */
    fun getJobsOfWorkOrder(idUser: Int?, idEmployee: Int?, idcompany: Int, idsite: Int, serieOT: String?, numOT: Int?, yearOT: String?): Flowable<ProductiveJobsOTResponseEntity>

    fun getJobDetails(idUser: Int?, idEmployee: Int?, idcompany: Int?, idsite: Int?, serieOT: String?, numOT: Int?, yearOT: String?, idJob: Int?) : Flowable<JobDetailResponseEntity>

    fun getJobsDetails(idUser: Int?, jobs: String?, includeAttachments: Boolean?) : Flowable<JobsDetailsResponseEntity>

    /**
     * Unlike postStartImproductiveJob, idLabourCodeType and productiveJobsStop are nullable here,
     * so a start can be requested without a labour type or without jobs to stop.
     */
    fun postStartProductiveJobs(iduser: Int, idemployee: Int, productivejobs: String, idLabourCodeType: Int?, productiveJobsStop: String?, hash: String) : Flowable<StartProductiveJobsResponseEntity>

    fun postStopProductiveJobs(iduser: Int, idemployee: Int, idCompany: Int?, idSite: Int?, jobs: String, hash: String) : Flowable<StopProductiveJobsResponseEntity>

    /**
     * Takes a whole Questionnaire and returns a local type from the mapper package rather than a
     * network entity, as getJobDocumentDetail below also does.
     */
    fun sendDocumentsDetail(questionnaire: Questionnaire): Flowable<QuestionnairePostLocalResponse>

    fun getJobDocumentDetail(idUser: Int, jobsList: String, idemployee: Int, finishClockIn: Boolean): Flowable<QuestionnaireLocalResponse>

    fun getCheckingDocument(idUser: Int, idcompany: Int, idsite: Int, serieOT: String, numOT: Int, yearOT: String, idJob: Int): Flowable<CheckingDocumentRequestResponseEntity>

    /**
     * Both collections are declared as java.util.ArrayList rather than Kotlin List, so callers
     * must hand over that concrete class.
     */
    fun postSendAnswersJobDocument(idUser: Int, hash: String, listResponses: java.util.ArrayList<RespuestaObtenida>, listComments : java.util.ArrayList<ComentarioRespuesta>): Flowable<CheckingDocumentSendAnswersRequestEntity>

    fun postSendComment(
        iduser: Int,
        idemployee: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        comment: String,
        hash: String
    ): Flowable<SendCommentResponseEntity>

    /**
     * This is the only operation that takes a java.io.File. The file is passed alongside the
     * request object instead of inside it.
     */
    fun postSendCommentWithAudio(
        file: File,
        commentWithAudioRequest: CommentWithAudioRequest
    ): Flowable<CommentWithAudioResponseEntity>

    fun getLabourTypes(iduser: Int, idemployee: Int, idCompany: Int, idSite: Int): Flowable<LabourTypeResponseEntity>

    fun getWOSerie(idUser: Int?, idCompany: Int?, idSite: Int?, yearOT: String?): Flowable<WorkOrderSerieResponseEntity>

    fun getOTsForPlate(iduser: Int?, idemployee: Int?, plate: String?): Flowable<ProductiveJobsOTResponseEntity>

    /**
     * exemplaryId is the only nullable parameter, so a preview can be requested without it.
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
    ): Flowable<LocalGetReportPreviewPDF>

    /**
     * Takes the same user, company, site, objectType and objectPk values as getReportPreviewPDF,
     * so one set of arguments can serve both calls.
     */
    fun getSignableReports(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String
    ): Flowable<SignableReportsResponse>

    fun getFile(idUser: Int, idFile: Int): Flowable<FileInfo>

    /**
     * This call and signFile take whole body objects, while getSignatureStatus looks a file up by
     * user, company, site and file id.
     */
    fun registerFileForSignature(registerSignatureBody: RegisterSignatureBody): Flowable<RegisterSignatureResponse>

    fun signFile(signFileBody: SignFileBody): Flowable<SignFileResponse>

    fun getSignatureStatus(userId: Int, companyId: Int, siteId: Int, fileId: Int): Flowable<SignatureStatusResponse>

}
