/*
 * Holds one signature's identifier and optional date from a Gson-parsed reply and copies both into
 * SignaturesStatus, where a missing date stays null.
 */
package com.evdenia.smtpm.data.model.jobs

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.jobs.SignaturesStatus

data class SignaturesStatusResponse(

    @SerializedName("idFirma")
    val signatureId: String,

    @SerializedName("fechaFirma")
    val signatureDate: String?

){

    fun mapperToSignaturesStatus() : SignaturesStatus {

        return SignaturesStatus(
            signatureId = signatureId,
            signatureDate = signatureDate

        )

    }
}
