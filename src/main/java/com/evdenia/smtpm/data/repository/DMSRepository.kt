/*
 * Supplies the URL service entity for a DMS id as a Flowable by handing the id straight to the
 * remote DMS data source, with no cache, state or local fallback.
 */
package com.evdenia.smtpm.data.repository

import com.evdenia.smtpm.data.model.dms.URLServicioEntity
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource

import io.reactivex.Flowable

/**
 * Repository with business logic to request URL service
 */
class DMSRepository(private val remoteDMSDataSource: RemoteDMSDataSource){

    fun getURLService(dmsId: String?): Flowable<URLServicioEntity> {
        val remote = this.getURLRemoteService(dmsId)

        return remote
    }

    private fun getURLRemoteService(dmsId: String?): Flowable<URLServicioEntity> {
        return remoteDMSDataSource.getURLService(dmsId)
    }

}
