/*
 * Timer task that, on the UI thread, enables the OT number field only while the watched text field
 * is empty, then reloads the jobs through loadJobsForEnrollment.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import com.google.android.material.textfield.TextInputEditText
import com.evdenia.smtpm.databinding.UnassignedLayoutItemsBinding
import java.util.TimerTask

class StartProductiveJobsUnassignedActivityBindEventsClosure7x4x1x1(private val activity: StartProductiveJobsUnassignedActivity,
                            private val binding: UnassignedLayoutItemsBinding,
                            private val textField: TextInputEditText
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            // The OT number field stays usable only while this field is empty
            binding.etOTNum.isEnabled = textField.text.isNullOrEmpty()
            // Unlike the plate-field task, this reloads through loadJobsForEnrollment rather than
            // loadJobs.
            activity.loadJobsForEnrollment()
        }
    }
}
