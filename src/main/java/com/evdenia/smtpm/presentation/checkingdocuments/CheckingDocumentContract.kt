/*
 * Opens either the questionnaire screen or the document-checking screen for a result and turns the
 * reply into a nullable Boolean. Which screen is opened, and which job list goes with it, depends
 * on the origin flag of the input.
 */
package com.evdenia.smtpm.presentation.checkingdocuments

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.evdenia.smtpm.data.mapper.QuestionnaireLocalJobDocument
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentEntity
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity

class CheckingDocumentContract : ActivityResultContract<CheckingInputData, Boolean?>() {

    override fun createIntent(context: Context, input: CheckingInputData): Intent {
        // When origin is true, the questionnaire screen gets questionnaireJobs; otherwise the
        // checking screen gets job. In either branch a null list opens the screen with no extras
        // at all.
        return if (input.origin)
            input.questionnaireJobs?.let {
                Intent(
                    context, QuestionnaireActivity::class.java
                ).putExtra("productivejob", it as ArrayList<QuestionnaireLocalJobDocument>).putExtra("origin", true)
            } ?: Intent(
                context, QuestionnaireActivity::class.java
            )
        else {
            input.job?.let {
                Intent(
                    context, CheckingDocumentActivity::class.java
                ).putExtra("productivejob", it as ArrayList<CheckingJobDocumentEntity>).putExtra("origin", false)
            } ?: Intent(
                context, CheckingDocumentActivity::class.java
            )
        }

    }

    /**
     * Null means the screen was cancelled or returned no intent; otherwise the successfulResult
     * extra is read, and it is false when absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        return if (resultCode == Activity.RESULT_OK && intent != null) intent.getBooleanExtra("successfulResult", false)
        else null
    }

}
