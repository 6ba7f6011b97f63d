package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

/**
 * An implementation of a String handling lambda that does nothing.
 */
internal object ProductiveJobsDetailsActivityBindEventsClosure4 : (String) -> Unit {
    /**
     * Ignores the string. Use it where a String handler must be passed but nothing should happen.
     */
    override fun invoke(value: String) {
        // no-op
    }
}
