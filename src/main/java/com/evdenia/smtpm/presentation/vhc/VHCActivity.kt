/*
 * Builds a vehicle health check (VHC) against a workshop work order and uploads it with images,
 * videos, audio recordings, typed or dictated observations and an optional criticality level. The
 * first job in the "activejobs" extra fills the plate field. A spinner of deduplicated work orders
 * sets productiveJobSelected, and several activity-result launchers add media to multimediaList
 * and audioList. Sending is a chain of VHCViewModel LiveData calls: generateVHC first obtains
 * idVHC, then one file goes per request. Each successful vhcSendFileResponseEntity removes the
 * file whose random id matches and posts sendRemainingFiles for the next one, with multimedia
 * before audio, until both lists are empty and the form resets. The configurationChanged flag
 * restored from the bundle makes most observers ignore values re-delivered after recreation until
 * Send is pressed again.
 */
package com.evdenia.smtpm.presentation.vhc

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobsOTResponseEntity
import com.evdenia.smtpm.data.model.vhc.CriticalityLevel
import com.evdenia.smtpm.data.model.vhc.GenerateVHCResponseEntity
import com.evdenia.smtpm.data.model.vhc.VHCFile
import com.evdenia.smtpm.data.model.vhc.VHCFileResponseEntity
import com.evdenia.smtpm.databinding.ActivityVhcBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.recordaudio.RecordAudioActivity
import com.evdenia.smtpm.presentation.recordaudio.VHCAudiosRecyclerViewAdapter
import com.evdenia.smtpm.presentation.vhc.adapter.VHCImagesRecyclerViewAdapter
import com.evdenia.smtpm.presentation.vhc.adapter.VHCSpinnerRecyclerViewAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.MessageTime
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.VHCFileType
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getRealPathFromURI
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.hideSoftKeyboardOnFocusLostEnabled
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.saveImage
import com.evdenia.smtpm.util.sha512
import com.evdenia.smtpm.util.showMessage
import com.evdenia.smtpm.util.showOptionDialog
import com.evdenia.smtpm.util.showPopUpMessage
import com.evdenia.smtpm.util.showSimpleDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Timer
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All state of a pending send lives in fields so that onSaveInstanceState can write it out and
 * onCreate can restore it after rotation.
 */
class VHCActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVhcBinding

    /**
     * Filled by inject(), so setUpViewModel must run after inject() in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vhcViewModel: VHCViewModel

    @Inject
    lateinit var navigator: Navigator
    /**
     * Created in onCreate before setUpViewModel, because the loadingState and progressUpload
     * observers call it as soon as they are registered.
     */
    internal lateinit var dialogLoading : DialogLoading

    internal lateinit var vhcImagesRecyclerViewAdapter: VHCImagesRecyclerViewAdapter

    /**
     * Images and videos still to upload. A successful upload removes its item, so what remains is
     * exactly the pending work. It is saved under "listMultimedia".
     */
    private var multimediaList = ArrayList<VHCFile>()
    private var audioList = ArrayList<VHCFile>()
    /**
     * Only index 0 is ever read: for the job-details request, to preselect the spinner entry and
     * for the job-details error text.
     */
    private var activeJobs: ArrayList<ProductiveJobEntity>? = null
    /**
     * Stays null until the user picks a work order. Send then only marks the spinner in red. It is
     * set back to null once every file has been uploaded.
     */
    internal var productiveJobSelected: ProductiveJobEntity? = null
    /**
     * Zero means no VHC exists yet on the server, so sendRemainingFiles calls generateVHC instead
     * of uploading. It goes back to 0 when the chain ends, whether it succeeded or failed.
     */
    private var idVHC = 0
    private lateinit var vhcAudiosRecyclerViewAdapter: VHCAudiosRecyclerViewAdapter
    /**
     * Index of the last multimedia item. It starts at -1, so the first ++ inserts at 0. With 3
     * items it is 2, and removing one brings it to 1, so the next insert lands at 2.
     */
    internal var positionNewItemMultimedia = -1
    private var positionNewItemAudios = -1
    /**
     * Set to true on restore so that the automatic onItemSelected fired when setupSpinnerAdapter
     * installs the adapter is swallowed once and productiveJobSelected keeps its restored value.
     */
    private var defaultSelectedSpinnerJob = false
    /**
     * True only when the saved bundle had a plate and a populated spinner. While it is true,
     * observers skip re-delivered LiveData values, so dialogs and uploads are not replayed after
     * rotation. buttonSendFilesPressed clears it.
     */
    private var configurationChanged = false
    private var listOT = ArrayList<ProductiveJobEntity>()
    /**
     * These counters only feed the final summary message. They rise once per successful upload
     * response and are zeroed when the chain ends.
     */
    private var numImagesSent = 0
    private var numVideosSent = 0
    private var numAudiosSent = 0

    /**
     * Debounce for the plate field. A cancelled java.util.Timer cannot schedule again, so
     * afterTextChanged always creates a new one.
     */
    private var timerPlateEditText = Timer()
    /**
     * Delay in milliseconds after the last keystroke before the plate closure runs.
     */
    private var timerDelay = 2000L

    /**
     * Each non-null entry is removed through deleteVideo after a multimedia upload is started and
     * when the screen is left.
     */
    private var tempVideoUri: ArrayList<Uri?> = ArrayList()
    /**
     * Queue of videos still to pass through ProcessVideoActivity, one at a time. The
     * resultForVideoProcess callback takes the next entry from the front.
     */
    private val pendingVideoUris = ArrayList<Uri>()
    /**
     * Kept in the same order as the criticality spinner items, so a spinner position indexes
     * straight into this list.
     */
    private var listCriticalityLevel = emptyList<CriticalityLevel>()
    /**
     * Upload size limit in whole megabytes, compared with getFileSizeFromUri. rMaxLength replaces
     * it, falling back to 20 when it delivers null.
     */
    internal var maxSizeFile = 20

    /**
     * Used before Android 13 for ACTION_GET_CONTENT picks. A cancelled pick or missing data intent
     * is ignored.
     */
    private var resultForImageGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                imagePickedFromGallery(data)
            }
        }
    }

    /**
     * The multi-select photo picker returns a list of URIs, which is empty when the picker is
     * closed. The list is handed to a closure on lifecycleScope, so the work stops if the activity
     * is destroyed.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { imageUri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            lifecycleScope.launch(block = VHCActivityPickImageClosure1x1(this, imageUri))
        }


    /**
     * The camera writes straight into photoUri, which getImageFromCamera created before launching.
     * That is why only the result code is checked and the returned intent is not read.
     */
    private var resultForTakePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val randomID = randomString()
                // Both values are whole MB. A 19.9 MB photo gives 19 and passes, a 20.5 MB photo
                // gives 20 and is rejected. A size the provider cannot report gives 0 and always
                // passes.
                if (getFileSizeFromUri(photoUri!!) < maxSizeFile) {
                val inputStream = contentResolver.openInputStream(photoUri!!)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
                // isExtraWork = true makes manageImage track the re-encoded file for cleanup and
                // delete the original capture file.
                manageImage(bitmap, randomID, true)
            } else {
                showSimpleDialog(this, getString(R.string.image_size_error)) { _, _ -> }
            }
        }
    }

    /**
     * Single-video picker for Android 13 and up. The URI is null when the user cancels. The chosen
     * video goes through ProcessVideoActivity before it is added.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val intent = Intent(this, ProcessVideoActivity::class.java)
                intent.putExtra("file", uri.toString())
                resultForVideoProcess.launch(intent)
            }
        }

    /**
     * Pre-Android 13 document picker, which may return several videos in clipData.
     * videoPickedFromGallery queues them.
     */
    private var resultForVideoGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                videoPickedFromGallery(data)
            }
        }
    }

    /**
     * Camera capture returns the recorded video URI in the result intent, so it reuses the gallery
     * path through ProcessVideoActivity.
     */
    private var resultForTakeVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                videoPickedFromGallery(data)
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current millisecond into cacheDir and
     * returns a FileProvider URI for it, used as a video thumbnail. Any exception yields null. A
     * null bitmap skips compress but still produces a URI to an empty file.
     */
    private fun bitmapToUri(bitmap: Bitmap?): Uri? {
        return try {
            val path = File(this.cacheDir, "${Calendar.getInstance().timeInMillis}.jpg")
            FileOutputStream(path).use { stream ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            // The authority must match the FileProvider declared as packageName + ".fileprovider",
            // or getUriForFile throws and the catch returns null.
            FileProvider.getUriForFile(this, packageName + ".fileprovider", path)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of a provider query. It returns 0 when the
     * cursor is null, has no rows, or lacks the size column.
     */
    internal fun getFileSizeFromUri(fileUri: Uri): Long {
        var fileSize: Long = 0
        val cursor = contentResolver.query(fileUri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    fileSize = it.getLong(sizeIndex)
                }
            }
        }
        // Integer division truncates, so 25,165,824 bytes gives 24 and 1,048,575 bytes gives 0.
        return fileSize / (1024 * 1024) // Return the size in MB
    }

    /**
     * RecordAudioActivity returns the recorded file path. The file is added to listTemporalFiles
     * so it is removed when leaving the screen.
     */
    private var resultForRecordAudio = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.let { data ->
                val randomID = randomString()
                // The "pathAudio" extra is required. Its absence throws here rather than adding an
                // item without a path.
                val fileForTransparency = File(data.getStringExtra("pathAudio")!!)
                listTemporalFiles.add(fileForTransparency)
                // Pre-incrementing places the new audio right after the current last item, e.g. -1
                // becomes 0 for the first recording.
                vhcAudiosRecyclerViewAdapter.addItem(
                    VHCFile(
                        image = null,
                        processed = false,
                        fileType = VHCFileType.AUDIO,
                        video = null,
                        pathAudio = data.getStringExtra("pathAudio"),
                        thumbnail = null,
                        randomid = randomID,
                    ),
                    ++positionNewItemAudios
                )
            }
        }
    }

    /**
     * Appends the top recognition result to the existing observations with a space between, e.g.
     * "Brakes worn" and "front left" give "Brakes worn front left". An empty field gives a leading
     * space.
     */
    private val speechRecognizer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val currentObservations = binding.vhcActivityObservations.text.toString()
            // EXTRA_RESULTS is ordered from most to least confident, so index 0 is the best
            // transcript.
            val transcriptResponse = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            val newObservations = "$currentObservations $transcriptResponse"
            binding.vhcActivityObservations.setText(newObservations)
        }
    }

    /**
     * Called once per processed video. It adds the result with a thumbnail and then starts the
     * next queued video, so a multi-selection is processed one video after another.
     */
    private var resultForVideoProcess: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val videoPath = data.getStringExtra("pathVideo") ?: ""
                val videoUri = Uri.parse(videoPath)
                val mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(this, videoUri)

                // frameAtTime with no time argument returns a representative frame, which
                // bitmapToUri stores as a JPEG for the list thumbnail.
                val thumb = mediaMetadataRetriever.frameAtTime
                val fileVideo = File(videoPath)
                val randomID = randomString()
                val uri = bitmapToUri(thumb)

                listTemporalFiles.add(fileVideo)
                // Positional arguments are image = null, processed = false, fileType = VIDEO,
                // video = fileVideo, pathAudio = null, thumbnail = uri and randomid.
                vhcImagesRecyclerViewAdapter.addItem(
                    VHCFile(null, false, VHCFileType.VIDEO, fileVideo, null, uri, randomID),
                    ++positionNewItemMultimedia
                )
            }
        }
        // This runs whatever the result code, so one cancelled or failed video does not stop the
        // queue. With three picked videos, item 0 is launched first and items 1 and 2 follow here
        // in turn until the queue is empty.
        if (pendingVideoUris.isNotEmpty()) {
            val intent = Intent(this, ProcessVideoActivity::class.java)
            intent.putExtra("file", pendingVideoUris.removeAt(0).toString())
            resultForVideoProcess.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVhcBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Must come before setUpViewModel, because it fills viewModelFactory and navigator.
        inject()

        // Initialises the preferences before the first read of AppPreferences.userId below.
        AppPreferences.init(this)

        title = getActivityTitle(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // May be null when the caller passed no active jobs. loadActiveJobsInfo and
        // selectOTUserActive then do nothing.
        activeJobs = intent.getParcelableArrayListExtra<ProductiveJobEntity>("activejobs")

        dialogLoading = DialogLoading(this)

        binding.vhcActivitySendButton.setOnClickListener {
            buttonSendFilesPressed()
        }

        binding.buttonAddAudios.setOnClickListener {
            goToRecordAudio()
        }

        setUpViewModel()

        // The result arrives through rMaxLength and updates maxSizeFile. Until then the default of
        // 20 MB applies.
        vhcViewModel.getMaxLength(AppPreferences.userId)

        // Requests details of the first active job. On success, jobDetailsResponse writes its
        // plate (or VIN) into the plate field.
        loadActiveJobsInfo()

        //region Rotate
        if (savedInstanceState != null) {
            // Restores the chain state written by onSaveInstanceState. The !! reads rely on that
            // method always writing those list keys.
            configurationChanged = savedInstanceState.getBoolean("configurationChanged", false)
            // The first spinner selection after restore is swallowed only when the bundle marked a
            // real configuration change.
            defaultSelectedSpinnerJob = configurationChanged
            listOT = savedInstanceState.getParcelableArrayList<ProductiveJobEntity>("listSpinnerOT")!!
            productiveJobSelected = savedInstanceState.getParcelable("productiveJobSelected")
            numImagesSent = savedInstanceState.getInt("numImagesToSend")
            numVideosSent = savedInstanceState.getInt("numVideosToSend")
            numAudiosSent = savedInstanceState.getInt("numAudiosToSend")
            idVHC = savedInstanceState.getInt("id_vhc")
            positionNewItemAudios = savedInstanceState.getInt("positionNewItemAudios")
            positionNewItemMultimedia = savedInstanceState.getInt("positionNewItemMultimedia")
            multimediaList = savedInstanceState.getParcelableArrayList("listMultimedia")!!
            audioList = savedInstanceState.getParcelableArrayList("listAudios")!!
            // Re-enables the input buttons after rotation, since a restored work order is already
            // selected.
            if (configurationChanged) {
                binding.buttonAddAudios.isEnabled = true
                binding.buttonAddMultimedia.isEnabled = true
                binding.vhcActivitySendButton.isEnabled = true
            }
        }

        // Adapters are rebuilt from the restored lists, and the restored positionNew* counters
        // continue from the same last index.
        vhcImagesRecyclerViewAdapter = setupMultimediaRecyclerViewAdapter(multimediaList)
        vhcAudiosRecyclerViewAdapter = setupAudiosRecyclerViewAdapter(audioList)
        setupRecyclerDependsOrientation()
        // On a fresh start the spinner is filled by the jobsResponseEntity observer. After
        // rotation the saved listOT is reused instead.
        if (configurationChanged) {
            setupSpinnerAdapter(listOT)
        }
        //endregion


        //region Adding multimedia
        binding.buttonAddMultimedia.setOnClickListener{
            // The item index follows the order of R.array.options_VHC: gallery image, camera
            // image, gallery video, camera video.
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.TITLE_ALERT_VHC_OPTIONS)
                .setItems(
                    resources.getStringArray(R.array.options_VHC)
                ) { _, which ->
                    when (which) {
                        0 -> getImageFromGallery()
                        1 -> getImageFromCamera()
                        2 -> getVideoFromGallery()
                        3 -> getVideoFromCamera()
                    }
                }
                .create()
            dialog.show()
        }
        //endregion

        if (deleteCache) {
            // deleteCache is cleared inside deletePendingCache, so this runs at most once until
            // the flag is set again.
            deletePendingCache()
        }

        // Starts speech input through the speechRecognizer launcher, whose result is appended to
        // the observations. Devices without recognition get a dialog instead.
        binding.vhcMic.setOnClickListener {
            if (isSpeechRecognitionAvailable(this))
                listen(speechRecognizer)
            else
                showSimpleDialog(this, getString(R.string.your_device_have_not_voice_recognition)) { _, _ -> }
        }

        // Criticality levels are requested here and handled asynchronously by the
        // rCriticalityLevel observer.
        showSpinner()
        clickOnCriticalityLevel()
    }

    /**
     * Only servers reporting apiVersion 22 or higher are asked for criticality levels. Otherwise
     * the rCriticalityLevel observer never runs, so it never makes the level row visible.
     */
    private fun showSpinner() {
        if (AppPreferences.apiVersion >= 22) {
            vhcViewModel.getCriticalityLevel(
                AppPreferences.userId,
                AppPreferences.idCompany,
                AppPreferences.idSite,
                AppPreferences.idEmployee
            )
        }
    }

    /**
     * The selected level is stored in AppPreferences, which is where sendCommitAndGenerateVhcId
     * reads it.
     */
    private fun clickOnCriticalityLevel() {
        binding.spCriticalityLevel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // p2 is the spinner position. The adapter was built from listCriticalityLevel in
                // the same order, so the index matches.
                AppPreferences.criticalityLevel = listCriticalityLevel[p2].idCriticalityLevel
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * No menu items are inflated. Returning true only keeps the options menu enabled.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean { return true }

    /**
     * The action-bar Up arrow cleans temporary files and finishes the activity once that cleanup
     * coroutine has run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            deletePendingCache()
            deleteBeforeBackToHome(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back runs the same cleanup without finishing it itself, because super.onBackPressed finishes
     * the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        deleteBeforeBackToHome()
        super.onBackPressed()
    }

    /**
     * Runs in GlobalScope so the cleanup is not cancelled when the activity is destroyed. It
     * deletes tracked temporary files and temporary videos, then finishes only when isFinish is
     * true.
     */
    private fun deleteBeforeBackToHome(isFinish: Boolean = false) {
        GlobalScope.launch {
            deletePendingCache()
            // listTemporalFiles holds recorded audio, processed videos and camera images
            // re-encoded by manageImage. Each one that still exists is deleted.
            if(listTemporalFiles.isNotEmpty()) {
                listTemporalFiles.forEach { file ->
                    if(file.exists()) file.delete()
                }

                listTemporalFiles.clear()
            }
            // Each non-null URI is removed both as a file and through the content resolver by
            // deleteVideo.
            tempVideoUri.forEach { uri ->
                if (uri != null) {
                    deleteVideo(uri)
                }
            }
            tempVideoUri.clear()
            deletePendingCache()
            // Finishing comes last, after every deletion in this coroutine has been started.
            if (isFinish) {
                finish()
            }
        }
    }

    /**
     * Clears deleteCache first so onCreate does not repeat the cleanup, then passes
     * externalCacheDir to a closure on GlobalScope.
     */
    private fun deletePendingCache() {
        deleteCache = false
        val path = externalCacheDir
        GlobalScope.launch(block = VHCActivityDeletePendingCacheClosure(path))
    }

    private fun inject() { (application as MainApp).component.inject(this) }

    /**
     * The callback runs when the adapter removes an item, keeping positionNewItemMultimedia one
     * below the item count so the next ++ insert lands at the end.
     */
    private fun setupMultimediaRecyclerViewAdapter(mutableList: ArrayList<VHCFile>) : VHCImagesRecyclerViewAdapter {
        return VHCImagesRecyclerViewAdapter(this,  mutableList, object : VHCImagesRecyclerViewAdapter.OnPositionUpdate{
            override fun positionUpdate() {
                positionNewItemMultimedia -= 1
                positionNewItemMultimedia
            }
        })
    }

    /**
     * Same counter rule for audio. With two recordings the counter is 1, and after one is removed
     * it is 0.
     */
    private fun setupAudiosRecyclerViewAdapter(audioList: ArrayList<VHCFile>) : VHCAudiosRecyclerViewAdapter {
        return VHCAudiosRecyclerViewAdapter(this, audioList, object : VHCAudiosRecyclerViewAdapter.OnPositionUpdate {
            override fun positionUpdate() {
                positionNewItemAudios -= 1
                positionNewItemAudios
            }
        })
    }

    /**
     * The result comes back through resultForRecordAudio.
     */
    private fun goToRecordAudio() {
        val intent = Intent(this, RecordAudioActivity::class.java)
        resultForRecordAudio.launch(intent)
    }

    /**
     * Orientation values other than portrait or landscape leave both lists without a layout
     * manager.
     */
    private fun setupRecyclerDependsOrientation() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setupRecyclersViewHorizontal()
            Configuration.ORIENTATION_PORTRAIT -> setupRecyclersViewVertical()
        }
    }

    private fun setupRecyclersViewVertical() {
        binding.vhcActivityImages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.vhcActivityImages.adapter = vhcImagesRecyclerViewAdapter

        binding.vhcActivityAudios.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.vhcActivityAudios.adapter = vhcAudiosRecyclerViewAdapter
    }

    /**
     * Landscape shows both lists as two-column grids.
     */
    private fun setupRecyclersViewHorizontal() {
        binding.vhcActivityImages.layoutManager = GridLayoutManager(this, 2)
        binding.vhcActivityImages.adapter = vhcImagesRecyclerViewAdapter

        binding.vhcActivityAudios.layoutManager = GridLayoutManager(this, 2)
        binding.vhcActivityAudios.adapter = vhcAudiosRecyclerViewAdapter
    }

    /**
     * The ViewModel is scoped to this activity, so it survives rotation and re-delivers its latest
     * LiveData values to the new observers. configurationChanged guards against acting on those
     * replays.
     */
    private fun setUpViewModel() {
        vhcViewModel = ViewModelProviders.of(this, viewModelFactory).get(VHCViewModel::class.java)
        bindEvents()
    }

    /**
     * The configurationChanged mark is written only when a plate is typed and the work-order
     * spinner shows rows. Without it, observers act normally after restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (binding.vhcActivityPlate.text != null && binding.vhcActivityPlate.text.isNotEmpty() && binding.vhcActivityOTS.childCount != 0)
            outState.putBoolean("configurationChanged", true)
        outState.putInt("positionNewItemMultimedia", positionNewItemMultimedia)
        outState.putInt("positionNewItemAudios", positionNewItemAudios)
        outState.putParcelable("productiveJobSelected", productiveJobSelected)
        outState.putParcelableArrayList("listMultimedia", multimediaList)
        outState.putParcelableArrayList("listSpinnerOT", listOT)
        outState.putParcelableArrayList("listAudios", audioList)
        outState.putInt("id_vhc", idVHC)
        outState.putInt("numImagesToSend", numImagesSent)
        outState.putInt("numVideosToSend", numVideosSent)
        outState.putInt("numAudiosToSend", numAudiosSent)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registers every ViewModel observer plus the plate and observation field behaviour. It is
     * called once from setUpViewModel.
     */
    private fun bindEvents() {
        // state.result true shows the loading dialog and false hides it, always with the latest
        // message.
        vhcViewModel.loadingState.observe(this) { state ->
            if (!configurationChanged) {
                dialogLoading.updateMessage(state.message)
                if (state.result)
                    dialogLoading.show()
                else
                    dialogLoading.dismiss()
            }
        }

        // Null falls back to the 20 MB default.
        vhcViewModel.rMaxLength.observe(this){
            maxSizeFile = it ?: 20
        }

        // Shows upload progress as "<send_file>: NN%" in the loading dialog.
        vhcViewModel.progressUpload.observe(this) { progress ->
            dialogLoading.updateMessage("${getString(R.string.send_file)}: $progress%")
        }
        // The transcription response replaces the observations text; it does not append to it.
        vhcViewModel.responseTranscribe.observe(this) { response ->
            binding.vhcActivityObservations.setText(response)
        }

        // Handles the generateVHC reply, the first step of every send.
        vhcViewModel.vhcGenerateVHCResponseEntity.observe(this) { response: GenerateVHCResponseEntity? ->
            if (response != null && !configurationChanged) {
                // With no files attached the check is complete here. The confirmation dialog
                // clears the observations when dismissed, and the buttons come back only if a work
                // order is selected.
                if (response.responseCode == "200") {
                    if (multimediaList.isEmpty() && audioList.isEmpty()) {
                        showSimpleDialog(this, getString(R.string.sendVHCSOk)) { _, _ ->
                            binding.vhcActivityObservations.setText("")
                        }
                        if (binding.vhcActivityOTS.selectedItemPosition != -1) {
                            binding.vhcActivitySendButton.isEnabled = true
                            binding.buttonAddMultimedia.isEnabled = true
                            binding.buttonAddAudios.isEnabled = true
                        }
                    } else {
                        // With files attached, the new id switches sendRemainingFiles from
                        // generating to uploading the first pending file.
                        idVHC = response.idVHC!!
                        sendRemainingFiles()
                    }
                } else {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which releases the lock set by
                    // getOrientation.
                    requestedOrientation = -1
                    binding.vhcActivitySendButton.isEnabled = true
                    binding.buttonAddMultimedia.isEnabled = true
                    binding.buttonAddAudios.isEnabled = true
                    var responseMessage = response.responseMessage
                    // When responseMessageTranlatable is "1", the message is the name of a string
                    // resource and is resolved to local text.
                    if (response.responseMessageTranlatable == "1") {
                        responseMessage = getStringFromResourcesByName(this, responseMessage!!)
                    }
                    defaultMessage(getString(R.string.vhc), responseMessage ?: "")
                }
            }
        }
        // Posted after each successful upload while files remain. It starts the next upload only
        // if an unprocessed file exists, checking multimedia first and audio only when multimedia
        // is empty.
        vhcViewModel.sendRemainingFiles.observe(this) { send ->
            if (send != null && !configurationChanged && send) {
                if (multimediaList.size > 0) {
                    for (file in multimediaList) {
                        if (!file.processed) {
                            sendRemainingFiles()
                            break
                        }
                    }
                } else if (audioList.size > 0) {
                    for (file in audioList) {
                        if (!file.processed) {
                            sendRemainingFiles()
                            break
                        }
                    }
                }
            }
        }
        // Fills the work-order spinner from the jobs response and enables input.
        vhcViewModel.jobsResponseEntity.observe(this) { response: ProductiveJobsOTResponseEntity? ->
            if (response != null && !configurationChanged) {
                if (response.responseCode == "200") {
                    // Several jobs of the same work order collapse into one spinner row.
                    val listSpinnerOT = uniqueWorkOrders(response.jobs)
                        listOT = listSpinnerOT
                        binding.vhcActivityOTS.adapter = VHCSpinnerRecyclerViewAdapter(this, listSpinnerOT)
                        binding.vhcActivityOTS.onItemSelectedListener =
                            VHCActivityBindEventsClosure7x1x1x1(this@VHCActivity, listSpinnerOT)
                        binding.vhcActivitySendButton.isEnabled = true
                        binding.buttonAddAudios.isEnabled = true
                        binding.buttonAddMultimedia.isEnabled = true
                        // Preselects the active job's work order, which fires the listener
                        // installed above.
                        selectOTUserActive()
                } else {
                    defaultMessage(getString(R.string.vhc), String.format(
                        getString(R.string.ERROR_UNABLE_GET_OTS_JOBS), binding.vhcActivityPlate.text.toString()))
                }
            }
        }
        // info is placed into the ERROR_UNABLE_GET_OTS_FOR_PLATE format.
        vhcViewModel.jobsFailed.observe(this) { info: String? ->
            if (info != null && !configurationChanged) {
                defaultMessage(getString(R.string.ERROR), String.format(
                    getString(R.string.ERROR_UNABLE_GET_OTS_FOR_PLATE), info))
            }
        }
        // Upload replies count only while a plate is typed and the spinner has rows. Other replies
        // are ignored.
        vhcViewModel.vhcSendFileResponseEntity.observe(this) { response: VHCFileResponseEntity? ->
            if (response != null && !configurationChanged && binding.vhcActivityPlate.text.isNotEmpty() && binding.vhcActivityOTS.childCount != 0) {
                if (response.responseCode == "200") {
                    // The reply's randid identifies which local file was accepted. That item is
                    // counted by type, removed from the list and adapter, and the position counter
                    // drops with it.
                    for ((index, image) in multimediaList.withIndex()) {
                        if (image.randomid == response.randid) {
                            image.processed = true
                            when (image.fileType) {
                                VHCFileType.IMAGE, VHCFileType.IMAGE_CAMERA, VHCFileType.EDITED_IMAGE -> numImagesSent += 1
                                VHCFileType.VIDEO, VHCFileType.VIDEO_CAMERA -> numVideosSent += 1
                            }
                            multimediaList.removeAt(index)
                            vhcImagesRecyclerViewAdapter.notifyItemRemoved(index)
                            positionNewItemMultimedia -= 1
                            break
                        }
                    }

                    // Keep sending while a file is still pending; otherwise the VHC is finished
                    if (multimediaList.size > 0) {
                        for (image in multimediaList) {
                            if (!image.processed) {
                                vhcViewModel.sendRemainingFiles.postValue(true)
                                return@observe
                            }
                        }
                    } else if (audioList.size > 0) {
                        for ((index, audio) in audioList.withIndex()) {
                            if (audio.randomid == response.randid) {
                                audio.processed = true
                                numAudiosSent += 1
                                audioList.removeAt(index)
                                vhcAudiosRecyclerViewAdapter.notifyItemRemoved(index)
                                positionNewItemAudios -= 1
                                positionNewItemAudios
                                break
                            }
                        }
                        if (audioList.size > 0) {
                            for (audio in audioList) {
                                if (!audio.processed) {
                                    vhcViewModel.sendRemainingFiles.postValue(true)
                                    return@observe
                                }
                            }
                        }
                    }

                    // Reached only when nothing is left to send. It unlocks orientation and resets
                    // the form for the next check.
                    requestedOrientation = -1

                    binding.vhcActivityPlate.setText("")
                    productiveJobSelected = null
                    binding.vhcActivityOTS.adapter =
                        VHCSpinnerRecyclerViewAdapter(this, ArrayList<ProductiveJobEntity>())
                    binding.vhcActivityObservations.setText("")
                    // Reloads the first active job so the plate field is filled again.
                    loadActiveJobsInfo()

                    // Format arguments are passed in the order images, audios, videos.
                    // IMAGES_VIDEOS_SENT must use that order.
                    defaultMessage(
                        getString(R.string.vhc),
                        String.format(
                            getString(R.string.IMAGES_VIDEOS_SENT),
                            numImagesSent,
                            numAudiosSent,
                            numVideosSent
                        )
                    )

                    idVHC = 0
                    numVideosSent = 0
                    numImagesSent = 0
                    numAudiosSent = 0
                } else {
                    // On a rejected upload the chain stops. Counters and idVHC reset, so the next
                    // Send generates a new VHC for the files still in the lists.
                    idVHC = 0
                    numVideosSent = 0
                    numImagesSent = 0
                    numAudiosSent = 0
                    requestedOrientation = -1
                    var responseMessage = response.responseMessage
                    if (response.responseMessageTranlatable == "1") {
                        responseMessage = getStringFromResourcesByName(this, responseMessage!!)
                    }
                    defaultMessage(getString(R.string.vhc), responseMessage ?: "")
                }
            }
        }
        // A transport failure on upload unlocks orientation and shows the message. It leaves the
        // send and add buttons as they are.
        vhcViewModel.vhcSendFileResponseFailed.observe(this) { message: String? ->
            if (message != null && !configurationChanged) {
                requestedOrientation = -1
                defaultMessage(getString(R.string.send_file), message)
            }
        }
        // Generation failed, so the buttons are re-enabled and idVHC stays 0 for a retry.
        vhcViewModel.vhcGenerateVHCFailed.observe(this) { message: String? ->
            if (message != null && !configurationChanged) {
                requestedOrientation = -1
                binding.vhcActivitySendButton.isEnabled = true
                binding.buttonAddMultimedia.isEnabled = true
                binding.buttonAddAudios.isEnabled = true
                defaultMessage(getString(R.string.vhc), message)
            }
        }
        // Deletes files the ViewModel reports as finished with and shows a long pop-up if the
        // deletion fails.
        vhcViewModel.vhcFileToDelete.observe(this) { file: File? ->
            if (file != null && !configurationChanged) {
                if (!file.delete()) {
                    showPopUpMessage(this, getString(R.string.ERROR_DELETING_TEMP_FILE), MessageTime.LONG)
                }
            }
        }
        // Hides the keyboard when the plate field loses focus.
        hideSoftKeyboardOnFocusLostEnabled(binding.vhcActivityPlate, true)
        // Each edit cancels the pending plate task, so only the last edit in a burst schedules a
        // run.
        binding.vhcActivityPlate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                timerPlateEditText.cancel()
                timerPlateEditText.purge()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Typing "1234ABC" quickly schedules a single run of the closure 2000 ms after the
            // final character. The task runs on the Timer's own thread.
            override fun afterTextChanged(s: Editable) {
                timerPlateEditText = Timer()
                timerPlateEditText.schedule(
                    VHCActivityBindEventsAfterTextChangedClosure12x1x1(this@VHCActivity, binding.vhcActivityPlate),
                    timerDelay
                )
            }
        })

        hideSoftKeyboardOnFocusLostEnabled(binding.vhcActivityObservations, true)
        // Fills the plate field from the job details. The resulting text change triggers the
        // debounced plate task.
        vhcViewModel.jobDetailsResponse.observe(this) { response ->
                if (!configurationChanged) {
                    if (response.responseCode == "200") {
                        // updatePlate falls back to the VIN when the plate is null.
                        updatePlate(response.job!!)
                    } else {
                        response.responseMessage?.apply {
                            defaultMessage(
                                getString(R.string.PICAJE),
                                if (response.responseMessageTranlatable == "1") getStringFromResourcesByName(this@VHCActivity, this) else this
                            )
                        }
                    }
                }
            }
        // The error message names the first active job's series, OT number, year and job id.
        vhcViewModel.jobDetailsResponseFailed.observe(this) { message ->
            if (message != null && !configurationChanged) {
                defaultMessage(
                    this@VHCActivity.getString(R.string.ERROR),
                    String.format(
                        getString(R.string.ERROR_IMPOSSIBLE_GET_JOB_INFO),
                        activeJobs!![0].idSerie, activeJobs!![0].numOT, activeJobs!![0].yearOT, activeJobs!![0].idJob, message
                    )
                )
            }
        }

        // Shows the criticality row only once levels arrive, and fills its spinner with their
        // descriptions.
        vhcViewModel.rCriticalityLevel.observe(this) {
            listCriticalityLevel = it
            binding.llCriticalityLevel.visibility = View.VISIBLE
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, it.map { level ->
                level.description
            })

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spCriticalityLevel.adapter = adapter

            // -1 means no level stored yet. Otherwise the stored id is looked up, e.g. levels with
            // ids [3, 5] and a stored 5 give position 1.
            if (AppPreferences.criticalityLevel != -1) {
                val pos = it.indexOfFirst { level ->
                    level.idCriticalityLevel == AppPreferences.criticalityLevel
                }
                binding.spCriticalityLevel.setSelection(pos)
            } else {
                // With no stored level, the first level becomes the default sent with generateVHC.
                // An empty list stores nothing.
                listCriticalityLevel.firstOrNull()?.let { level ->
                    AppPreferences.criticalityLevel = level.idCriticalityLevel
                }
            }
        }

        // A null error message shows an empty dialog.
        vhcViewModel.rCriticalityLevelError.observe(this) {
            showSimpleDialog(this, it.orEmpty()){_,_->}
        }
    }

    //region Get multimedia from gallery and camera
    private fun getImageFromGallery() {
        // Android 13 and up use the system photo picker. Older versions use ACTION_GET_CONTENT,
        // which returns one URI in data or several in clipData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            resultForImageGallery.launch(intent)
        }
    }

    /**
     * The capture file in externalCacheDir is named by the current millisecond. photoUri and
     * fileImageTakePicture must be set before launching, because resultForTakePicture reads
     * photoUri and manageImage deletes the file.
     */
    private fun getImageFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        fileImageTakePicture = File(externalCacheDir?.absolutePath,
            Calendar.getInstance().timeInMillis.toString() + ".jpg")
         photoUri = FileProvider.getUriForFile(this,
             packageName + ".fileprovider", fileImageTakePicture!!)
        // EXTRA_OUTPUT makes the camera write the full image to photoUri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        resultForTakePicture.launch(intent)
    }

    /**
     * Android 13 and up allow one video through the picker. Older versions allow several through
     * ACTION_OPEN_DOCUMENT, and those are queued by videoPickedFromGallery.
     */
    private fun getVideoFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickVideo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "video/*"
            }
            resultForVideoGallery.launch(intent)
        }
    }

    /**
     * The recorded video URI comes back in the result intent.
     */
    private fun getVideoFromCamera() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        resultForTakeVideo.launch(intent)
    }

    /**
     * Decodes every picked image in parallel on Dispatchers.IO, then adds each one through
     * manageImage on the main side. Images that a closure rejects (null result) show the size
     * error.
     */
    private fun imagePickedFromGallery(data: Intent) {
        lifecycleScope.launch {
            try {
                val randomID = randomString()
                dialogLoading.show()
                // clipData is checked first, because multi-selection fills it while a single pick
                // uses data only. If neither is present, the list is empty and nothing is added.
                val imageUris: List<Uri> = when {
                    data.clipData != null -> List(data.clipData!!.itemCount) { data.clipData!!.getItemAt(it).uri }
                    data.data != null -> listOf(data.data!!)
                    else -> emptyList()
                }
                val deferredImages = imageUris.map { uri ->
                    async(Dispatchers.IO, block = VHCActivityImagePickedFromGalleryDeferredImagesClosure1x1x1(this@VHCActivity, uri))
                }
                // awaitAll keeps the input order, so images are added in the order they were
                // picked.
                val imagesWithOrientation = deferredImages.awaitAll()
                imagesWithOrientation.forEach {
                    if (it != null) {
                        manageImage(it.first, randomID)
                    } else {
                        showSimpleDialog(this@VHCActivity, getString(R.string.image_size_error)) { _, _ -> }
                    }
                }
                dialogLoading.dismiss()
            } catch (e: IOException) {
                e.printStackTrace()
                showSimpleDialog(this@VHCActivity, getString(R.string.image_proccess_error)) { _, _ -> dialogLoading.dismiss() }
            }
        }
    }

    /**
     * Re-encodes the bitmap to a file off the main thread with saveImage, then hands the file and
     * random id to a main-thread closure. A null file from saveImage adds nothing.
     */
    internal fun manageImage(bitMap: Bitmap, randomId: String, isExtraWork: Boolean = false) {

        lifecycleScope.launch(Dispatchers.IO) {
            val fileForTransparency = saveImage(this@VHCActivity, bitMap, dialogLoading)

            // Camera photos track their re-encoded copy for cleanup and delete the original
            // capture, because only the re-encoded file is kept.
            if (isExtraWork) {
                fileForTransparency?.let {
                    listTemporalFiles.add(it)
                }
                fileImageTakePicture?.delete()
            }


            fileForTransparency?.let {
                withContext(Dispatchers.Main, VHCActivityManageImageClosure1x1(this@VHCActivity, it, randomId))
            }
        }
    }


    /**
     * With several videos in clipData and no data URI, items 1 and later are queued and item 0 is
     * processed first. For example, three picks queue two and launch one.
     */
    private fun videoPickedFromGallery(data: Intent) {
        try {
            val clipData = data.clipData
            if (data.data == null && clipData != null) {
                for (i in 1 until clipData.itemCount) pendingVideoUris.add(clipData.getItemAt(i).uri)
            }
            // A single selection arrives in data. Otherwise the first clipData item is used. An
            // empty result launches nothing.
            val videoPath = data.data ?: clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
            if (videoPath != null) {
                val intent = Intent(this@VHCActivity, ProcessVideoActivity::class.java)
                intent.putExtra("file", videoPath.toString())
                resultForVideoProcess.launch(intent)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showSimpleDialog(this, e.message.toString()) { _, _ -> }
        }
    }

    /**
     * Locks the current orientation so rotation cannot recreate the activity in the middle of a
     * send. Later handlers release it with -1.
     */
    private fun getOrientation() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Entry point of a send. It clears configurationChanged so the observers react to the
     * responses of this run.
     */
    private fun buttonSendFilesPressed() {
        getOrientation()
        configurationChanged = false
        if (productiveJobSelected != null) {
            sendRemainingFiles()
        } else {
            (binding.vhcActivityOTS.selectedView as? TextView?)?.apply {
                error = ""
                setTextColor(Color.RED)
                text = getString(R.string.WORKSHOP_ORDER_NEED_WKORDER)
            } ?: binding.vhcActivityOTS.selectedView?.apply {
                (findViewById<View>(R.id.txtDropDownLabel) as TextView?)?.apply {
                    error = ""
                    setTextColor(Color.RED)
                    text = getString(R.string.WORKSHOP_ORDER_NEED_WKORDER)
                }
            }
        }
    }

    /**
     * Disables input, then either generates the VHC (idVHC 0) or starts one upload. Each upload
     * reply triggers the next call through the vhcSendFileResponseEntity and sendRemainingFiles
     * observers.
     */
    private fun sendRemainingFiles() {
        binding.vhcActivitySendButton.isEnabled = false
        binding.buttonAddMultimedia.isEnabled = false
        binding.buttonAddAudios.isEnabled = false
        if (idVHC == 0) {
            // An empty check, with no files attached, needs the user's confirmation first.
            // Declining re-enables the buttons.
            if (multimediaList.isEmpty() && audioList.isEmpty())
                showOptionDialog(this, getString(R.string.vhc), getString(R.string.vchDecission),
                    { _,_ ->
                        sendCommitAndGenerateVhcId()
                    }, { _,_ ->
                        binding.vhcActivitySendButton.isEnabled = true
                        binding.buttonAddMultimedia.isEnabled = true
                        binding.buttonAddAudios.isEnabled = true
                    })
            else
                sendCommitAndGenerateVhcId()
        } else {
            // Only the first unprocessed multimedia file is sent, and audio waits until the
            // multimedia list is empty. Videos send their File and other types send their image.
            if (multimediaList.size > 0) {
                for (file in multimediaList) {
                    if (!file.processed) {
                        if(file.fileType == VHCFileType.VIDEO){
                            vhcViewModel.sendFile(AppPreferences.userId,
                                productiveJobSelected?.idCompany,
                                productiveJobSelected?.idSite,
                                idVHC,
                                file.fileType,
                                file.video!!,
                                AppPreferences.userToken,
                                file.randomid,
                                getString(R.string.send_file)
                            )
                        }
                        else{
                            file.image?.let { image ->
                                vhcViewModel.sendFile(AppPreferences.userId,
                                    productiveJobSelected?.idCompany,
                                    productiveJobSelected?.idSite,
                                    idVHC,
                                    file.fileType,
                                    image,
                                    AppPreferences.userToken,
                                    file.randomid,
                                    getString(R.string.send_file)
                                )
                            }
                        }
                        break
                    }
                }

                // Temporary video URIs are deleted once a multimedia upload has been started.
                tempVideoUri.forEach { uri ->
                    if (uri != null) {
                        deleteVideo(uri)
                    }
                }
            } else if (audioList.size > 0) {
                // Audio is sent from its stored path, one file per call.
                for(audio in audioList){
                    if (!audio.processed) {
                        val file = File(audio.pathAudio!!)
                        vhcViewModel.sendFile(AppPreferences.userId,
                            productiveJobSelected?.idCompany,
                            productiveJobSelected?.idSite,
                            idVHC,
                            audio.fileType,
                            file,
                            AppPreferences.userToken,
                            audio.randomid,
                            getString(R.string.send_file)
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Sends the work-order keys, observations and stored criticality level. The reply arrives in
     * vhcGenerateVHCResponseEntity.
     */
    private fun sendCommitAndGenerateVhcId() {
        vhcViewModel.generateVHC(
            AppPreferences.userId,
            AppPreferences.idEmployee,
            productiveJobSelected?.idCompany,
            productiveJobSelected?.idSite,
            productiveJobSelected?.yearOT,
            productiveJobSelected?.idSerie,
            productiveJobSelected?.numOT,
            binding.vhcActivityObservations.text.toString(),
            AppPreferences.userToken,
            getString(R.string.process_request),
            AppPreferences.criticalityLevel
        )
    }
    //endregion

    //region UNIQ IMAGE RANDOM
    internal fun randomString(): String {
        // Hashes a random number in 0..9999 and draws again if the hash is already a randomid in
        // either list. The id pairs each upload with its reply's randid.
        return sha512(Random.nextInt(10000).toString()).run {
            if (!multimediaList.any { it.randomid == this } && !audioList.any { it.randomid == this }) this else randomString()
        }
    }
    //endregion

    private fun loadActiveJobsInfo() {
        // Only the first active job is looked up. The reply arrives in jobDetailsResponse.
        if (activeJobs != null && activeJobs!!.size > 0) {
            val job = activeJobs!![0]
            vhcViewModel.getJobsDetails(
                AppPreferences.userId,
                AppPreferences.idEmployee,
                job.idCompany,
                job.idSite,
                job.idSerie,
                job.numOT,
                job.yearOT,
                job.idJob,
                getString(R.string.process_request)
        )


        }
    }

    /**
     * Shows the plate, or the VIN when the job has no plate.
     */
    private fun updatePlate(job: JobDetailEntity) {
        var plate = job.plate
        if (plate == null) {
            plate = job.VIN
        }
        binding.vhcActivityPlate.setText(plate)
    }

    /**
     * Used after rotation. The first selection event is skipped when defaultSelectedSpinnerJob is
     * set. Every later selection picks the job at that position and enables input.
     */
    private fun setupSpinnerAdapter(list: ArrayList<ProductiveJobEntity>) {
        val adapter = VHCSpinnerRecyclerViewAdapter(this,  list)
        binding.vhcActivityOTS.adapter = adapter
        binding.vhcActivityOTS.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (!defaultSelectedSpinnerJob) {
                    productiveJobSelected = list[position]
                    binding.vhcActivitySendButton.isEnabled = true
                    binding.buttonAddMultimedia.isEnabled = true
                    binding.buttonAddAudios.isEnabled = true
                }
                else
                    defaultSelectedSpinnerJob = false
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * Finds the spinner row whose work-order keys match the first active job and selects it. idJob
     * is not compared, matching how uniqueWorkOrders groups jobs.
     */
    private fun selectOTUserActive() {
        if (activeJobs != null && activeJobs!!.size > 0) {
            val temp = activeJobs!![0]
            // The cast relies on the spinner adapter having just been set to
            // VHCSpinnerRecyclerViewAdapter by the jobs observer.
            val spinnerAdapter = binding.vhcActivityOTS.adapter as VHCSpinnerRecyclerViewAdapter
            val list = spinnerAdapter.getItems()
            for (i in list.indices) {
                val pj = list[i] as ProductiveJobEntity
                if (pj.idCompany == temp.idCompany && pj.idSite == temp.idSite && pj.idSerie == temp.idSerie && pj.numOT == temp.numOT &&
                    pj.yearOT == temp.yearOT
                ) {
                    binding.vhcActivityOTS.setSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Keeps the first job of each work order, keyed by company, site, series, OT number and year.
     * For example, [A/job1, A/job2, B/job1] gives [A/job1, B/job1]. A null input gives an empty
     * list.
     */
    private fun uniqueWorkOrders(listItems: List<ProductiveJobEntity>?): ArrayList<ProductiveJobEntity> {
        val temp = ArrayList<ProductiveJobEntity>()
        listItems?.also {
            for (o in it) {
                var add = true
                for (j in temp) {
                    // Every kept entry is compared, so the cost grows with the square of the list
                    // size.
                    if (o.idCompany == j.idCompany &&
                        o.idSite == j.idSite &&
                        o.idSerie == j.idSerie &&
                        o.numOT == j.numOT &&
                        o.yearOT == j.yearOT
                    )
                        add = false
                }
                if (add)
                    temp.add(o)
            }
        }
        return temp
    }

    /**
     * Empty messages are not shown, so callers passing responseMessage ?: "" show nothing when the
     * server sent no message.
     */
    private fun defaultMessage(title: String, message: String) {
        if (message.isNotEmpty())
            showMessage(this,
                title,
                message,
                getString(R.string.ACCEPT),
            null,
            null)
    }

    /**
     * Deletes the video's file when its real path can be resolved, then removes the URI through
     * the content resolver. Empty URIs are skipped.
     */
    private fun deleteVideo(contentUri: Uri) {
        val contentResolver: ContentResolver = contentResolver
        if (contentUri.toString().isNotEmpty()) {
            val path = getRealPathFromURI(contentUri, this)

            if (!path.isNullOrEmpty()) {
                val videoFile = File(path)
                videoFile.delete()
            }

            // Providers that refuse the delete throw SecurityException, which is printed and
            // otherwise ignored.
            try {
                contentResolver.delete(contentUri, null, null)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }



}
