/*
 * Lets the user trim, re-encode and return a video passed in as a URI string in the "file" extra.
 * The video is previewed in an ExoPlayer, and a double-thumb seek bar sets the trim bounds in
 * milliseconds. A spinner picks the quality tier, and an optional noise filter can be applied. The
 * view model supplies a size limit in megabytes. processVideo builds an FFmpeg command and runs it
 * asynchronously, then swaps the preview to the output. The Done button hands back a file path in
 * the "pathVideo" result extra, re-encoding first if the source is over the limit.
 */
package com.evdenia.smtpm.presentation.vhc

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.evdenia.smtpm.R
import com.evdenia.smtpm.databinding.ActivityProcessVideoBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.vhc.seekbar.LideraSeekBar
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.sendGenericReportToBugSnag
import com.evdenia.smtpm.util.showSimpleDialog
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.math.round

class ProcessVideoActivity : AppCompatActivity(),FFmpegProgressListener {

    lateinit var binding: ActivityProcessVideoBinding;
    lateinit var player: ExoPlayer
    /**
     * Set to this activity in onCreate; the FFmpeg statistics callback reports progress through
     * it.
     */
    private var progressListener: FFmpegProgressListener? = null
    /**
     * Compared against Resolution values in processVideo; the spinner's selection listener
     * overwrites it.
     */
    private var qualitySelected: String = "HD"
    private lateinit var vhcViewModel: VHCViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dialogLoading: DialogLoading
    private var finalVideoPath: String? = null
    /**
     * Becomes true only after a successful FFmpeg run and false after a failed one; it decides
     * whether Done returns finalVideoPath or the original source.
     */
    private var isVideoCompress = false
    /**
     * Size limit in megabytes, compared against byte counts divided by 1048576 and passed to
     * FFmpeg as "-fs". It stays null, meaning no limit, until the view model delivers a value.
     */
    private var maxLength: Int? = null
    /**
     * Content URI of the previous FFmpeg output, removed before the next run starts.
     */
    private var lastUriProcess: Uri? = null
    private var timer: Timer? = null
    /**
     * Trim end in ms. A value of 0 or less means "use the full duration" in the process button and
     * in processVideo.
     */
    var maxVideoSelected: Long = 0
    var minVideoSelected: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before loadVideoAndUserInteractions and configureSpinner touch
        // its views.
        binding = ActivityProcessVideoBinding.inflate(layoutInflater)
        // Injection must run before setUpViewModel, which reads viewModelFactory.
        inject()
        setContentView(binding.root)
        player = ExoPlayer.Builder(this)
            .build()
        dialogLoading = DialogLoading(this)
        // A missing extra becomes "", which makes loadVideoAndUserInteractions return early. The
        // player then gets no media and the buttons get no listeners.
        val uri = intent.getStringExtra("file") ?: ""
        loadVideoAndUserInteractions(uri)
        setProgressListener(this)
        configureSpinner()
        setUpViewModel()
        // Must follow setUpViewModel because vhcViewModel is lateinit; the result arrives later
        // through rMaxLength.
        getMaxLength()
    }

    private fun setUpViewModel() {
        vhcViewModel = ViewModelProviders.of(this, viewModelFactory).get(VHCViewModel::class.java)
        bindEvents()
    }

    private fun getMaxLength() {
        vhcViewModel.getMaxLength(AppPreferences.userId)
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun bindEvents() {
        // Shows the loading dialog while result is true and hides it otherwise.
        vhcViewModel.loadingState.observe(this) {
            if (it.result) dialogLoading.show()
            else dialogLoading.dismiss()
        }
        vhcViewModel.rMaxLength.observe(this) {
            maxLength = it
        }
        vhcViewModel.rMaxLengthError.observe(this) {
            showSimpleDialog(this, it) { _, _ -> }
        }
    }

    private fun configureSpinner() {
        // Entries follow enum declaration order, so a spinner position indexes straight back into
        // opt.
        val opt = Resolution.values()
        val sp = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            opt.map { it.value })
        sp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spQuality.adapter = sp
        binding.spQuality.setSelection(0)
        binding.spQuality.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    qualitySelected = opt[position].value
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }


    private fun loadVideoAndUserInteractions(uri: String) {
        if (uri.isEmpty()) return
        // Shared mutable holders handed to the player listener so its state persists across
        // callbacks.
        val currentVolume = AtomicReference<Int?>(0)
        val isPlaying = AtomicReference<Boolean?>(true)
        val mediaItem = MediaItem.fromUri(uri.toUri())
        binding.epProcessVideo.player = player
        player.setMediaItem(mediaItem)
        player.prepare()
        // The labels use the duration read from file metadata, since the player has only just been
        // prepared.
        setCurrentTime(0, getDuration(uri.toUri()))
        // Right after prepare() the player may not know the duration yet. The "<= 0" checks on
        // maxVideoSelected elsewhere fall back to the metadata duration.
        maxVideoSelected = player.duration
        player.addListener(ProcessVideoActivityLoadVideoAndUserInteractionsClosure(isPlaying, currentVolume, this, uri))
        // Listener for handling trimming
        binding.sbProcessVideo.setOnDoubleValueSeekBarChangeListener(object :
            LideraSeekBar.OnDoubleValueSeekBarChangeListener {
            override fun onStartTrackingTouch(
                seekBar: LideraSeekBar,
                minTriggerProgress: Int,
                maxTriggerProgress: Int
            ) {

            }

            override fun onValueChanged(
                seekBar: LideraSeekBar,
                minTriggerProgress: Int,
                maxTriggerProgress: Int,
                fromUser: Boolean
            ) {

                // Thumb values are stored as the trim window, and the preview jumps to the new
                // start.
                minVideoSelected = minTriggerProgress.toLong()
                maxVideoSelected = maxTriggerProgress.toLong()
                player.seekTo(minTriggerProgress.toLong())
                binding.sbProcessVideo
                setCurrentTime(minVideoSelected, maxVideoSelected)
            }

            override fun onStopTrackingTouch(
                seekBar: LideraSeekBar,
                minTriggerProgress: Int,
                maxTriggerProgress: Int
            ) {

            }

        })
        binding.btnProcessVideo.setOnClickListener {
            // For example, with no seek bar movement and an unknown player duration, the fallback
            // uses player.duration at click time.
            val endMs = if (maxVideoSelected <= 0) player.duration else maxVideoSelected
            processVideo(uri.toUri(), minVideoSelected, endMs)
        }
        // If a compressed output exists, it is checked against the limit and returned. Otherwise
        // the source is checked: when too large it is re-encoded in full with isForFinish, so
        // success returns the output automatically. When small enough, it is copied to a cache
        // file and that path is returned.
        binding.btnDone.setOnClickListener {
            if (isVideoCompress)
                if (maxLength != null) {
                    // Integer division truncates, so with maxLength 50 a 50.9 MB file counts as 50
                    // and passes.
                    val fileSize = File(finalVideoPath ?: "").length() / 1048576
                    if (fileSize > maxLength!!) {
                        showSimpleDialog(this, getString(R.string.max_size_exceeded)) { _, _ -> }
                        return@setOnClickListener
                    }
                    saveVideo(finalVideoPath ?: "")
                } else
                    saveVideo(finalVideoPath ?: "")
            else {
                if (maxLength != null) {
                    val fileSize = getFileSize(uri.toUri()) / 1048576
                    if (fileSize > maxLength!!) {
                        //process with max size
                        processVideo(uri.toUri(), 0, player.duration, true)
                        return@setOnClickListener
                    }
                }
                // If the copy fails, the click does nothing.
                val newUri = convertContentUriToFile(uri.toUri()) ?: return@setOnClickListener
                saveVideo(newUri.absolutePath)
            }
        }
    }

    /**
     * Returns 0 when the descriptor is null or an exception occurs, so an unreadable source always
     * passes the size check.
     */
    private fun getFileSize(uri: Uri): Long = try {
        var size: Long = 0
        contentResolver.openFileDescriptor(uri, "r")?.use { d ->
            size = d.statSize
        }
        size
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }


    private fun convertContentUriToFile(contentUri: Uri): File? = try {
        // Named by the current time in ms inside the external cache dir. If openInputStream
        // returns null, copyTo is skipped and an empty file is still returned.
        val outputFile = File(externalCacheDir, "${Calendar.getInstance().timeInMillis}.mp4")
        contentResolver.openInputStream(contentUri).use { it1 ->
            FileOutputStream(outputFile).use { it2 ->
                it1?.copyTo(it2)
            }
        }
        outputFile
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    //method to process video (compress or reduce the resolution)
    private fun processVideo(
        uri: Uri,
        startDurationInMs: Long,
        endDurationInMs: Long,
        isForFinish: Boolean = false
    ) {
        // A fresh timestamped path for every run, kept in the field so Done can return it.
        finalVideoPath =
            "${externalCacheDir?.absolutePath}/${Calendar.getInstance().timeInMillis}.mp4"
        // Converts the content URI into an input parameter FFmpeg can open.
        val inputVideo = FFmpegKitConfig.getSafParameterForRead(this, uri)
        val outVideo = finalVideoPath!!
        // Removes the previous run's output; errors there are swallowed in deleteVideo.
        lastUriProcess?.deleteVideo()
        var crf = 25
        val sizeInBytes = getSizeFromUri(uri)
        val sizeInMb: Long = sizeInBytes / 1048576

        val durationMs = getDuration(uri)
        //actual duration
        val endMs = if (endDurationInMs > 0) endDurationInMs else durationMs
        // if we select Full HD then we analyze if we keep this quality or we need to decrease it.
        if (qualitySelected == Resolution.FULL_HD.value) {
            // Each tier uses a low value when the source already fits the limit and a high one
            // otherwise. For example, HD with maxLength 100 and a 60 MB source gives 60 <= 100, so
            // 5. A quality matching no tier keeps 25.
            crf = if (maxLength != null)
                if (sizeInMb <= maxLength!!) 3 else 25
            else
                25
        } else if (qualitySelected == Resolution.HD.value)
            crf = if (maxLength != null)
                if (sizeInMb <= maxLength!!) 5 else 30
            else
                30
        else if (qualitySelected == Resolution.SD.value)
            crf = if (maxLength != null)
                if (sizeInMb <= maxLength!!) 8 else 35
            else
                35
        //calculate resolution
        val resolution: String =
            if (qualitySelected == Resolution.HD.value)
                "-vf scale=1600:900"
            else if (qualitySelected == Resolution.SD.value)
                "-vf scale=1280:720"
            else
                ""

        //calculate max size
        val maxSize: String =
            if (maxLength != null)
                "-fs ${maxLength}MB" else ""
        //ariables for reduce noise
        val noise =
            if (binding.cbDeleteNoise.isChecked)
                "-af afftdn=nr=18:nf=-20"
            else
                ""
        // Options between the input and the output file apply to the output. So -fs caps the
        // written size, and -ss/-to cut the window from the decoded stream. The frame rate is
        // fixed at 20 and the bitrates at 2500k video and 128k audio.
        val command =
            "-i $inputVideo $maxSize" +
                    " -ss ${startDurationInMs}ms -to ${endMs}ms" +//trimming
                    " -c:v libx264 -q:v $crf $resolution -trellis 1 -g 30 -preset medium -b:v 2500k -r 20 -b:a 128k $noise" +
                    " $outVideo"
        val duration = durationMs
        //Check duration
        if (maxVideoSelected <= 0) maxVideoSelected = duration
        // Simplifies to endMs - startDurationInMs. For example, duration 60000, start 10000 and
        // end 40000 give 30000, the denominator for progress.
        val actualTime =
            duration - startDurationInMs - ((duration - endMs))

        dialogLoading.show()
        // The completion and statistics callbacks run off the main thread, hence every UI change
        // goes through runOnUiThread.
        FFmpegKit.executeAsync(
            command,
            { session ->
                if (!ReturnCode.isSuccess(session.returnCode)) {
                    // A failed run removes any partial output and clears the compressed flag
                    // without showing an error.
                    File(outVideo).delete()
                    runOnUiThread {
                        isVideoCompress = false
                        dialogLoading.dismiss()
                    }
                    return@executeAsync
                }
                //expose the output file through the file provider
                val file = File(outVideo)
                // The authority string must match a FileProvider declared by this app, or
                // getUriForFile throws.
                val contentUri: Uri = FileProvider.getUriForFile(
                    this@ProcessVideoActivity,
                    "com.evdenia.smtpm.fileprovider",
                    file
                )
                // Grant temporary read and write permission to the content URI
                grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // Remembered so the next processVideo call deletes this output.
                lastUriProcess = contentUri
                runOnUiThread {
                    player.setMediaItem(MediaItem.fromUri(contentUri))
                    isVideoCompress = true
                    // The seek bar is rescaled to the output's own duration, since trimming
                    // changed it.
                    val duration = getDuration(contentUri).toInt()
                    dialogLoading.dismiss()
                    setCurrentTime(0, duration.toLong())
                    binding.sbProcessVideo.apply {
                        setMaxValue(duration)
                        setCurrentMinValue(0)
                        setCurrentMaxValue(duration)
                    }
                    if (maxLength != null) {
                        //check size
                        val fileSize = file.length() / 1048576
                        // -fs can still leave the file above the limit after truncation to whole
                        // MB. In that case the user is warned and nothing is saved.
                        if (fileSize > maxLength!!) {
                            showSimpleDialog(
                                this@ProcessVideoActivity,
                                getString(R.string.max_size_exceeded)
                            ) { _, _ -> }
                            return@runOnUiThread
                        }
                    }
                    // save video and get back to cam fragment
                    if (isForFinish)
                        saveVideo(outVideo)
                }
            },
            { log ->
            },
            { statistics ->
                val progress = statistics.time
                val percentage =
                    "%.1f".format(Locale.getDefault(), (progress.toDouble() / actualTime) * 100)
                        .replace(",", ".")
                progressListener?.onProgressUpdated(
                    percentage.toDouble(),
                    getString(R.string.process_video)
                )
            }
        )
    }


    /**
     * Same lookup as getFileSize, but exceptions here propagate to processVideo.
     */
    private fun getSizeFromUri(uri: Uri): Long {
        contentResolver.openFileDescriptor(uri, "r")?.use { d ->
            return d.statSize
        }
        return 0
    }

    private fun setProgressListener(listener: FFmpegProgressListener?) {
        progressListener = listener
    }

    override fun onProgressUpdated(progress: Double, message: String) {
        // Called from the FFmpeg statistics thread, so the dialog update is posted to the UI
        // thread.
        runOnUiThread {
            dialogLoading.updateMessage("$message $progress%")
        }
    }

    /**
     * Returns the path to the caller and closes this screen.
     */
    private fun saveVideo(filePath: String) {
        //send result with the video path to the caller
        val returnIntent = Intent()
        returnIntent.putExtra("pathVideo", filePath)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Reads the duration in ms from metadata, returning 0 if the key is absent. On an exception it
     * shows a dialog only while the activity is alive, reports the error when that dialog is
     * dismissed, and returns 0. The retriever is released on every path.
     */
    private fun getDuration(videoUri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            contentResolver.openFileDescriptor(videoUri, "r")?.use {
                retriever.setDataSource(it.fileDescriptor)
            }
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLong()
                    ?: 0L
            duration
        } catch (e: Exception) {
            runOnUiThread {
                if (!isFinishing && !isDestroyed)
                    showSimpleDialog(
                        this@ProcessVideoActivity,
                        getString(R.string.error_getting_new_video_duration, e.message)
                    ) { _, _ ->
                        sendGenericReportToBugSnag(e)
                    }
            }
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Returns true when the first row has a positive DATE_ADDED or DATE_MODIFIED. It returns false
     * when there is no row or the query returns null.
     */
    private fun isFilePending(contentUri: Uri): Boolean {
        val projection = arrayOf(MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED)
        contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)

                val dateAdded = cursor.getLong(dateAddedColumn)
                val dateModified = cursor.getLong(dateModifiedColumn)

                return dateAdded > 0 || dateModified > 0
            }
        }
        return false
    }

    /**
     * Deletes through the content resolver only when isFilePending is false, and ignores every
     * failure.
     */
    private fun Uri?.deleteVideo() {
        val uri = this ?: return
        try {
            if (!isFilePending(uri)) contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Polls on the UI thread and stops the player once its position reaches maxVideoSelected, then
     * cancels itself. The period passed to schedule is the value of nextCheck at that moment, 1000
     * ms.
     */
    fun startTimer(uri: String) {
        timer = Timer()
        if (maxVideoSelected <= 0) maxVideoSelected = getDuration(uri.toUri())
        var nextCheck = 1000L
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val remainder = maxVideoSelected - player.currentPosition
                    if (remainder <= 0) {
                        player.stop()
                        stopTimer()
                    } else {
                        when {
                            remainder > 5000 -> nextCheck = 5000L
                            remainder > 2000 -> nextCheck = 1000L
                            else -> nextCheck = 200L
                        }
                    }
                }
            }
        }, 0, nextCheck)
    }

    /**
     * Safe to call repeatedly; the null check skips work once the timer is cleared.
     */
    fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    private fun setCurrentTime(min: Long, max: Long) {
        binding.apply {
            tvCurrentMin.text = min.millisToMinutesAndSeconds()
            tvCurrentMax.text = max.millisToMinutesAndSeconds()
        }
    }

    /**
     * For example, 125600 ms gives 125.6 s, which becomes 2 minutes and round(5.6) = 6 seconds, so
     * "02:06".
     */
    private fun Long.millisToMinutesAndSeconds(): String {
        val double = (this.toDouble() / 1000)
        val minutes = (double.toInt() / 60)
        val seconds = (round((double % 60))).toInt()
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        // The timer is stopped before the player is released because its task reads and stops the
        // player.
        stopTimer()
        player.release()
        super.onDestroy()
    }
}
