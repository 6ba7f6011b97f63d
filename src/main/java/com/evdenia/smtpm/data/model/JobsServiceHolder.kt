/*
 * Creates a JobsService client from a supplied Retrofit and shares its HTTP setup.
 */
package com.evdenia.smtpm.data.model

import com.evdenia.smtpm.data.net.JobsService
import retrofit2.Retrofit

class JobsServiceHolder (retrofit: Retrofit) {
    var jobsService: JobsService = retrofit.create(JobsService::class.java)
}
