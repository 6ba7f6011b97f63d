/*
 * Lets the user write or dictate a comment for the active work order passed in the intent, attach
 * recorded audio clips, and send them. onCreate inflates the layout, restores any pending audios,
 * then wires the view model, buttons and the audio list adapter. Pressing Send posts a plain text
 * comment, or, when audios exist, uploads them one at a time with the text attached to each. Each
 * successful upload's observer removes the sent clip and starts the next, and the job is returned
 * as the result once everything succeeds.
 */
package com.evdenia.smtpm.presentation.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.appcompat.app.AppCompatActivity
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.comments.CommentWithAudioRequest
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.vhc.VHCFile
import com.evdenia.smtpm.databinding.ActivitySendCommentBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.recordaudio.RecordAudioActivity
import com.evdenia.smtpm.presentation.recordaudio.VHCAudiosRecyclerViewAdapter
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.VHCFileType
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.isSpeechRecognitionAvailable
import com.evdenia.smtpm.util.listen
import com.evdenia.smtpm.util.plateOrVIN
import com.evdenia.smtpm.util.sha512
import com.evdenia.smtpm.util.showMessage
import com.evdenia.smtpm.util.showSimpleDialog
import com.evdenia.smtpm.util.getActivityTitle
import java.io.File
import javax.inject.Inject
import kotlin.random.Random

class SendCommentActivity: AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator


    private lateinit var binding: ActivitySendCommentBinding
    private lateinit var sendCommentViewModel: SendCommentViewModel
    /**
     * Read from the "productivejob" intent extra. Both send paths dereference it with !!, so the
     * activity expects the caller to supply it.
     */
    private var activeJob: ProductiveJobActiveEntity? = null
    private lateinit var dialogLoading: DialogLoading
    /**
     * Pending audios to upload. The same list instance is handed to the adapter and saved across
     * recreation, and it is drained from the front as uploads succeed.
     */
    private var audioList: ArrayList<VHCFile> = ArrayList()
    private var multimediaList: ArrayList<VHCFile> = ArrayList()
    private lateinit var audiosAdapter: VHCAudiosRecyclerViewAdapter
    /**
     * Index where the next recording is inserted. It starts at -1 so the pre-increment gives 0 for
     * the first clip, and the adapter callback lowers it on removal. For example, two recordings
     * leave it at 1, one removal brings it to 0, and the next clip goes in at 1.
     */
    private var positionNewItemAudios:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogLoading = DialogLoading(this)
        if(savedInstanceState != null) {
            // Reads the list stored under the same key in onSaveInstanceState. This must run
            // before prepareViewAndActions, which hands audioList to the adapter.
            audioList = savedInstanceState.getParcelableArrayList<VHCFile>("listAudios")!!
        }
        prepareViewAndActions()
    }


    private fun prepareViewAndActions() {
        //Prepare sharedpreferences
        AppPreferences.init(this)
        // Must come before setUpViewModel, because viewModelFactory is a lateinit field that
        // injection fills.
        inject()
        //Prepare General Titles of Activity
        title = getActivityTitle(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpViewModel()
        binding.sendCommentActivitySendButton.setOnClickListener { sendCommentButtonPressed() }
        binding.btnAddAudios.setOnClickListener { goToRecordAudio() }

        //Context Setup
        activeJob = intent.getParcelableExtra<ProductiveJobActiveEntity>("productivejob")

        // The adapter is built on audioList itself, so both always refer to the same pending
        // clips.
        audiosAdapter = setupAudiosRecyclerViewAdapter(audioList)
        binding.rvAudio.adapter = audiosAdapter

        activeJob?.also {job ->
            binding.sendCommentActivityLblComment.text = getString(R.string.SEND_COMMENT_TO_WORK_ORDER_X).format(
                job.idSerie,
                job.numOT.toString(),
                job.yearOT,
                plateOrVIN(job.plate, job.vin)
            )
        }

        // Starts speech input through the speechRecognizer launcher when recognition is available;
        // otherwise it shows an informational dialog with a no-op button handler.
        binding.sendCommentMic.setOnClickListener {
            if (isSpeechRecognitionAvailable(this)) {
                listen(speechRecognizer)
            }else{
                showSimpleDialog(this, getString(R.string.your_device_have_not_voice_recognition)){_, _ ->
                }
            }
        }
    }

    /**
     * Declared as a property initializer so the launcher is registered before the activity starts,
     * as the Activity Result API requires. A successful recording returns its file path in the
     * "pathAudio" extra.
     */
    private val resultForRecordAudio =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                data?.also {
                    // Each clip gets an id that differs from every id already in the lists.
                    val randomID = randomString()
                    listTemporalFiles.add(File(data.getStringExtra("pathAudio")!!))
                    // The new clip is inserted at the next position, and its file is also tracked
                    // in listTemporalFiles.
                    audiosAdapter.addItem(
                        VHCFile(null, false, VHCFileType.AUDIO, null, it.getStringExtra("pathAudio"), null, randomID),
                        ++positionNewItemAudios
                    )
                }
            }
        }

    private fun setupAudiosRecyclerViewAdapter(audios: ArrayList<VHCFile>):VHCAudiosRecyclerViewAdapter{
        return VHCAudiosRecyclerViewAdapter(this, audios, object : VHCAudiosRecyclerViewAdapter.OnPositionUpdate {
            override fun positionUpdate() {
                positionNewItemAudios -= 1
            }
        })
    }

    private fun goToRecordAudio() {
        val intent = Intent(this@SendCommentActivity, RecordAudioActivity::class.java)
        resultForRecordAudio.launch(intent)
    }


    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    // Generates an id not used yet by any multimedia or audio file
    private fun randomString(): String {
        var randomID: String
        do {
            // Hashes a random integer from 0 to 9999 and retries while any multimedia or audio
            // entry already carries that hash.
            randomID = sha512(Random.nextInt(10000).toString())
        } while (multimediaList.any { it.randomid == randomID } || audioList.any { it.randomid == randomID })
        return randomID
    }

    private fun setUpViewModel() {
        sendCommentViewModel = ViewModelProviders.of(this, viewModelFactory)[SendCommentViewModel::class.java]
        bindEvents()
    }

    private fun bindEvents() {
        // A "200" code closes the screen with the job as result. Any other code shows the server
        // message, if there is one.
        sendCommentViewModel.sendJobCommentResponse.observe(this) {
            it?.let { response ->
                when (response.responseCode) {
                    "200" -> returnToDashboard()
                    else -> {
                        response.responseMessage?.let {
                            val message =
                                if (response.responseMessageTranlatable == "1") {
                                    getStringFromResourcesByName(this, it)
                                } else it
                            showMessage(
                                this,
                                getString(R.string.SEND_COMMENTS_ACTIVITY_TITLE),
                                message,
                                getString(R.string.ACCEPT)
                            )
                        }
                    }
                }
            }
        }

        sendCommentViewModel.sendJobCommentFailed.observe(this) {
            it?.let { error ->
                showMessage(
                    this,
                    getString(R.string.SEND_COMMENTS_ACTIVITY_TITLE),
                    getString(R.string.ERROR_IMPOSSIBLE_SEND_COMMENT).format(error), getString(R.string.accept)
                )
            }

        }

        // The message is updated before show or dismiss, so the dialog never appears with a stale
        // message.
        sendCommentViewModel.isLoadingState.observe(this) { loading ->
            dialogLoading.updateMessage(loading.message)
            if (loading.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }

        // Each success means the head of audioList was just sent, so removing it and notifying
        // position 0 keeps the adapter in step. Uploads therefore run strictly in sequence: three
        // clips make three requests, and the success dialog follows the third.
        sendCommentViewModel.sendAudioCommentResponse.observe(this) {
            audioList.removeFirst()
            audiosAdapter.notifyItemRemoved(0)
            if (audioList.isEmpty()) {
                showMessage(
                    this,
                    getString(R.string.comments),
                    getString(R.string.comment_send_successfull),
                    getString(R.string.accept)) {
                    _,_ -> returnToDashboard() }
            } else {
                sendAudioFile()
            }
        }

        // A failure breaks the chain. The unsent clip stays at the front of audioList, so pressing
        // Send again resumes from it.
        sendCommentViewModel.sendAudioCommentResponseFailed.observe(this) {
            showMessage(this, getString(R.string.comments), it, getString(R.string.accept))
        }
    }

    private fun validateForm(): Boolean {
        // Valid unless the text is empty and there are no audios. Either an empty text with one
        // clip, or a text with no clips, passes.
        return (!(binding.sendCommentActivityComment.text.toString() == "" && audioList.isEmpty()))
            .also {valid ->
                if (!valid) {
                    binding.sendCommentActivityComment.error = getString(R.string.SEND_COMMENT_NEED_COMMENT)
                }
            }
    }

    private fun sendCommentButtonPressed() {
        if (validateForm()) {
            // With audios present, the text travels inside each audio request instead of being
            // posted separately.
            if (audioList.isNotEmpty()) {
                sendAudioFile()
            } else {
                sendCommentViewModel.postJobComment(
                    AppPreferences.userId,
                    AppPreferences.idEmployee,
                    activeJob!!.idCompany,
                    activeJob!!.idSite,
                    activeJob!!.idSerie,
                    activeJob!!.numOT,
                    activeJob!!.yearOT,
                    binding.sendCommentActivityComment.text.toString(),
                    AppPreferences.userToken,
                    getString(R.string.process_request)
                )
            }
        }
    }

    private fun sendAudioFile() {
        // Always uploads the current head of the list, which the success observer removes
        // afterwards.
        val file = File(audioList.first().pathAudio!!)
        sendCommentViewModel.sendCommentWithAudio(
            file,
            CommentWithAudioRequest(
                null,
                AppPreferences.userId,
                AppPreferences.userToken,
                AppPreferences.idCompany,
                AppPreferences.idSite,
                AppPreferences.idEmployee,
                activeJob!!.idSerie!!,
                activeJob!!.numOT!!,
                activeJob!!.yearOT!!,
                binding.sendCommentActivityComment.text.toString().ifEmpty { " " }
            ),
            getString(R.string.send_file)
        )
    }

    private fun returnToDashboard() {
        val intent = Intent()
        //Prepare data to send
        intent.putExtra("productivejob", activeJob)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads back, so pending audios survive recreation.
        outState.putParcelableArrayList("listAudios", audioList)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns true without inflating anything, so the menu is shown but has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    private val speechRecognizer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The recognized text is appended after a space to whatever is already typed,
                // rather than replacing it.
                val previousDescription = binding.sendCommentActivityComment.text.toString()
                // Only the first entry of the results list is used.
                val latestDescription = result.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )?.get(0)
                val newDescription =  "$previousDescription $latestDescription"
                binding.sendCommentActivityComment.setText(newDescription)
            }
        }

}
