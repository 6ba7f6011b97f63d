/*
 * Timer task that reloads the activity's jobs on the UI thread, since a Timer runs its tasks on
 * its own thread.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs

import java.util.TimerTask

class StartProductiveJobsUnassignedActivityBindEventsClosure7x1x1x1(private val activity: StartProductiveJobsUnassignedActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.loadJobs() }
    }
}
