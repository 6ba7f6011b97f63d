/*
 * Declares the VHC data-access contract that RemoteVHCDataSource fulfils, with each operation
 * returning an RxJava Flowable. sendFile uploads one file and reports progress through an
 * UploadProgressListener. generateVHC submits report details with a criticality level, and the
 * remaining methods fetch the maximum length, server API version, documents pending signature and
 * criticality levels.
 */
package com.evdenia.smtpm.data.repository.datasource.vhc

import com.evdenia.smtpm.data.model.vhc.CriticalityLevelResponse
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignatureResponse
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity
import com.evdenia.smtpm.data.model.vhc.MaxLengthResponse
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity
import com.evdenia.smtpm.data.model.vhc.VersionAPIResponse
import io.reactivex.Flowable
import java.io.File

interface VHCDataSource {

    /**
     * The ids are nullable here, but the remote implementation requires a non-null hash.
     */
    fun sendFile(
        idUser: Int?,
        idCompany: Int?,
        idSite: Int?,
        idVHC: Int?,
        fileType: Int?,
        file: File,
        hash: String?,
        listener: UploadProgressListener
        ): Flowable<VHCFileResponseEntity>

    fun generateVHC(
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
    ): Flowable<GenerateVHCResponseEntity>

    fun getMaxLength(idUser: Int?): Flowable<MaxLengthResponse>

    fun getVersionAPIServer(idUser: Int): Flowable<VersionAPIResponse>

    fun getDocumentsPendingSignature(
        userId: Int,
        companyId: Int,
        siteId: Int,
        employeeId: Int,
        documentTypeId: Int
    ): Flowable<DocumentsPendingSignatureResponse>

    fun getCriticalityLevel(
        userId: Int,
        companyId: Int,
        siteId: Int,
        employeeId: Int,
    ): Flowable<CriticalityLevelResponse>
}
