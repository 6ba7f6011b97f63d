package com.evdenia.smtpm.presentation.productivejobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.StartProductiveJobsParams
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity

/**
 * Opens one of three job screens from the same parameters and returns the jobs chosen there. A
 * null input is accepted.
 */
class StartProductiveJobsContract: ActivityResultContract<StartProductiveJobsParams?, ArrayList<ProductiveJobAsssignedEntity>?>() {

    /**
     * A non-null assignedJobs, even an empty one, opens AllProductiveJobsActivity when
     * isFreeSignIn is set and the assigned screen otherwise. A null input or a null assignedJobs
     * falls through to the unassigned screen.
     */
    override fun createIntent(context: Context, input: StartProductiveJobsParams?): Intent {
        if ( input != null) {
            input.assignedJobs?.let {
                if ( input.isFreeSignIn ) {
                    // Con inscripción libre se ejecuta la actividad de todos los trabajos productivos
                    return Intent(context, AllProductiveJobsActivity::class.java).apply {
                        // All three branches use the same "startparams" key, so each screen reads
                        // the parameters under one name.
                        putExtra("startparams", input)
                    }
                } else {
                    // Sin inscripción libre se ejecuta la actividad de trabajos asignados
                    return Intent(context, StartProductiveJobsAssignedActivity::class.java).apply {
                        // Se envían los parámetros a la siguiente actividad
                        putExtra("startparams", input)
                    }
                }
            }
        }
        // Sin parámetros o sin trabajos asignados se ejecuta la actividad de trabajos no asignados
        return Intent(context, StartProductiveJobsUnassignedActivity::class.java).apply {
            // Los parámetros solo se envían si existen
            if (input != null) putExtra("startparams", input)
        }
    }

    override fun parseResult(resultCode: Int, resultValue: Intent?): ArrayList<ProductiveJobAsssignedEntity>? {
        // Returns null for any result other than RESULT_OK and when no Intent came back. A missing
        // "productivejobs" extra also yields null.
        return if ( resultCode == Activity.RESULT_OK && resultValue != null ) {
            resultValue.getParcelableArrayListExtra("productivejobs")
        } else null
    }
}
