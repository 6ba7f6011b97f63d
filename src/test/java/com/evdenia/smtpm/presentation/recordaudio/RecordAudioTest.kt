/*
 * Drives RecordAudioActivity under Robolectric through its buttons, then reads the CircleView
 * state, the status label, the finishing result and the permission requests. The first test grants
 * RECORD_AUDIO up front, records, stops and saves. It expects RESULT_OK and a pathAudio .m4a file
 * in the app's cache folder. The second test starts without the permission and denies the request.
 * It then grants the permission, records, and plays the recording back.
 */
package com.evdenia.smtpm.presentation.recordaudio

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.TextView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.dialogSaying
import com.evdenia.smtpm.util.CircleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordAudioTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own StandIn, and stop() ends
     * it after that test.
     */
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun RecordAudioActivity.tap(id: Int) = findViewById<android.view.View>(id).performClick()
    /**
     * Pairs the circle's state with the label's text so that one assertEquals checks both, for
     * example RECORDING paired with the record_audio_state_recording string.
     */
    private fun RecordAudioActivity.state() =
        findViewById<CircleView>(R.id.cvChangeState).state to findViewById<TextView>(R.id.txtState).text.toString()

    @Test
    fun recordStopAndSaveReturnTheRecordingsPath() {
        // The permission is granted before the activity starts, so tapping record does not ask for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(RecordAudioActivity::class.java).setup().get()

        screen.tap(R.id.btnRecord)
        assertEquals(CircleView.State.RECORDING to screen.getString(R.string.record_audio_state_recording), screen.state())
        screen.tap(R.id.btnStop)
        screen.tap(R.id.btnSaveAudio)

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val path = File(shadowOf(screen).resultIntent.getStringExtra("pathAudio")!!)
        // The parent folder and the extension are compared as one pair. The expected folder is
        // cacheDir when externalCacheDir is null.
        assertEquals((screen.externalCacheDir ?: screen.cacheDir).absolutePath to "m4a", path.parent to path.extension)
    }

    @Test
    fun aDeniedPermissionRecordsNothingAndARecordingPlaysBack() {
        val screen = Robolectric.buildActivity(RecordAudioActivity::class.java).setup().get()
        assertFalse(screen.findViewById<android.view.View>(R.id.btnSaveAudio).isEnabled)
        screen.tap(R.id.btnRecord)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The request is answered by hand with DENIED for its single permission, using the request
        // code the activity chose.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        dialogSaying(standIn, screen.getString(R.string.permission_not_granted))
        assertEquals(CircleView.State.IDLE, screen.state().first)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.tap(R.id.btnRecord)
        screen.tap(R.id.btnStop)
        assertEquals(CircleView.State.IDLE to screen.getString(R.string.record_audio_state_recorded), screen.state())
        // ShadowMediaPlayer needs MediaInfo for a data source before it can play it. Here every
        // source lasts 1000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        screen.tap(R.id.btnPlay)
        assertEquals(CircleView.State.PLAYING to screen.getString(R.string.record_audio_state_playing), screen.state())
    }
}
