/*
 * Shows a full-screen preview of one image or video named in the intent extras. onCreate reads the
 * extras first, then builds an ExoPlayer and picks one of two views by MIME type. The player is
 * created in every case, so the home-button and onDestroy paths can use it even when only an image
 * is shown. onDestroy detaches the player view before it releases the player.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.evdenia.smtpm.databinding.ActivityMediaPreviewBinding

class MediaPreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMediaPreviewBinding
    private lateinit var player: ExoPlayer
    private var file = ""
    private var mimeType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        getIntents()
        player = ExoPlayer.Builder(this).build()
        // Any MIME type that does not start with "image/" goes down the video path, including the
        // empty default used when no "type" extra is sent.
        if (mimeType.startsWith("image/")) showImage() else showVideo()
    }

    private fun showImage() {
        binding.pvPreviewMedia.visibility = View.GONE
        binding.ivPreviewMedia.visibility = View.VISIBLE
        // The file string is parsed as a URI and passed straight to the ImageView.
        binding.ivPreviewMedia.setImageURI(file.toUri())
    }

    private fun showVideo() {
        binding.ivPreviewMedia.visibility = View.GONE
        binding.pvPreviewMedia.visibility = View.VISIBLE
        binding.pvPreviewMedia.player = player
        // The same URI-parsed string becomes the single media item, and prepare starts loading it
        // for the attached view.
        val item: MediaItem = MediaItem.fromUri(file.toUri())
        player.setMediaItem(item)
        player.prepare()
    }

    /**
     * Reads the keys "file" and "type"; with no extras bundle, or a missing key, the fields keep
     * their empty defaults.
     */
    private fun getIntents() {
        intent.extras?.let { bundle ->
            file = bundle.getString("file", "")
            mimeType = bundle.getString("type", "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                player.stop()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view is detached first so it no longer references the player once the player is
        // released.
        binding.pvPreviewMedia.player = null
        player.release()
        super.onDestroy()
    }
}
