/*
 * Fetches the URL service from DMSService and maps each emitted response into a URLServicioEntity.
 */
package com.evdenia.smtpm.data.repository.datasource.dms

import com.evdenia.smtpm.data.model.dms.URLServicioEntity
import com.evdenia.smtpm.data.model.dms.toUrlServicioEntity
import com.evdenia.smtpm.data.net.DMSService

import io.reactivex.Flowable

class RemoteDMSDataSource(private val dmsService: DMSService) : DMSDataSource {

    /**
     * The non-null assertion runs before the service call, so a null dmsId throws
     * NullPointerException without any request being made.
     */
    override fun getURLService(dmsId: String?): Flowable<URLServicioEntity> =
        dmsService.obtenerURLServicio(dmsId!!).map { it.toUrlServicioEntity() }

}
