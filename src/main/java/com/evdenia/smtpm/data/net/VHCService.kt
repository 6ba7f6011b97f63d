package com.evdenia.smtpm.data.net

import com.evdenia.smtpm.data.model.vhc.CriticalityLevelResponse
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignatureResponse
import com.evdenia.smtpm.data.model.vhc.GenerateVHCRequest
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponse
import com.evdenia.smtpm.data.model.vhc.MaxLengthResponse
import com.evdenia.smtpm.data.model.vhc.VHCFileResponse
import com.evdenia.smtpm.data.model.vhc.VersionAPIResponse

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
 * Retrofit service for the VHC calls. Uploading takes two steps: generateVHC returns the idVHC
 * that every later sendFile call must carry, so files cannot be sent before it succeeds. In
 * sendFile the unnamed file part must be a MultipartBody.Part that carries its own form name,
 * while the named parts are plain RequestBody values. Non-null Int parameters are always sent. A
 * null idUser in getMaxLength drops that query parameter, because Retrofit omits null query
 * values. Paths are relative and resolve against the client's base URL.
 */
interface VHCService {

    /**
     * API to get the criticality levels.
     */
    @GET("taller/GetGradosAveria")
    fun getCriticalityLevel(
            @Query("idUsuario") userId: Int,
            @Query("idEmpresa") companyId: Int,
            @Query("idCentro") siteId: Int,
            @Query("idEmpleado") employeeId: Int
    ): Flowable<CriticalityLevelResponse>

    /**
     * API to get max length allowed for attachments.
     *
     * @param idUser id_user to request the method
     * @return the request observable that emits MaxLengthResponse object
     */
    @GET("system/GetLongitudMaximaAdjuntos")
    fun getMaxLength(
            @Query("idUsuario") idUser: Int?
    ): Flowable<MaxLengthResponse>

    /**
     * API to get version of the API installed in server.
     * @param idUser id_user
     */
    @GET("system/GetVersionAPIServidor")
    fun getVersionAPIServer(
            @Query("idUsuario") idUser: Int
    ) : Flowable<VersionAPIResponse>

    /*
    POST DOCUMENTS
     */
    /**
     * API to generate VHC and get idVHC generated
     *
     * @param body required data for generating VHC
     * @return Request observable that emits object with IdVHC
     */
    @POST("uploadmedia/EnviarVHC")
    fun generateVHC(
            @Body body: GenerateVHCRequest
    ): Flowable<GenerateVHCResponse>

    /**
     * API to send file of VHC
     *
     * @param file file attached
     * @param idUser id_user
     * @param idVHC received by generateVHC() request
     * @param fileToSend Name of the file to be sent
     * @param hash hash of file content
     * @param typeDocument document type.
     * @return Request observable that emits object with VHCFileResponse
     */
    @Multipart
    @POST("uploadmedia/EnviarVHCArchivo")
    fun sendFile(
            @Part file: MultipartBody.Part,
            @Part("idUsuario") idUser: RequestBody,
            @Part("idVHC") idVHC: RequestBody,
            @Part("fichero") fileToSend: RequestBody,
            @Part("hash") hash: RequestBody,
            @Part("tipoDocumentoDet") typeDocument: RequestBody
    ): Flowable<VHCFileResponse>

    /**
     * API to get documents pending to signed by client.
     * @param userId User login
     * @param companyId Company code
     * @param siteId Company site code
     * @param employeeId Employee setted
     * @param documentTypeId Id of the document type of info you want to get
     * information.
     * @return the request observable that emits DocumentsPendingSignatureResponse object
     */
    @GET("comunes/GetDocumentosPendientesFirma")
    fun getDocumentsPendingSignature(
            @Query("idUsuario") userId: Int,
            @Query("idEmpresas") companyId: Int,
            @Query("idCentros") siteId: Int,
            @Query("idEmpleado") employeeId: Int,
            @Query("idDocumentosTipos") documentTypeId: Int
    ): Flowable<DocumentsPendingSignatureResponse>
}
