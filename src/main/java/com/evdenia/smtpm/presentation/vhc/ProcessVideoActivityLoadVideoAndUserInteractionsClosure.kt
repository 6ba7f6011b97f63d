/*
 * On the first ready state it fits the activity's range seek bar to the video duration and stores
 * that duration; each time playback starts it moves the position back into the selected range and
 * starts the timer, stopping it whenever playing stops.
 */
package com.evdenia.smtpm.presentation.vhc

import androidx.media3.common.Player
import java.util.concurrent.atomic.AtomicReference

class ProcessVideoActivityLoadVideoAndUserInteractionsClosure internal constructor(private val isReady: AtomicReference<Boolean?>, private val videoDuration: AtomicReference<Int?>, private val activity: ProcessVideoActivity, private val uri: String): Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // The shared flag is cleared here, so later ready states, such as after buffering,
            // leave the seek bar alone.
            if(isReady.get() == true) {
                isReady.set(false)
                val duration: Int = activity.player.duration.toInt()
                videoDuration.set(duration)
                with(activity.binding.sbProcessVideo) {
                    setMinValue(0)
                    setMaxValue(duration)
                    setCurrentMaxValue(duration)
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Keep playback inside the selected range
        if(isPlaying) {
            // A position at or past the selected end, say 9000 ms with an end of 8000, restarts
            // from the selected start.
            if(activity.player.currentPosition >= activity.maxVideoSelected) {
                activity.player.seekTo(activity.minVideoSelected.toLong())
            }
        }
        if(isPlaying) {
            if(activity.player.currentPosition < activity.minVideoSelected) {
                activity.player.seekTo(activity.minVideoSelected.toLong())
            }
        }
        with(activity) {
            if(isPlaying) {
                startTimer(uri)
            } else {
                stopTimer()
            }
        }
    }
}
