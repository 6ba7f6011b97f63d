/*
 * Fetches the improductive jobs for a user, employee, company and site, and starts one of them, by
 * passing each call to the remote jobs data source. Each public method forwards its arguments
 * unchanged through a private helper. The caller receives whatever Flowable the data source
 * produces, with no caching or local storage.
 */
package com.evdenia.smtpm.data.repository.jobs

import com.evdenia.smtpm.data.model.jobs.ImproductiveJobsResponseEntity
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobResponseEntity
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource

import io.reactivex.Flowable

class ImproductiveJobsRepository(private val remoteJobsDataSource: RemoteJobsDataSource) {

    /**
     * The nullable ids are passed through as given, and this repository does not check or default
     * them.
     */
    fun getImproductiveJobs(
        iduser: Int?,
        idemployee: Int?,
        idcompany: Int?,
        idsite: Int?
    ): Flowable<ImproductiveJobsResponseEntity> {
        return getImproductiveJobsRemote(iduser, idemployee, idcompany, idsite)
    }

    private fun getImproductiveJobsRemote(
        iduser: Int?,
        idemployee: Int?,
        idcompany: Int?,
        idsite: Int?
    ): Flowable<ImproductiveJobsResponseEntity> {
        return remoteJobsDataSource.getImproductiveJobs(iduser, idemployee, idcompany, idsite)
    }

   /**
    * Unlike the query, every argument here is non-null, so callers must resolve all ids and the
    * hash before starting a job. productiveJobsStop is forwarded as a plain string.
    */
   fun postStartImproductiveJob(iduser: Int, idemployee: Int, idcompany: Int, idsite: Int, idimproductivejob: String,
                                 productiveJobsStop: String, hash: String): Flowable<StartImproductiveJobResponseEntity> {
        return postStartImproductiveJobRemote(iduser, idemployee, idcompany, idsite, idimproductivejob, productiveJobsStop, hash)
    }

    private fun postStartImproductiveJobRemote( iduser: Int, idemployee: Int, idcompany: Int, idsite: Int,
                                 idimproductivejob: String, productiveJobsStop: String, hash: String): Flowable<StartImproductiveJobResponseEntity> {
        return remoteJobsDataSource.postStartImproductiveJob(iduser, idemployee, idcompany, idsite,
            idimproductivejob, productiveJobsStop, hash)
    }

}
