/*
 * Shows the splash layout, asks Google Play whether an update is available, and on startup also
 * loads two native libraries and starts Bugsnag with account metadata attached to each error.
 * checkAndInstallUpdate handles the answer in one of three ways: it starts an immediate update
 * flow, opens LoginActivity after a delay, or shows a dialog. The result of the update flow comes
 * back through activityResultLauncher, which either goes on to login or runs the check again with
 * numberTries set to 1.
 */
package com.evdenia.smtpm.presentation.splash

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.getkeepsafe.relinker.ReLinker
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.evdenia.smtpm.R
import com.evdenia.smtpm.presentation.login.LoginActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.showMessage

class SplashActivity : AppCompatActivity() {

     /**
      * Any result other than RESULT_OK, such as a cancelled or failed update, runs the check again
      * with numberTries 1. If that check fails with an error code not in the list, the
      * please-update dialog appears instead of the retry dialog.
      */
     private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()){ result ->
         if(result.resultCode != Activity.RESULT_OK){
             val appUpdateManager = AppUpdateManagerFactory.create(this)
             val appUpdateInfoTask = appUpdateManager.appUpdateInfo
             checkAndInstallUpdate(appUpdateInfoTask, 1)
         } else {
             // This waits 2500 ms on the current looper, opens login, and then finishes the splash
             // so Back does not return to it, as sendToLogin does.
             Handler(Looper.myLooper()!!).postDelayed({
                 val intent = Intent(this, LoginActivity::class.java)
                 startActivity(intent)
                 finish()
             }, 2500)
         }

    }

    /**
     * Assigned in onCreate before the first check, and used at the point where the update flow is
     * started.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // numberTries keeps its default of 0 here, so a first failure that is not in the list
        // offers a retry.
        checkAndInstallUpdate(appUpdateInfoTask)

        ReLinker.loadLibrary(this, "bugsnag-ndk");
        ReLinker.loadLibrary(this, "bugsnag-plugin-android-anr");
        val config = Configuration.load(this)
        // The callback reads AppPreferences each time an error is reported, so it sends the values
        // current at that moment. Returning true keeps the event.
        config.addOnError { error ->
            error.addMetadata("account", "UserID", AppPreferences.userId)
            error.addMetadata("account", "Username", AppPreferences.userLogin)
            error.addMetadata("account", "EnvironmentID", AppPreferences.dmsid)
            error.addMetadata("account", "EmployeeID", AppPreferences.idEmployee)
            error.addMetadata("account", "CompanyID", AppPreferences.idCompany)
            error.addMetadata("account", "SiteID", AppPreferences.idSite)
            error.addMetadata("account", "WSURL", AppPreferences.wsURL)
            error.addMetadata("account", "Version", "1.70")
            true
        }
        Bugsnag.start(this,config)

    }

    private fun checkAndInstallUpdate(appUpdateInfoTask: Task<AppUpdateInfo>, numberTries: Int = 0){
        // The task finishes with either an exception or a result. A result leads either to an
        // immediate update or to login.
        appUpdateInfoTask.addOnCompleteListener { task ->
            if(task.exception != null){
                // Install error codes that let the user go on to login
                val listExceptions = listOf("-2", "-3", "-5", "-6", "-9", "-10", "-110", "-111")
                // Codes are matched as substrings of the exception message. For example, a message
                // that contains "-6" goes to login whatever numberTries is.
                if(task.exception?.message != null && listExceptions.any { task.exception?.message?.contains(it) == true }){
                    sendToLogin()
                    return@addOnCompleteListener

                } else if(!listExceptions.any { task.exception?.message?.contains(it) == true } && numberTries == 0){
                    // Retry passes the same Task, which has already completed. Its listener fires
                    // again with the same exception and numberTries 1, so it reaches the
                    // please-update dialog.
                    showMessage(this@SplashActivity, getString(R.string.app_name), task?.exception?.message ?: task.exception.toString(), getString(R.string.retry), null, null){ _: DialogInterface, _: Int ->
                        checkAndInstallUpdate(appUpdateInfoTask, 1)
                    }
                    return@addOnCompleteListener
                }
                if(numberTries > 0){
                    // Despite its retry label, this button calls finishAffinity, which finishes
                    // every activity in the task.
                    showMessage(this@SplashActivity, getString(R.string.app_name), getString(R.string.please_update_in_play_store), getString(R.string.retry), null, null){ _: DialogInterface, _: Int ->
                        finishAffinity()
                    }
                }

            } else if(task.result?.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && task.result?.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) == true){
                // Only IMMEDIATE updates are started here. If no update is available, or IMMEDIATE
                // is not allowed, the code goes to login.
                appUpdateManager.startUpdateFlowForResult(task.result, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            } else {
                sendToLogin()
            }
        }

    }

    /**
     * This is the shared path to login, delayed by 2500 ms. The splash is finished so it leaves
     * the back stack.
     */
    private fun sendToLogin(){
        Handler(Looper.myLooper()!!).postDelayed({
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }, 2500)
    }

}
