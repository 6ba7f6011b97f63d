/*
 * Singleton Function1 mapping a QuestionnairePostResponse to a QuestionnairePostLocalResponse by
 * invoking mapperToQuestionnairePostLocalResponse on the input. The result type is imported from
 * the data mapper package.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.mapper.QuestionnairePostLocalResponse
import com.evdenia.smtpm.data.model.questionnaire.QuestionnairePostResponse

internal object RemoteJobsDataSourceSendDocumentsDetailClosure : Function1<QuestionnairePostResponse, QuestionnairePostLocalResponse> {
    override fun invoke(it: QuestionnairePostResponse): QuestionnairePostLocalResponse {
        return it.mapperToQuestionnairePostLocalResponse()
    }
}
