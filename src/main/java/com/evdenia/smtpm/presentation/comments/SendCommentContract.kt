/*
 * Starts SendCommentActivity, passing an optional job under "productivejob", and reads a job back
 * from the result under that same key.
 */
package com.evdenia.smtpm.presentation.comments

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity

class SendCommentContract  : ActivityResultContract<ProductiveJobActiveEntity?, ProductiveJobActiveEntity?>() {
    /**
     * With a null input, no extra is added.
     */
    override fun createIntent(context: Context, input: ProductiveJobActiveEntity?): Intent {
        return if (input != null) {
            Intent(context, SendCommentActivity::class.java).putExtra(
                "productivejob",
                input
            )
        } else {
            Intent(context, SendCommentActivity::class.java)
        }
    }

    /**
     * Returns null when the result is not RESULT_OK or there is no intent. It also returns null
     * when the intent carries no "productivejob" extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ProductiveJobActiveEntity? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra("productivejob")
        } else  {
            null
        }
    }
}
