/*
 * Launches UnproductiveJobsActivity for a result and turns its reply into an
 * ImproductiveJobEntity, for use with an activity result launcher. The input and the output travel
 * as parcelable extras under fixed keys.
 */
package com.evdenia.smtpm.presentation.improductive

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.evdenia.smtpm.data.model.jobs.ImproductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.StartImproductiveJobParams

class ImproductiveJobContract: ActivityResultContract<StartImproductiveJobParams?, ImproductiveJobEntity?>() {

    override fun createIntent(context: Context, input: StartImproductiveJobParams?): Intent {


        return if (input!=null) {
            Intent(context, UnproductiveJobsActivity::class.java).putExtra("startparams", input)

        } else
            Intent(context, UnproductiveJobsActivity::class.java)

    }

    override fun parseResult(resultCode: Int, intent: Intent?): ImproductiveJobEntity? {

        // A cancelled result or a reply with no intent gives null instead of a job.
        return if (resultCode == RESULT_OK && intent != null)
            intent.getParcelableExtra("improductivejob")

        else
            null
    }
}
