/*
 * Forwards VHC file uploads, VHC generation and four lookups (max length, server API version,
 * documents pending signature, criticality levels) to a single remote data source. sendFile and
 * generateVHC go through private Remote twins, while the lookups call the data source directly.
 * Either way, arguments pass through unchanged and the data source's Flowable is returned without
 * mapping, retry or caching.
 */
package com.evdenia.smtpm.data.repository.vhc

import com.evdenia.smtpm.data.model.vhc.CriticalityLevelResponse
import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignatureResponse
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity
import com.evdenia.smtpm.data.model.vhc.MaxLengthResponse
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity
import com.evdenia.smtpm.data.model.vhc.VersionAPIResponse
import com.evdenia.smtpm.data.repository.datasource.vhc.RemoteVHCDataSource
import com.evdenia.smtpm.data.repository.datasource.vhc.UploadProgressListener

import io.reactivex.Flowable

import java.io.File

class VHCRepository(private val remoteVHCDataSource: RemoteVHCDataSource) {

    /**
     * The listener is handed to the data source together with the file, so any upload progress it
     * reports comes from there. The file itself is not opened or checked here.
     */
    fun sendFile(idUser: Int?, idCompany: Int?, idSite: Int?, idVHC: Int?, fileType: Int?,
                 file:File, hash: String?,listener:UploadProgressListener): Flowable<VHCFileResponseEntity> {
        return sendFileRemote(idUser, idCompany, idSite, idVHC, fileType, file, hash, listener)

    }


    private fun sendFileRemote(idUser: Int?, idCompany: Int?, idSite: Int?, idVHC: Int?, fileType: Int?,
                               file:File, hash: String?,listener:UploadProgressListener): Flowable<VHCFileResponseEntity> {
        return remoteVHCDataSource.sendFile(idUser, idCompany, idSite, idVHC, fileType, file, hash, listener)
    }

    /**
     * idCriticalityLevel is the only non-nullable parameter of this call, so callers must supply a
     * level. The other ids may be null and reach the data source as null.
     */
    fun generateVHC(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, yearOT: String?, serieOT: String?, numOT: Int?, observations: String?, hash: String?, idCriticalityLevel: Int): Flowable<GenerateVHCResponseEntity> {
        return generateVHCRemote(idUser, idEmployee, idCompany, idSite, yearOT, serieOT, numOT, observations, hash, idCriticalityLevel)
    }

    private fun generateVHCRemote(idUser: Int?, idEmployee: Int?, idCompany: Int?, idSite: Int?, yearOT: String?, serieOT: String?, numOT: Int?, observations: String?, hash: String?, idCriticalityLevel: Int): Flowable<GenerateVHCResponseEntity> {
        return remoteVHCDataSource.generateVHC(idUser, idEmployee, idCompany, idSite, yearOT, serieOT, numOT, observations, hash, idCriticalityLevel)
    }

    fun getMaxLength(idUser: Int?): Flowable<MaxLengthResponse> {
        return remoteVHCDataSource.getMaxLength(idUser)
    }

    /**
     * Unlike the nullable ids elsewhere, this lookup and the two below take plain Int ids. A
     * caller holding Int? values must resolve nulls before calling.
     */
    fun getVersionAPIServer(idUser: Int): Flowable<VersionAPIResponse> {
        return remoteVHCDataSource.getVersionAPIServer(idUser = idUser)
    }

    fun getDocumentsPendingSignature(userId:Int, companyId:Int, siteId:Int, employeeId:Int, documentTypeId:Int): Flowable<DocumentsPendingSignatureResponse> {
        return remoteVHCDataSource.getDocumentsPendingSignature(userId, companyId, siteId, employeeId, documentTypeId)
    }

    fun getCriticalityLevel(userId:Int, companyId:Int, siteId:Int, employeeId:Int) : Flowable<CriticalityLevelResponse>{
        return remoteVHCDataSource.getCriticalityLevel(userId, companyId, siteId, employeeId)
    }

}
