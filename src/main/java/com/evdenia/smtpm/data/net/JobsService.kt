package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.checkingdocuments.AnswersJobDocumentRequest
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentRequestResponse
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingDocumentSendAnswersRequestResponse
import com.evdenia.smtpm.data.model.comments.CommentWithAudioResponse
import com.evdenia.smtpm.data.model.comments.SendCommentRequest
import com.evdenia.smtpm.data.model.comments.SendCommentResponse
import com.evdenia.smtpm.data.model.dashboard.FileInfo
import com.evdenia.smtpm.data.model.dashboard.GetReportPreviewPDF
import com.evdenia.smtpm.data.model.dashboard.SignableReportsResponse
import com.evdenia.smtpm.data.model.jobs.ActiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.AssignedJobsResponse
import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.JobDetailResponse
import com.evdenia.smtpm.data.model.jobs.JobsDetailsResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponse
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureBody
import com.evdenia.smtpm.data.model.jobs.RegisterSignatureResponse
import com.evdenia.smtpm.data.model.jobs.SignFileBody
import com.evdenia.smtpm.data.model.jobs.SignFileResponse
import com.evdenia.smtpm.data.model.jobs.SignatureStatusResponse
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobRequest
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponse
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsRequest
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.StopJobRequest
import com.evdenia.smtpm.data.model.jobs.StopJobResponse
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsRequest
import com.evdenia.smtpm.data.model.jobs.StopProductiveJobsResponse
import com.evdenia.smtpm.data.model.jobs.WorkOrderSerieResponse
import com.evdenia.smtpm.data.model.labour.LabourTypeResponse
import com.evdenia.smtpm.data.model.questionnaire.Questionnaire
import com.evdenia.smtpm.data.model.questionnaire.QuestionnairePostResponse
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireResponse

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Interface with all methods and list of services to jobs.
 */
interface JobsService {
    /**
     * API to get the jobs in progress of the employee.
     *
     * @param iduser Id of the logged user.
     * @param idemployee Id of the current employee linked to the user.
     * @return the request observable that emits ActiveJobsResponse object
     */
    @GET("taller/GetTrabajosEnCurso")
    fun getActiveJobsEmployee(
            @Query("idUsuario") iduser: Int?,
            @Query("idEmpleado") idemployee: Int?
    ): Flowable<ActiveJobsResponse>

    /**
     * API to get the jobs assigned to the employee.
     *
     * @param idCompany Id of the company the user are using.
     * @param iduser Id of the logged user.
     * @param idemployee Id of the current employee linked to the user.
     * @return the request observable that emits AssignedJobsResponse object
     */
    @GET("taller/GetTrabajosAsignados")
    fun getAssignedJobsEmployeeRemote(
            @Query("idEmpresas") idCompany: Int?,
            @Query("idUsuario") iduser: Int?,
            @Query("idEmpleado") idemployee: Int?
    ): Flowable<AssignedJobsResponse>

    /**
     * API to get the checking document of a job.
     *
     * @param userId id of logged user
     * @param companyId Code of Company of worker.
     * @param siteId Code of centre of worker.
     * @param otSeries Series of the workorder.
     * @param otNum Identification number relative to series of workorder.
     * @param otYear Year of the workorder.
     * @param jobId Id of the job you want to get the checking document of.
     * @return the request observable that emits CheckingDocumentRequestResponse object
     */
    @GET("taller/GetDetalleDocumentoChequeos")
    fun getCheckingDocument(
            @Query("idUsuario") userId: Int?,
            @Query("idEmpresa") companyId: Int?,
            @Query("idCentro") siteId: Int?,
            @Query("serieOt") otSeries: String?,
            @Query("numOt") otNum: Int?,
            @Query("añoOt") otYear: String?,
            @Query("idTrabajo") jobId: Int?
    ): Flowable<CheckingDocumentRequestResponse>

    /**
     * Send the entered checking items.
     *
     * @param body Data to send to server after this requests
     * @return the request observable that emits CheckingDocumentSendAnswersRequestResponse
     */
    @POST("taller/EnviarDetalleDocumentoChequeos")
    fun postSendAnswersJobDocuments(
            @Body body: AnswersJobDocumentRequest
    ): Flowable<CheckingDocumentSendAnswersRequestResponse>

    /**
     * Function to get the labour types available.
     *
     * @param iduser Automatically generated number that uniquely identifies a user.
     * @param idemployee Code of employee.
     * @param idcompany Company linked to job.
     * @param idsite Centre linked to job.
     *
     * @return the request observable that emits LabourTypeResponse
     */
    @GET("taller/GetTiposManoObra")
    fun getLabourTypes(
            @Query("idUsuario") iduser: Int?,
            @Query("idEmpleado") idemployee: Int?,
            @Query("idEmpresa") idcompany: Int?,
            @Query("idCentro") idsite: Int?
    ): Flowable<LabourTypeResponse>

    /**
     * Function to get the working orders series
     *
     * @param iduser Automatically generated number that uniquely identifies the user
     * @param idcompany Identity of the company that handles the work order.
     * @param idsite Identity of the seat or center within the company that manages the work order
     * @param yearOT Year in which the job was created
     *
     * @return the request observable that emits WorkOrderSerieResponse
     */
    @GET("taller/GetSerieOT")
    fun getWOSerie(
            @Query("idUsuario") iduser: Int?,
            @Query("idEmpresa") idcompany: Int?,
            @Query("idCentro") idsite: Int?,
            @Query("añoOt") yearOT: String?
    ): Flowable<WorkOrderSerieResponse>

    /**
     * API to get list of improductive jobs.
     *
     * @param iduser Id of the logged user.
     * @param idemployee Id of the current employee linked to the user.
     * @param idcompany Id of the company the user are using.
     * @param idsite Id of the section/site the user are using.
     * @return the request observable that emits ImproductiveJobsResponse object
     */
    @GET("taller/GetTareasImproductivasDisponibles")
    fun getImproductiveJobs(
            @Query("idUsuario") iduser: Int?,
            @Query("idempleado") idemployee: Int?,
            @Query("idEmpresa") idcompany: Int?,
            @Query("idCentro") idsite: Int?
    ): Flowable<ImproductiveJobsResponse>

    /**
     * Function to stop the ongoing productive jobs for the employee in the section.
     *
     * @param body Stop job query parameters
     * @return the request observable that emits StopProductiveJobsResponse
     */
    @POST("taller/PararPicajeProductivo")
    fun postStopProductiveJobs(
            @Body body: StopProductiveJobsRequest
    ): Flowable<StopProductiveJobsResponse>

    /**
     * Function to start an improductive job for the employee in the section.
     *
     * @param body Start improductive job query parameters
     * @return the request observable that emits StartImproductiveJobResponse
     */
    @POST("taller/PonerEnCursoTareaImproductiva")
    fun postStartImproductiveJob(
            @Body body: StartImproductiveJobRequest
    ): Flowable<StartImproductiveJobResponse>

    /**
     * API to get jobs list of employee filtered by number plate.
     *
     * @param iduser Id of the logged user.
     * @param idemployee Id of the current employee linked to the user.
     * @param plate Number plate to filter.
     * @param vin Private code of the vehicle.
     * @param idvehicle Internal ID of the vehicle.
     * @return the request observable that emits ProductiveJobsOTResponse object
     */
    @GET("taller/GetTrabajosVehiculo")
    fun getOTsForPlateRemote(
            @Query("idUsuario") iduser: Int?,
            @Query("idEmpleado") idemployee: Int?,
            @Query("matricula") plate: String?,
            @Query("vin") vin: String?,
            @Query("idVehiculo") idvehicle: String?
    ): Flowable<ProductiveJobsOTResponse>

    /**
     * API to get jobs list of employee filtered by work order.
     *
     * @param idUser Id of the logged user.
     * @param idEmployee Id of the current employee linked to the user.
     * @param idCompany Id of the company the user are using.
     * @param idSite Id of the section/site the user are using.
     * @param serieOT Serie selected by user to filter the WO.
     * @param numOT Identification number relative to series of workorder.
     * @param yearOT Year in which the job was created.
     * @return the request observable that emits ProductiveJobsOTResponse object
     */
    @GET("taller/GetTrabajosOT")
    fun getJobsOfWorkOrder(
            @Query("idUsuario") idUser: Int?,
            @Query("idEmpleado") idEmployee: Int?,
            @Query("idEmpresa") idCompany: Int?,
            @Query("idCentro") idSite: Int?,
            @Query("serieOt") serieOT: String?,
            @Query("numOt") numOT: Int?,
            @Query("añoOt") yearOT: String?
    ): Flowable<ProductiveJobsOTResponse>

    /**
     * API to get the details line of a specific job.
     *
     * @param idUser User logged.
     * @param idCompany Id of the company the user are using.
     * @param idSite Id of the section/site the user are using.
     * @param serieOT Serie selected by user to filter the WO.
     * @param numOT Identification number relative to series of workorder.
     * @param yearOT Year in which the job was created.
     * @param idjob Id of the job to get info.
     * @return the request observable that emits JobDetailResponse object
     */
    @GET("taller/GetDetalleTrabajo")
    fun getJobDetails(
            @Query("idUsuario") idUser: Int?,
            @Query("idEmpresa") idCompany: Int?,
            @Query("idCentro") idSite: Int?,
            @Query("serieOt") serieOT: String?,
            @Query("numOt") numOT: Int?,
            @Query("añoOt") yearOT: String?,
            @Query("idTrabajo") idjob: Int?
    ): Flowable<JobDetailResponse>

    /**
     * API to get the details line of a list of job.
     *
     * @param iduser User logged.
     * @param jobs Id of the job (separated by comma) to get info.
     * @param includeAttachments Get file elements with new job.
     * @return the request observable that emits JobsDetailsResponse object
     */
    @GET("taller/GetDetalleTrabajos")
    fun getJobsDetails(
            @Query("idUsuario") iduser: Int?,
            @Query("listaIdsTrabajos") jobs: String?,
            @Query("incluirAdjuntos") includeAttachments: Boolean?
    ): Flowable<JobsDetailsResponse>

    /**
     * API to start jobs and clock in.
     *
     * @param body jobs to start and clock in
     * @return the request observable that emits StartProductiveJobsResponse object
     */
    @POST("taller/PonerEnCursoTrabajos")
    fun postStartProductiveJobs(
            @Body body: StartProductiveJobsRequest
    ): Flowable<StartProductiveJobsResponse>

    /**
     * API to stop jobs and clock out.
     *
     * @param body jobs to stop and clock out
     * @return the request observable that emits StopJobResponse object
     */
    @POST("taller/PararPicaje")
    fun postStopJob(
            @Body body: StopJobRequest
    ): Flowable<StopJobResponse>

    /**
     * API to get the questionnaire of each job.
     *
     * @param idUser User login.
     * @param jobsList Id of the job linked to the questionnaire.
     * @param idEmployee Id of the current employee linked to the user.
     * @param finishClockIn Whether the clock-in is finished.
     * @return the request observable that emits QuestionnaireResponse object
     */
    @GET("taller/GetDetalleDocumentosTrabajos")
    fun getJobDocumentDetail(
            @Query("idusuario") idUser: Int,
            @Query("listaIdsTrabajos") jobsList: String?,
            @Query("idEmpleado") idEmployee: Int,
            @Query("finalizarPicaje") finishClockIn: Boolean
    ): Flowable<QuestionnaireResponse>

    /**
     * API to get detail of file to requested idFile.
     *
     * @param idUser User login.
     * @param idFile Specify the file of requested info.
     * @return the request observable that emits FileInfo object
     */
    @GET("taller/GetArchivo")
    fun getFile(
            @Query("idUsuario") idUser: Int,
            @Query("idArchivo") idFile: Int
    ): Flowable<FileInfo>


    /**
     * API to send the questionnaire of each job.
     *
     * @param questionnaire json.
     * @return the request observable that emits QuestionnairePostResponse object
     */
    @POST("taller/EnviarDetalleDocumentos")
    fun sendDocumentsDetail(
            @Body questionnaire: Questionnaire
    ): Flowable<QuestionnairePostResponse>

    /**
     * API to get possible documents to sign.
     * @param userId User login to check permits.
     * @param companyId Company to be checked.
     * @param siteId Site of the system to be checked
     * @param objectType Type of the object.
     * @param objectPk Identification of the object.
     * @return Request observable for SignableReportsResponse object.
     */
    @GET("system/GetReportsFirmables")
    fun getSignableReports(
            @Query("idUsuario") userId: Int,
            @Query("idEmpresas") companyId: Int,
            @Query("idCentros") siteId: Int,
            @Query("objectType") objectType: String?,
            @Query("objectPk") objectPk: String?
    ): Flowable<SignableReportsResponse>

    /**
     * API to get preview of the report to be or is already signed.
     * @param userId Person requesting the file.
     * @param companyId Code of company where search the object.
     * @param siteId Code of site in company to search the object.
     * @param objectType Type of Job Object.
     * @param objectPk Identification of job.
     * @param reportId Id of the wished report.
     * @param reportType Type of the report.
     * @param exemplaryId to get especific version of the report.
     * @return Request observable for GetReportPreviewPDF object.
     */
    @GET("system/GetReportPreviewPDF")
    fun getReportPreviewPDF(
            @Query("idUsuario") userId: Int,
            @Query("idEmpresas") companyId: Int,
            @Query("idCentros") siteId: Int,
            @Query("objectType") objectType: String?,
            @Query("objectPk") objectPk: String?,
            @Query("idInformes") reportId: Int,
            @Query("idInformeTipos") reportType: String?,
            @Query("ejemplarId") exemplaryId: String?
    ): Flowable<GetReportPreviewPDF>

    /**
     * API to register a file for signature purpouse.
     * @param registerSignatureBody data of the file to register.
     * @return Request observable for RegisterSignatureResponse object.
     */
    @POST("system/RegistrarArchivoParaFirma")
    fun registerFileForSignature(
            @Body registerSignatureBody: RegisterSignatureBody
    ): Flowable<RegisterSignatureResponse>

    /**
     * API to get the detailed status of signature for a certain file.
     */
    @GET("system/GetEstadoFirmaArchivo")
    fun getSignatureStatus(
            @Query("idUsuario") userId: Int,
            @Query("idEmpresas") companyId: Int,
            @Query("idCentros") siteId: Int,
            @Query("idArchivos") fileId: Int
    ): Flowable<SignatureStatusResponse>


    /**
     * API to sign a file.
     * @param signFileBody object to be sent.
     * @return Request observable for SignFileResponse object.
     */
    @POST("system/FirmarArchivo")
    fun signFile(
            @Body signFileBody: SignFileBody
    ): Flowable<SignFileResponse>

    /**
     * API to send a comment.
     * @param body All the filed of the post Comment.
     */
    @POST("taller/AgregarComentario")
    fun postSendComment(
            @Body body: SendCommentRequest
    ): Flowable<SendCommentResponse>

    /**
     * API to send a comment with audio.
     */
    @Multipart
    @POST("uploadmedia/EnviarComentarioConAudio")
    fun postSendCommentWithAudio(
            @Part file: MultipartBody.Part,
            @Part("fichero") fileToSend: RequestBody,
            @Part("idUsuario") idUser: RequestBody,
            @Part("hash") hash: RequestBody,
            @Part("idEmpresa") idCompany: RequestBody,
            @Part("idCentro") idSites: RequestBody,
            @Part("idEmpleado") idEmployee: RequestBody,
            @Part("serieOt") seriesOT: RequestBody,
            @Part("numOt") numberOT: RequestBody,
            @Part yearOTPart: MultipartBody.Part,
            @Part("comentario") comment: RequestBody
    ):Flowable<CommentWithAudioResponse>
}
