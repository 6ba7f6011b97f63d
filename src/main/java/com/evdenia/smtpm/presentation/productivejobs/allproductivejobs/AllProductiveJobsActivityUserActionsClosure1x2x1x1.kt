package com.evdenia.smtpm.presentation.productivejobs.allproductivejobs

import com.google.android.material.textfield.TextInputEditText
import java.util.TimerTask

/**
 * Esta clase extiende la clase TimerTask
 * @property activity Es la actividad en la cual se debe ejecutar la nueva tarea
 */
class AllProductiveJobsActivityUserActionsClosure1x2x1x1(
    private val activity: AllProductiveJobsActivity,
    private val textInput: TextInputEditText
): TimerTask() {
    /**
     * This runs on the Timer's background thread, so view changes are posted to the UI thread.
     */
    override fun run() {
        // Se manda ejecutar la tarea (Runnable) en el hilo de la actividad (hilo de la interfaz del usuario)
        activity.runOnUiThread {
            // Text in this input disables the plate field, and clearing it enables the field again
            // before the list reloads.
            activity.binding.unassignedItems.etPlate.isEnabled = textInput.text.isNullOrEmpty()
            activity.loadJobs()
        }
    }
}
