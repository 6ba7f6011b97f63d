/*
 * Holds the checking job documents, optional local questionnaire documents and two boolean flags,
 * both defaulting to false.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentEntity

data class CheckingInputData(
    val job: List<CheckingJobDocumentEntity>?,
    val questionnaireJobs: List<QuestionnaireLocalJobDocument>? = null,
    val origin: Boolean = false,
    val isMaintenancePlan: Boolean = false
)
