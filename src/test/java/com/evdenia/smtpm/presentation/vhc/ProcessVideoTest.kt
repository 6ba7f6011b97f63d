/*
 * Trims a generated 3 s video in ProcessVideoActivity to its middle second, then checks both
 * lengths with ffprobe through seconds(). The source must stay about 3 s long, and the file
 * returned as pathVideo must last about 1 s.
 */
package com.evdenia.smtpm.presentation.vhc

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.View
import com.evdenia.smtpm.R
import com.evdenia.smtpm.StandIn
import com.evdenia.smtpm.presentation.login.testDialogs
import com.evdenia.smtpm.presentation.vhc.seekbar.LideraSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessVideoTest {
    @get:Rule val tmp = TemporaryFolder()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * The lambda yields the last dialog only once it is no longer showing. It yields null while no
     * dialog exists or while the last one is still up.
     */
    private fun loadingGone() = standIn.waitFor { testDialogs().lastOrNull()?.takeIf { !it.isShowing } }

    @Test
    fun trimsAVideoToTheChosenRange() {
        standIn.signIn()
        val video = media(tmp.newFile("video.mp4"), "-f lavfi -i testsrc=duration=3:size=64x64:rate=10")
        val intent = Intent().putExtra("file", Uri.fromFile(video).toString())
        val process = Robolectric.buildActivity(ProcessVideoActivity::class.java, intent).setup().get()
        loadingGone() // the server's size limit has arrived

        // A range of 1000 to 2000 out of 3000 matches the 3 s video. The expected output is 2000 -
        // 1000 = 1000, that is 1.0 s within 0.2 s.
        process.findViewById<LideraSeekBar>(R.id.sbProcessVideo).apply { setMaxValue(3000); setCurrentMaxValue(2000); setCurrentMinValue(1000) }
        process.findViewById<View>(R.id.btnProcessVideo).performClick()
        loadingGone()
        process.findViewById<View>(R.id.btnDone).performClick()

        assertEquals(RESULT_OK, shadowOf(process).resultCode)
        val trimmed = shadowOf(process).resultIntent.getStringExtra("pathVideo")!!
        assertEquals(3.0, seconds(video.path), 0.2)
        assertEquals(1.0, seconds(trimmed), 0.2)
    }
}
