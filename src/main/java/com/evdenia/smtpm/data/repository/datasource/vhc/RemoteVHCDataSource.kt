/*
 * Implements the VHC data source by calling a remote service taken from vhcServiceHolder on each
 * call. sendFile turns its arguments into a multipart form: several text/plain parts plus the file
 * wrapped in a ProgressRequestBody tied to the caller's listener. The response is mapped to an
 * entity by VHCFileEntityMapper. generateVHC builds a nested request and maps the reply with
 * GenerateVHCEntityMapper. The other queries return the service's Flowable unchanged.
 */
package com.evdenia.smtpm.data.repository.datasource.vhc

import com.evdenia.smtpm.data.mapper.vhc.GenerateVHCEntityMapper
import com.evdenia.smtpm.data.mapper.vhc.VHCFileEntityMapper
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.vhc.CriticalityLevelResponse
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignatureResponse
import com.evdenia.smtpm.data.model.vhc.GenerateVHCRequest
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity
import com.evdenia.smtpm.data.model.vhc.MaxLengthResponse
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity
import com.evdenia.smtpm.data.model.vhc.VHCRequest
import com.evdenia.smtpm.data.model.vhc.VersionAPIResponse
import com.evdenia.smtpm.util.TypeVhcFile
import com.evdenia.smtpm.util.VHCFileType
import io.reactivex.Flowable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteVHCDataSource(
    private val vhcServiceHolder: VhcServiceHolder,
    private val vhcFileEntityMapper: VHCFileEntityMapper,
    private val vhcGenerateVHCEntityMapper: GenerateVHCEntityMapper
) : VHCDataSource {
    /**
     * Each scalar value goes as its own text/plain part next to the file part. A null hash throws
     * NullPointerException while the parts are built, before any request is made.
     */
    override fun sendFile(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        idVHC: Int?,
        fileType: Int?,
        file: File,
        hash: String?,
        listener: UploadProgressListener
    ): Flowable<VHCFileResponseEntity> {

        // A null idUser or idVHC is sent as the literal text "null", since Kotlin's toString on a
        // null receiver returns that.
        val nIdUsuario = idUser.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val idVhc = idVHC.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val depth = "".toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val identifier = hash!!.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val mediaType: MediaType? = when (fileType) {
            VHCFileType.IMAGE, VHCFileType.IMAGE_CAMERA, VHCFileType.EDITED_IMAGE -> "image/*".toMediaTypeOrNull()
            VHCFileType.VIDEO, VHCFileType.VIDEO_CAMERA -> "video/*".toMediaTypeOrNull()
            VHCFileType.AUDIO -> "audio/*".toMediaTypeOrNull()
            else -> "video/*".toMediaTypeOrNull()
        }
        // The sent type merges images and videos, so EDITED_IMAGE and VIDEO_CAMERA both yield
        // IMAGE_OR_VIDEO's typeValue. AUDIO yields its own value, and an unmatched fileType is
        // sent as 0.
        val newType: Int = when (fileType) {
            VHCFileType.IMAGE, VHCFileType.IMAGE_CAMERA, VHCFileType.EDITED_IMAGE -> TypeVhcFile.IMAGE_OR_VIDEO.typeValue
            VHCFileType.VIDEO, VHCFileType.VIDEO_CAMERA -> TypeVhcFile.IMAGE_OR_VIDEO.typeValue
            VHCFileType.AUDIO -> TypeVhcFile.AUDIO.typeValue
            else -> {
                0
            }
        }
        // Wraps the file together with the listener and the chosen media type, so upload progress
        // can reach the caller.
        val observableRequestBody = ProgressRequestBody(
            file,
            listener, mediaType
        )
        val type = "$newType".toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // The form field is named "file" and carries the file's own name as its filename.
        val multipartImageBody = MultipartBody.Part.createFormData(
            "file",
            file.name,
            observableRequestBody
        )

        return vhcServiceHolder.vhcService.sendFile(
            multipartImageBody,
            nIdUsuario,
            idVhc,
            depth,
            identifier,
            type
        )
            .map { it }
            .map {
                // Turns the raw response into the entity type the data source contract returns.
                vhcFileEntityMapper.transform(it)
            }

    }

    override fun generateVHC(
        idUser: Int?,
        idEmployee: Int?,
        idCompany: Int?,
        idSite: Int?,
        yearOT: String?,
        serieOT: String?,
        numOT: Int?,
        observations: String?,
        hash: String?,
        idCriticalityLevel: Int
    ): Flowable<GenerateVHCResponseEntity> {

        // Every argument except observations is force-unwrapped, so a null in any of them throws
        // NullPointerException before the service is called. idUser and hash go in the outer
        // request and the rest in VHCRequest, whose order (serieOT, numOT, yearOT) differs from
        // this method's parameters.
        return vhcServiceHolder.vhcService.generateVHC(
            GenerateVHCRequest(
                idUser!!,
                hash!!,
                VHCRequest(
                    idEmployee!!,
                    idCompany!!,
                    idSite!!,
                    serieOT!!,
                    numOT!!,
                    yearOT!!,
                    observations,
                    idCriticalityLevel
                )
            )
        )
            .map { it }
            .map {
                vhcGenerateVHCEntityMapper.transform(it)
            }
    }

    /**
     * These queries pass the service's Flowable straight through with no mapping, unlike sendFile
     * and generateVHC.
     */
    override fun getMaxLength(idUser: Int?) = vhcServiceHolder.vhcService.getMaxLength(idUser)

    override fun getVersionAPIServer(idUser: Int) = vhcServiceHolder.vhcService.getVersionAPIServer(idUser)

    override fun getDocumentsPendingSignature(
        userId: Int,
        companyId: Int,
        siteId: Int,
        employeeId: Int,
        documentTypeId: Int
    ): Flowable<DocumentsPendingSignatureResponse> =
        vhcServiceHolder.vhcService.getDocumentsPendingSignature(
            userId,
            companyId,
            siteId,
            employeeId,
            documentTypeId
        )

    override fun getCriticalityLevel(
        userId: Int,
        companyId: Int,
        siteId: Int,
        employeeId: Int,
    ): Flowable<CriticalityLevelResponse> =
        vhcServiceHolder.vhcService.getCriticalityLevel(
            userId,
            companyId,
            siteId,
            employeeId
        )
}
