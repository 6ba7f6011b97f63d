/*
 * Shows recorded audio files as list rows, each with a play/pause button and a delete button, and
 * plays them through one MediaPlayer that all rows share. A click first asks the system for audio
 * focus, and playAudio runs only once focus is granted. playAudio reuses the player while the same
 * path is clicked again and rebuilds it when the path changes. Focus changes pause and rewind,
 * release, or resume that player. A delete removes the row from the backing list, notifies the
 * RecyclerView and then calls the OnPositionUpdate callback.
 */
package com.evdenia.smtpm.presentation.recordaudio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.vhc.VHCFile

class VHCAudiosRecyclerViewAdapter(
    private val context: Context,
    private val listAudios: ArrayList<VHCFile>,
    private val onPositionUpdate: OnPositionUpdate
) : RecyclerView.Adapter<VHCAudiosRecyclerViewAdapter.VHCAudiosViewHolder>() {

    //MEDIA PLAYER ANDROID
    private var player: MediaPlayer? = null
    /**
     * Path the current player was prepared with; playAudio compares it with the clicked path to
     * decide between reusing and recreating the player.
     */
    private var currentPath: String? = null

    /**
     * Reassigned on every bind, so it holds the play button of the most recently bound row; only
     * the focus listener reads it.
     */
    private lateinit var buttonPlay: Button
    private lateinit var audioManager: AudioManager
    /**
     * Built only on API 26 and above; every read of it sits behind the same version check.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest

    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when(focusChange){
                // Both transient losses pause and rewind, so a later AUDIOFOCUS_GAIN restarts the
                // clip from its beginning.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    player?.pause()
                    player?.seekTo(0)
                    buttonPlay.setBackgroundResource(R.mipmap.icon_play_circle)
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    player?.pause()
                    player?.seekTo(0)
                    buttonPlay.setBackgroundResource(R.mipmap.icon_play_circle)
                }
                // After this the player is null, so the next click builds and prepares a fresh
                // one.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    releaseMediaPlayer()
                    buttonPlay.setBackgroundResource(R.mipmap.icon_play_circle)
                }
                // If the player was released, the safe call starts nothing, but the icon still
                // switches to pause.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    player?.start()
                    buttonPlay.setBackgroundResource(R.mipmap.icon_pause_circle)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHCAudiosViewHolder {
        return VHCAudiosViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.content_recycler_audios, parent, false))
    }

    /**
     * Abandons focus on every call, even when no player existed.
     */
    private fun releaseMediaPlayer(){
        player?.let { mediaPlayer ->
            mediaPlayer.release()
            player = null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Example: clicking row A twice creates and starts A's player, then finds the same path
     * playing and pauses it. Clicking row B while A plays releases A's player and starts B.
     */
    private fun playAudio(pathAudio: String?, buttonPlay: Button){
        // AQUI REALIZA LA REPRODUCCIÓN DEL AUDIO
        if (player != null && currentPath != pathAudio) {
            player?.release()
            player = null
        }
        if (player == null) {
            player = MediaPlayer()
            currentPath = pathAudio
            player!!.setDataSource(pathAudio)
            player!!.prepare()
        }

        if (player!!.isPlaying) {
            player!!.pause()
            buttonPlay.setBackgroundResource(R.mipmap.icon_play_circle)
        } else {
            player!!.start()
            buttonPlay.setBackgroundResource(R.mipmap.icon_pause_circle)
        }

        // Set again on each click. When playback completes, the player is freed, so the next click
        // starts from the start.
        player?.setOnCompletionListener {
            releaseMediaPlayer()
            buttonPlay.setBackgroundResource(R.mipmap.icon_play_circle)
        }
    }

    override fun onBindViewHolder(holder: VHCAudiosViewHolder, position: Int) {
        val item = listAudios[position]
        buttonPlay = holder.buttonPlay

        // The manager and the focus request are rebuilt on each bind, and all of them share the
        // one listener.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            audioFocusRequest = AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(
                    AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        build()
                    }
                )
                // A delayed grant returns a value other than GRANTED, so that click plays nothing
                // and only the listener's GAIN branch can later resume an existing player.
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener(audioFocusChangeListener)
                build()
            }
        }

        holder.buttonPlay.setOnClickListener {
            val requestAudioFocus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                audioManager.requestAudioFocus(audioFocusRequest)
            } else {
                audioManager.requestAudioFocus( audioFocusChangeListener,
                    AudioManager.USE_DEFAULT_STREAM_TYPE,
                    AudioManager.AUDIOFOCUS_GAIN)
            }
            if (requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                playAudio(item.pathAudio, holder.buttonPlay)
            }
        }

        holder.buttonDeleteAudio.setOnClickListener {
            // The bound position goes stale once earlier items are removed
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder has no valid adapter position; the row is skipped then.
            if (currentPosition != RecyclerView.NO_POSITION && listAudios.isNotEmpty()) {
                listAudios.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                // Runs after the removal, so the callback sees the shortened list.
                onPositionUpdate.positionUpdate()
            }
        }
    }

    /**
     * position must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    fun addItem(vhcFile: VHCFile, position: Int) {
        listAudios.add(position, vhcFile)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int = listAudios.size

    /**
     * The buttons are looked up once per holder and kept across rebinds.
     */
    inner class VHCAudiosViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var buttonPlay: Button = view.findViewById(R.id.btn_play_audio)
        var buttonDeleteAudio: ImageView = view.findViewById(R.id.btn_delete_audio)
    }

    interface OnPositionUpdate {
        fun positionUpdate()
    }
}
