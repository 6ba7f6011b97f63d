package com.evdenia.smtpm.data.model

import com.evdenia.smtpm.data.net.VHCService
import retrofit2.Retrofit

/**
 * Creates the VHCService client from a given Retrofit.
 */
class VhcServiceHolder(retrofit: Retrofit) {
    var vhcService: VHCService = retrofit.create(VHCService::class.java)
}
