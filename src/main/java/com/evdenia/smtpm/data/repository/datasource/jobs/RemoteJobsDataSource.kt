/*
 * Exposes a remote jobs backend through the JobsDataSource interface, covering work-order jobs,
 * productive and improductive time, comments, checking documents, questionnaires, reports and file
 * signing. Each method reads jobsService from jobsServiceHolder at call time and forwards its
 * arguments, sometimes wrapped in a request object or multipart parts. Most results are converted
 * in a map step, either by an extension function on the response or by one of the injected
 * mappers. The file and signature methods return the service's Flowable untouched. The class keeps
 * no state of its own beyond the constructor-injected collaborators, so calls need no particular
 * order.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.mapper.LocalGetReportPreviewPDF
import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse
import com.evdenia.smtpm.data.mapper.QuestionnairePostLocalResponse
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
import com.evdenia.smtpm.data.model.checkingdocuments.AnswersJobDocumentRequest
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponseEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestEntity
import com.evdenia.smtpm.data.model.checkingdocuments.ComentarioRespuesta
import com.evdenia.smtpm.data.model.checkingdocuments.RespuestaObtenida
import com.evdenia.smtpm.data.model.comments.CommentWithAudioRequest
import com.evdenia.smtpm.data.model.comments.CommentWithAudioResponseEntity
import com.evdenia.smtpm.data.model.comments.SendCommentRequest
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
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobRequest
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsRequest
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopJobRequest
import com.evdenia.smtpm.data.model.jobs.StopJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsRequest
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponseEntity
import com.evdenia.smtpm.data.model.labour.LabourTypeResponseEntity
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire

import com.evdenia.smtpm.data.model.jobs.toAssignedJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.toImproductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.toProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.jobs.toStartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.model.jobs.toStartProductiveJobsResponseEntity
import io.reactivex.Flowable

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each injected mapper is used by exactly one method, in that method's final map step; the
 * extension-function conversions need no injected object.
 */
class RemoteJobsDataSource(
    private val jobsServiceHolder: JobsServiceHolder,
    private val productiveJobsOTPlateEntityMapper: ProductiveJobsOTPlateEntityMapper,
    private val jobDetailEntityMapper: JobDetailEntityMapper,
    private val workOrderSerieEntityMapper: WorkOrderSerieEntityMapper,
    private val activeJobsEmployeeEntityMapper: ActiveJobsEmployeeEntityMapper,
    private val stopJobEntityMapper: StopJobEntityMapper,
    private val stopProductiveJobsEntityMapper: StopProductiveJobsEntityMapper,
    private val labourTypeResponseEntityMapper: LabourTypeResponseEntityMapper,
    private val sendCommentResponseEntityMapper: SendCommentResponseEntityMapper,
    private val checkingDocumentRequestResponseEntityMapper: CheckingDocumentRequestResponseEntityMapper,
    private val jobsDetailsResponseEntityMapper: JobsDetailsResponseEntityMapper,
    private val checkingDocumentSendAnswersEntityMapper: CheckingDocumentSendAnswersEntityMapper,
) : JobsDataSource {
    /**
     * All four identifiers are nullable and are passed on as given, so any null handling is left
     * to the service call; the response is converted with its own toImproductiveJobsResponseEntity
     * extension.
     */
    override fun getImproductiveJobs(
        iduser: Int?,
        idemployee: Int?,
        idcompany: Int?,
        idsite: Int?
    ): Flowable<ImproductiveJobsResponseEntity> {
        return jobsServiceHolder.jobsService.getImproductiveJobs(
            iduser,
            idemployee,
            idcompany,
            idsite
        ).map { it.toImproductiveJobsResponseEntity() }
    }

    override fun postStartImproductiveJob(
        iduser: Int,
        idemployee: Int,
        idcompany: Int,
        idsite: Int,
        idimproductivejob: String,
        productiveJobsStop: String,
        hash: String
    ): Flowable<StartImproductiveJobResponseEntity> {
        // The request is built positionally, and the last three arguments are all Strings, so
        // swapping idimproductivejob, productiveJobsStop and hash would still compile but send the
        // values under the wrong fields.
        return jobsServiceHolder.jobsService.postStartImproductiveJob(
            StartImproductiveJobRequest(
                iduser,
                idemployee,
                idcompany,
                idsite,
                idimproductivejob,
                productiveJobsStop,
                hash
            )
        ).map { it.toStartImproductiveJobResponseEntity() }
    }

    override fun getOTsForPlate(
        iduser: Int?,
        idemployee: Int?,
        plate: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        // Only the user, employee and plate come from the caller; the last two arguments are fixed
        // literals, so callers cannot narrow this lookup further through this method.
        return jobsServiceHolder.jobsService.getOTsForPlateRemote(
            iduser,
            idemployee,
            plate,
            "",
            ""
        ).map { it.toProductiveJobsOTResponseEntity() }
    }

    override fun getAssignedJobsEmployee(
        idCompany: Int?,
        iduser: Int?,
        idemployee: Int?
    ): Flowable<AssignedJobsResponseEntity> {
        return jobsServiceHolder.jobsService.getAssignedJobsEmployeeRemote(
            idCompany,
            iduser,
            idemployee
        ).map { it.toAssignedJobsResponseEntity() }
    }

    /**
     * Returns the service's FileInfo stream unchanged; no mapping layer sits between the backend
     * model and the caller here.
     */
    override fun getFile(idUser: Int, idFile: Int): Flowable<FileInfo> {
        return jobsServiceHolder.jobsService.getFile(
            idUser,
            idFile
        )
    }

    override fun getReportPreviewPDF(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String,
        reportId: Int,
        reportType: String,
        exemplaryId: String?
    ): Flowable<LocalGetReportPreviewPDF> {
        // Named arguments pin each value to its service parameter, so reordering this call cannot
        // misroute values; a null exemplaryId is forwarded as null.
        return jobsServiceHolder.jobsService.getReportPreviewPDF(
            userId = userId,
            companyId = companyId,
            siteId = siteId,
            objectType = objectType,
            objectPk = objectPk,
            reportId = reportId,
            reportType = reportType,
            exemplaryId = exemplaryId,
        ).map {
            it.mapperToLocalGetReportPreviewPDF()
        }
    }

    /**
     * Like getFile, this passes the backend response through unchanged; the objectType and
     * objectPk pair identifies the object whose signable reports are requested.
     */
    override fun getSignableReports(
        userId: Int,
        companyId: Int,
        siteId: Int,
        objectType: String,
        objectPk: String
    ): Flowable<SignableReportsResponse> {
        return jobsServiceHolder.jobsService.getSignableReports(
            userId,
            companyId,
            siteId,
            objectType,
            objectPk
        )
    }

    /**
     * The caller builds the RegisterSignatureBody, and this method adds nothing to it; together
     * with getSignatureStatus and signFile it forms the pass-through signature calls.
     */
    override fun registerFileForSignature(registerSignatureBody: RegisterSignatureBody): Flowable<RegisterSignatureResponse> {
        return jobsServiceHolder.jobsService.registerFileForSignature(
            registerSignatureBody
        )
    }

    override fun getSignatureStatus(
        userId: Int,
        companyId: Int,
        siteId: Int,
        fileId: Int
    ): Flowable<SignatureStatusResponse> {
        // Polling status repeatedly means calling this again; each call produces a new service
        // request with the same four identifiers.
        return jobsServiceHolder.jobsService.getSignatureStatus(
            userId,
            companyId,
            siteId,
            fileId
        )
    }

    override fun postStartProductiveJobs(
        iduser: Int,
        idemployee: Int,
        productivejobs: String,
        idLabourCodeType: Int?,
        productiveJobsStop: String?,
        hash: String
    ): Flowable<StartProductiveJobsResponseEntity> {
        // idLabourCodeType and productiveJobsStop may be null and are placed into the request as
        // null; productivejobs is a single String, so any list of jobs must already be encoded by
        // the caller.
        return jobsServiceHolder.jobsService.postStartProductiveJobs(
            StartProductiveJobsRequest(
                iduser,
                idemployee,
                productivejobs,
                idLabourCodeType,
                productiveJobsStop,
                hash
            )
        ).map {
            it.toStartProductiveJobsResponseEntity()
        }
    }

    override fun getJobsOfWorkOrder(
        idUser: Int?,
        idEmployee: Int?,
        idcompany: Int,
        idsite: Int,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?
    ): Flowable<ProductiveJobsOTResponseEntity> {
        // idcompany and idsite are non-null here, while the work-order serie, number and year may
        // be null; the mapper in the last map step turns the backend response into the
        // ProductiveJobsOTResponseEntity that getOTsForPlate also returns.
        return jobsServiceHolder.jobsService.getJobsOfWorkOrder(
            idUser,
            idEmployee,
            idcompany,
            idsite,
            serieOT,
            numOT,
            yearOT
        ).map {
            it
        }.map {
            // An exception thrown inside transform ends the Flowable with an error rather than
            // escaping to the caller of getJobsOfWorkOrder, as with every map step in this class.
            productiveJobsOTPlateEntityMapper.transform(it)
        }
    }

    override fun getJobDetails(
        idUser: Int?,
        idEmployee: Int?,
        idcompany: Int?,
        idsite: Int?,
        serieOT: String?,
        numOT: Int?,
        yearOT: String?,
        idJob: Int?
    ): Flowable<JobDetailResponseEntity> {
        // The service is called with the user, company, site, work-order fields and job id in that
        // positional order; a work order is addressed by serie, number and year together.
        return jobsServiceHolder.jobsService.getJobDetails(
            idUser,
            idcompany,
            idsite,
            serieOT,
            numOT,
            yearOT,
            idJob
        ).map {
            it
        }.map {
            jobDetailEntityMapper.transform(it)
        }
    }

    override fun getJobsDetails(
        idUser: Int?,
        jobs: String?,
        includeAttachments: Boolean?,
    ): Flowable<JobsDetailsResponseEntity> {
        // jobs is a single String and includeAttachments is a nullable Boolean; both reach the
        // service as given, and the response is turned into JobsDetailsResponseEntity by the
        // injected mapper.
        return jobsServiceHolder.jobsService.getJobsDetails(
            idUser,
            jobs,
            includeAttachments,
        ).map {
            it
        }.map {
            jobsDetailsResponseEntityMapper.transform(it)
        }
    }

    override fun getWOSerie(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?
    ): Flowable<WorkOrderSerieResponseEntity> {
        // Looks up work-order series for a company, site and year; yearOT is a String here,
        // matching how the year is typed in the other work-order methods.
        return jobsServiceHolder.jobsService.getWOSerie(
            idUser,
            idCompany,
            idSite,
            yearOT
        ).map {
            it
        }.map {
            workOrderSerieEntityMapper.transform(it)
        }
    }

    override fun getActiveJobsEmployee(
        iduser: Int?,
        idemployee: Int?
    ): Flowable<ActiveJobsResponseEntity> {
        // Active jobs for an employee are fetched with just the user and employee ids, with no
        // company or site, and converted by activeJobsEmployeeEntityMapper.
        return jobsServiceHolder.jobsService.getActiveJobsEmployee(
            iduser,
            idemployee
        ).map {
            it
        }.map {
            activeJobsEmployeeEntityMapper.transform(it)
        }
    }

    override fun postStopJob(
        iduser: Int,
        idemployee: Int,
        idCompany: Int?,
        idSite: Int?,
        hash: String
    ): Flowable<StopJobResponseEntity> {
        // The double-bang on idCompany and idSite throws a NullPointerException while the request
        // is being built, before the Flowable is returned. So a caller passing null gets an
        // immediate exception instead of an onError signal.
        return jobsServiceHolder.jobsService.postStopJob(
            StopJobRequest(
                iduser,
                idemployee,
                idCompany!!,
                idSite!!,
                hash
            )
        ).map {
            it
        }.map {
            stopJobEntityMapper.transform(it)
        }
    }

    override fun postStopProductiveJobs(
        iduser: Int,
        idemployee: Int,
        idCompany: Int?,
        idSite: Int?,
        jobs: String,
        hash: String
    ): Flowable<StopProductiveJobsResponseEntity> {
        // The same null rule as postStopJob applies to idCompany and idSite; jobs is placed
        // unchanged into listaIdsTrabajosEstados, so its format must already match what the
        // backend expects for that field.
        return jobsServiceHolder.jobsService.postStopProductiveJobs(
            StopProductiveJobsRequest(
                idUsuario = iduser,
                idEmpleado = idemployee,
                idEmpresa = idCompany!!,
                idCentro = idSite!!,
                listaIdsTrabajosEstados = jobs,
                hash = hash
            )
        ).map {
            it
        }.map {
            stopProductiveJobsEntityMapper.transform(it)
        }
    }

    override fun getLabourTypes(
        iduser: Int,
        idemployee: Int,
        idCompany: Int,
        idSite: Int
    ): Flowable<LabourTypeResponseEntity> {
        // All four identifiers are non-null here, unlike most lookups in this class, so the caller
        // must already hold a company and site before asking for labour types.
        return jobsServiceHolder.jobsService.getLabourTypes(
            iduser,
            idemployee,
            idCompany,
            idSite
        ).map {
            it
        }.map {
            labourTypeResponseEntityMapper.transform(it)
        }
    }

    override fun postSendComment(
        iduser: Int,
        idemployee: Int,
        idCompany: Int,
        idSite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        comment: String,
        hash: String
    ): Flowable<SendCommentResponseEntity> {
        // SendCommentRequest takes hash third, not last as in the method signature. Since serieOT,
        // yearOT and comment are all Strings, reordering these positional arguments would still
        // compile but send text under the wrong fields.
        return jobsServiceHolder.jobsService.postSendComment(
            SendCommentRequest(
                iduser,
                idemployee,
                hash,
                idCompany,
                idSite,
                serieOT,
                numOT,
                yearOT,
                comment
            )
        ).map {
            it
        }.map {
            sendCommentResponseEntityMapper.transform(it)
        }
    }

    override fun postSendCommentWithAudio(
        file: File,
        commentWithAudioRequest: CommentWithAudioRequest
    ): Flowable<CommentWithAudioResponseEntity> {
        // An empty text/plain body is sent as fileToSend alongside the actual audio part.
        val body = "".toRequestBody("text/plain".toMediaTypeOrNull())
        // asRequestBody reads the file when the request body is written, not here, so the file
        // must still exist and be readable when the request runs.
        val requestAudioFile = file.asRequestBody(
            "audio/*".toMediaTypeOrNull()
        )
        // The audio is sent under the form field "file", using the file's own name as the
        // filename; its media type is the audio wildcard built just above.
        val body2 = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestAudioFile,
        )
        // The year is sent as a ready-made form-data part under its own field name, while every
        // other text field is sent as a plain request body.
        val year = MultipartBody.Part.createFormData(
            "a\u00f1oOt",
            commentWithAudioRequest.yearOT
        )

        // Numeric fields are turned into text with toString before becoming request bodies. For
        // example, numberOT 1234 is sent as the characters "1234", and the service receives every
        // field in text form.
        return jobsServiceHolder.jobsService.postSendCommentWithAudio(
            file = body2,
            fileToSend = body,
            idUser = commentWithAudioRequest.idUser.toString().toRequestBody(),
            hash = commentWithAudioRequest.hash.toRequestBody(),
            idCompany = commentWithAudioRequest.idCompany.toString().toRequestBody(),
            idSites = commentWithAudioRequest.idSites.toString().toRequestBody(),
            idEmployee = commentWithAudioRequest.idEmployee.toString().toRequestBody(),
            seriesOT = commentWithAudioRequest.seriesOT.toRequestBody(),
            numberOT = commentWithAudioRequest.numberOT.toString().toRequestBody(),
            yearOTPart = year,
            comment = commentWithAudioRequest.comment.toRequestBody()
        ).map {
            it.mapperToCommentWithAudioResponseEntity()
        }
    }

    override fun getCheckingDocument(
        idUser: Int,
        idcompany: Int,
        idsite: Int,
        serieOT: String,
        numOT: Int,
        yearOT: String,
        idJob: Int
    ): Flowable<CheckingDocumentRequestResponseEntity> {
        // A checking document is addressed by company, site, the work-order serie, number and
        // year, and the job id; all are non-null, so the caller must have resolved a specific job
        // first.
        return jobsServiceHolder.jobsService.getCheckingDocument(
            idUser,
            idcompany,
            idsite,
            serieOT,
            numOT,
            yearOT,
            idJob
        ).map {
            it
        }.map {
            checkingDocumentRequestResponseEntityMapper.transform(it)
        }
    }

    override fun postSendAnswersJobDocument(
        idUser: Int,
        hash: String,
        listResponses: ArrayList<RespuestaObtenida>,
        listComments: ArrayList<ComentarioRespuesta>
    ): Flowable<CheckingDocumentSendAnswersRequestEntity> {
        // The answer and comment lists are placed into the request as given, so changing them
        // after this call but before the request is sent could change what is sent.
        return jobsServiceHolder.jobsService.postSendAnswersJobDocuments(
            AnswersJobDocumentRequest(
                idUsuario = idUser,
                hash = hash,
                respuestas = listResponses,
                comentarios = listComments
            )
        ).map {
            it
        }.map {
            // Despite its name, CheckingDocumentSendAnswersRequestEntity is the result type here;
            // it is what the mapper produces from the service response.
            checkingDocumentSendAnswersEntityMapper.transform(it)
        }
    }

    override fun getJobDocumentDetail(
        idUser: Int,
        jobsList: String,
        idemployee: Int,
        finishClockIn: Boolean
    ): Flowable<QuestionnaireLocalResponse> {
        // finishClockIn is forwarded as is alongside the jobs list string and employee. The
        // response is converted by its own mapperToQuestionnaireLocalResponse extension rather
        // than an injected mapper.
        return jobsServiceHolder.jobsService.getJobDocumentDetail(
            idUser,
            jobsList,
            idemployee,
            finishClockIn
        ).map {
            it.mapperToQuestionnaireLocalResponse()
        }
    }

    override fun sendDocumentsDetail(
        questionnaire: Questionnaire
    ): Flowable<QuestionnairePostLocalResponse> {
        // The Questionnaire is posted as the request body without changes, and the reply becomes a
        // QuestionnairePostLocalResponse through the response's extension function.
        return jobsServiceHolder.jobsService.sendDocumentsDetail(
            questionnaire
        ).map {
            it.mapperToQuestionnairePostLocalResponse()
        }
    }

    override fun signFile(signFileBody: SignFileBody): Flowable<SignFileResponse> {
        // The last of the pass-through signature calls: the caller-built SignFileBody goes
        // straight to the service, and its SignFileResponse comes straight back.
        return jobsServiceHolder.jobsService.signFile(signFileBody)
    }

}
