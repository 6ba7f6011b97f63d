/*
 * Launches job screens through the Activity Result API. A non-null list of ProductiveJobEntity
 * opens ProductiveJobsDetailsActivity with the list as a parcelable extra. Null opens
 * StartProductiveJobsUnassignedActivity instead. Either screen can report back a string in the
 * "result" extra.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity

/**
 * Contracto que permite enviar objeto Parcelable desde una activity hacia otra
 * */
class ProductiveJobsDetailsContract: ActivityResultContract<MutableList<ProductiveJobEntity>?, String?>() {
    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra requires that type.
     * The key "productivejobs" must match the key the receiving activity reads.
     */
    override fun createIntent(context: Context, input: MutableList<ProductiveJobEntity>?): Intent {
        return if (input != null) {
            Intent(context, ProductiveJobsDetailsActivity::class.java).apply {
                putParcelableArrayListExtra("productivejobs", ArrayList(input))
            }
        } else Intent(context, StartProductiveJobsUnassignedActivity::class.java)
    }

    /**
     * Returns null for any result code other than RESULT_OK or for a missing intent, so a
     * cancelled screen and an absent extra both give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && intent != null)
            intent.getStringExtra("result") else null
    }
}
