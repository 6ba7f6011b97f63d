/*
 * Timer task that, on the UI thread, enables the plate field only while the watched text field is
 * empty, then reloads the activity's jobs.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import com.google.android.material.textfield.TextInputEditText
import com.evdenia.smtpm.databinding.UnassignedLayoutItemsBinding
import java.util.TimerTask

class StartProductiveJobsUnassignedActivityBindEventsClosure7x2x1x1(private val activity: StartProductiveJobsUnassignedActivity,
                            private val binding: UnassignedLayoutItemsBinding,
                            private val textField: TextInputEditText
) : TimerTask() {

    override fun run() {
        // Both steps touch views or view-bound data, so they run on the UI thread instead of the
        // timer's thread.
        activity.runOnUiThread {
            // The plate field stays usable only while this field is empty
            binding.etPlate.isEnabled = textField.text.isNullOrEmpty()
            activity.loadJobs()
        }
    }
}
