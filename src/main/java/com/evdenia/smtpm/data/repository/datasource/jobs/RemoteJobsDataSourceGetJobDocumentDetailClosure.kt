/*
 * Singleton Function1 mapping a QuestionnaireResponse to a QuestionnaireLocalResponse by calling
 * mapperToQuestionnaireLocalResponse on it and returning that result directly, with nothing added.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalResponse
import com.evdenia.smtpm.data.model.questionnaire.QuestionnaireResponse

internal object RemoteJobsDataSourceGetJobDocumentDetailClosure : Function1<QuestionnaireResponse, QuestionnaireLocalResponse> {
    override fun invoke(it: QuestionnaireResponse): QuestionnaireLocalResponse {
        return it.mapperToQuestionnaireLocalResponse()
    }
}
