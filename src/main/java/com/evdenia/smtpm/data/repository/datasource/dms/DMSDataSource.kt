/*
 * Declares how a DMS URL service entity is fetched as a Flowable stream.
 */
package com.evdenia.smtpm.data.repository.datasource.dms

import com.evdenia.smtpm.data.model.dms.URLServicioEntity

import io.reactivex.Flowable

interface DMSDataSource {

    fun getURLService(dmsId: String?): Flowable<URLServicioEntity>

}
