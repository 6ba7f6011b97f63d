/*
 * Shows a workshop order's details for the jobs passed in the intent, and opens the order's
 * attachments. onCreate reads the jobs, sets up three RecyclerViews and the view model, then asks
 * the view model for job details and for checking documents. Observers in bindEvents fill the
 * screen from those answers and set the flags that decide which menu entries appear. A tapped
 * attachment is taken from a copy in cacheDir, or requested and received as Base64, written to the
 * cache and exposed as a FileProvider URI. PDFs, images and videos open in in-app preview screens;
 * any other type is looked up in the public Downloads folder and opened with an external app, or
 * copied there first if the user agrees.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.JobDetailAttachmentResponse
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentContract
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingInputData
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter.AttachmentRecyclerViewAdapter
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.adapter.OnAttachmentClickListener
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.plateOrVIN
import com.evdenia.smtpm.util.showOptionDialog
import com.evdenia.smtpm.util.showSimpleDialog
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Acts as the click listener for the attachment list, so onItemClick is where opening an
 * attachment starts.
 */
class ProductiveJobsDetailsActivity : AppCompatActivity(), OnAttachmentClickListener {

    private lateinit var binding: com.evdenia.smtpm.databinding.ActivityProductiveJobsDetailsBinding
    private lateinit var productiveJobsDetailsViewModel: ProductiveJobsDetailsViewModel
    private lateinit var dialogLoading: DialogLoading

    private lateinit var attachmentWorkAdapter: AttachmentRecyclerViewAdapter
    private lateinit var attachmentAdapter: AttachmentRecyclerViewAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator

    /**
     * Read from the "productivejobs" extra and null if that extra is missing; the requests in
     * onCreate and loadJobsDetails are only sent when the list is non-null and not empty.
     */
    private var jobs: ArrayList<ProductiveJobEntity>? = null
    /**
     * These three flags start false, so no options menu is inflated until the questionnaire
     * observer has seen a matching document type.
     */
    private var isCheckingDocument = false
    private var isMaintenancePlan = false
    private var isTechnicalSheet = false
    /**
     * Replaced in full each time rGetQuestionnaire emits; before that, launching from the menu
     * would pass these empty placeholders.
     */
    private var checkingData = CheckingInputData(null)
    private var questionnaireData = CheckingInputData(null)
    private var technicalSheetData = CheckingInputData(null)

    /**
     * The result callbacks are empty, so whatever the checking screens return is ignored; the
     * refresh comes from onResume asking for document details again.
     */
    private val checkingDocumentActivity = registerForActivityResult(
        CheckingDocumentContract()
    ) { }
    private val questionnaireActivity = registerForActivityResult(
        CheckingDocumentContract()
    ) { }

    private val adapterProductiveJobs = ProductiveJobsDetailsRecyclerViewAdapter(ArrayList(), this)
    private val adapterProductiveJobsHeaders = ProductiveJobsDetailsJobHeaderRecyclerViewAdapter(ArrayList())
    private val adapterWorkShopOrderComments = ProductiveJobsCommentsRecyclerViewAdapter(ArrayList())


    /**
     * Only set in onItemClick when the attachment name contains "doc", so a later preview can
     * carry the name of an earlier attachment, or the empty string if none has matched yet.
     */
    private var fileName: String = ""

    /**
     * inject runs first so viewModelFactory is set before setupView builds the view model through
     * setUpViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding =
            com.evdenia.smtpm.databinding.ActivityProductiveJobsDetailsBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        // Preferences must be initialised before userId and idEmployee are read below.
        AppPreferences.init(this)
        title = getActivityTitle(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialogLoading = DialogLoading(this)
        // jobs has to be read before setupView, because loadJobsDetails inside it sends the
        // details request from this list.
        jobs = intent.getParcelableArrayListExtra("productivejobs")
        setupView()

        // Built after setupView has registered the observers. That order works because LiveData
        // only delivers once the activity is started, which is after onCreate returns and these
        // lateinit fields are set.
        attachmentAdapter = AttachmentRecyclerViewAdapter(this)
        attachmentWorkAdapter = AttachmentRecyclerViewAdapter(this)

        val recyclerViewAttachment = binding.attachmentRecyclerView
        recyclerViewAttachment.adapter = attachmentAdapter


        // onResume sends the same document request on every resume, so the first start of the
        // screen sends it twice.
        jobs?.let {
            if (it.isNotEmpty()) {
                productiveJobsDetailsViewModel.getJobDocumentDetail(
                    AppPreferences.userId,
                    it,
                    AppPreferences.idEmployee
                )
            }
        }
    }

    private fun inject(){
        val mainApp = application as MainApp
        mainApp.component.inject(this)
    }

    /**
     * Home closes the screen. Each of the other three items launches the checking contract with
     * the data for its own document type; the technical sheet item reuses questionnaireActivity.
     * Those branches then fall through to super's return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_check_document -> {
                checkingDocumentActivity.launch(checkingData)
            }
            R.id.menu_maintenance_plan -> {
                questionnaireActivity.launch(questionnaireData)
            }
            R.id.menu_technical_sheet -> {
                questionnaireActivity.launch(technicalSheetData)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the menu only when at least one document type has been seen. Each item's visibility
     * copies its flag, so types 5 and 11 alone show the maintenance plan and technical sheet
     * entries and hide the check document entry. invalidateOptionsMenu in the questionnaire
     * observer makes this run again.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isCheckingDocument || isMaintenancePlan || isTechnicalSheet) {
            menuInflater.inflate(R.menu.activity_document_details_menu, menu)
            menu?.let {
                val checkingDocumentOption = it.findItem(R.id.menu_check_document)
                val maintenancePlanOption = it.findItem(R.id.menu_maintenance_plan)
                val technicalSheetOption = it.findItem(R.id.menu_technical_sheet)

                checkingDocumentOption.isVisible = isCheckingDocument
                maintenancePlanOption.isVisible = isMaintenancePlan
                technicalSheetOption.isVisible = isTechnicalSheet

                MenuCompat.setGroupDividerEnabled(it, true)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The more-info container stays hidden until a details response with jobs arrives. The view
     * model must exist before loadJobsDetails uses it, hence this order.
     */
    private fun setupView() {
        binding.contentProductiveJobsDetailsMoreInfoContainer.visibility = View.GONE
        setupRecyclerViewAdapter()
        setUpViewModel()
        loadJobsDetails()
    }

    private fun setupRecyclerViewAdapter() {
        with(binding.productiveJobsDetailsActivityJobsRecyclerView) {
            // A grid with one span behaves as a plain vertical list.
            this.layoutManager = GridLayoutManager(this@ProductiveJobsDetailsActivity, 1)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = adapterProductiveJobs
        }


        with(binding.productiveJobsDetailsActivityJobsHeadersRecyclerView) {
            // One span laid out horizontally turns the job headers into a single scrolling row.
            this.layoutManager = GridLayoutManager(this@ProductiveJobsDetailsActivity, 1, LinearLayoutManager.HORIZONTAL, false)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = adapterProductiveJobsHeaders
        }

        with(binding.productiveJobsDetailsActivityCommentsRecyclerView) {
            this.layoutManager = GridLayoutManager(this@ProductiveJobsDetailsActivity, 1)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = adapterWorkShopOrderComments
        }
    }

    /**
     * Scoped to this activity through the injected factory; the observers are only bound once the
     * instance exists.
     */
    private fun setUpViewModel() {
        productiveJobsDetailsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ProductiveJobsDetailsViewModel::class.java)

        bindEvents()


    }

    private fun bindEvents() {
        // Flags are only ever set to true here, so an emission without a type keeps any menu entry
        // an earlier emission turned on.
        productiveJobsDetailsViewModel.rGetQuestionnaire.observe(this) { checkingDocuments ->
            checkingDocuments.forEach { checkingDocument ->
                when(checkingDocument.document.idDocumentType) {
                    5 -> isMaintenancePlan = true
                    6 -> isCheckingDocument = true
                    11 -> isTechnicalSheet = true
                }
            }

            // Each launch payload holds only the documents of its own type, filtered from the same
            // list that set the flags.
            questionnaireData = CheckingInputData(
                null,
                checkingDocuments.filter { it.document.idDocumentType == 5 },
                true,
                true
            )
            checkingData = CheckingInputData(
                null,
                checkingDocuments.filter { it.document.idDocumentType == 6 },
                true,
                true
            )
            technicalSheetData = CheckingInputData(
                null,
                checkingDocuments.filter { it.document.idDocumentType == 11 },
                true,
                true
            )

            // Forces onCreateOptionsMenu to run again with the updated flags.
            this.invalidateOptionsMenu()
        }

        productiveJobsDetailsViewModel.rFailGetQuestionnaire.observe(this) { errorMessage ->
            showSimpleDialog(this, errorMessage) { _, _ ->
            }
        }

        productiveJobsDetailsViewModel.jobsDetailsResponse.observe(this){ resp->
            resp?.let{
                // Only a response code of exactly "200" updates the screen; a null response or any
                // other code leaves it as it was.
                if(it.responseCode=="200"){
                    val workShopOrder = it.workShopOrder
                    // The list and its label are made visible only when there is at least one
                    // attachment; otherwise their visibility is not touched here.
                    if(!workShopOrder.attachments.isNullOrEmpty()) {
                        binding.attachmentRecyclerView.visibility = View.VISIBLE
                        binding.attachmentLabel.visibility = View.VISIBLE
                        attachmentAdapter.swapData(workShopOrder.attachments)
                    }
                    if (!workShopOrder.jobs.isNullOrEmpty()) {
                        binding.contentProductiveJobsDetailsMoreInfoContainer.visibility = View.VISIBLE

                        // The header fields come from the first job only, and inside this block
                        // the name workShopOrder refers to that job, not to the order.
                        workShopOrder.jobs.first().let { workShopOrder->
                            binding.contentProductiveJobsDetailsPlateVIN.text =
                                plateOrVIN(workShopOrder.plate, workShopOrder.VIN)
                            // Day, month and two-digit year followed by 24-hour time, using the
                            // device's default locale and time zone. A null date shows as an empty
                            // string.
                            val sdf = SimpleDateFormat("dd/MM/yy HH:mm")

                            binding.contentProductiveJobsDetailsPropietarioValue.text =
                                workShopOrder.owner ?: ""

                            // Both null and false give the cancel icon; only true gives the check
                            // icon.
                            val imgResource: Int =
                                if (workShopOrder.clienteEspera == null ||
                                    workShopOrder.clienteEspera == false){
                                    R.drawable.ic_cancel
                                } else {
                                    R.drawable.ic_check
                                }

                            binding.imgClientWaitContent.setImageResource(imgResource)

                            binding.contentProductiveJobsDetailsMoreInfoEntryDateValue.text =
                                workShopOrder.entryDate?.let { sdf.format(it) } ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoDeliveryDateValue.text =
                                workShopOrder.scheduledDeliveryDate?.let { sdf.format(it) }
                                    ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoFactoryDateValue.text =
                                workShopOrder.factoryDate?.let { sdf.format(it) } ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoRegistrationDateValue.text =
                                workShopOrder.registrationDate?.let { sdf.format(it) }
                                    ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue.text =
                                workShopOrder.firstCirculationDate?.let { sdf.format(it) }
                                    ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoEngineKeyValue.text =
                                workShopOrder.engineKey ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoChangeKeyValue.text =
                                workShopOrder.changeKey ?: ""


                            // For this field and the three optional ones after it, a null value
                            // hides the value, its title and its icon together. Nothing here makes
                            // those views visible again for a later response.
                            if(workShopOrder.dischargeAdvisor!=null){
                                binding.tvAdviser.text = workShopOrder.dischargeAdvisor?:""
                            }else{
                                binding.tvAdviser.visibility = View.GONE
                                binding.adviserContentTitle.visibility = View.GONE
                                binding.ownerImageView.visibility = View.GONE
                            }

                            if(workShopOrder.responsibleAdvisor!=null){
                                binding.tvResponsibleAdviserContent.text = workShopOrder.responsibleAdvisor?:""
                            }else{
                                binding.tvResponsibleAdviserContent.visibility = View.GONE
                                binding.tvResponsibleAdviser.visibility = View.GONE
                                binding.ivResponsibleAdviser.visibility = View.GONE
                            }

                            if(workShopOrder.kilometres!=null){
                                binding.tvKilometresContent.text = workShopOrder.kilometres.toString()?:""
                            }else{
                                binding.tvKilometresContent.visibility = View.GONE
                                binding.tvKilometresTitle.visibility = View.GONE
                                binding.ivKilometres.visibility = View.GONE
                            }

                            if(workShopOrder.hourUse!=null){
                                binding.tvHoursContent.text = workShopOrder.hourUse?.toString()?:""
                            }else{
                                binding.tvHoursContent.visibility = View.GONE
                                binding.hoursContentTitle.visibility = View.GONE
                                binding.ivHour.visibility = View.GONE
                            }
                            binding.contentProductiveJobsDetailsMoreInfoPaintKeyValue.text =
                                workShopOrder.paintKey ?: ""

                            binding.contentProductiveJobsDetailsMoreInfoInternalEquipmentValue.text =
                                workShopOrder.internalEquipment ?: ""
                        }

                        // The full job list feeds both the detail rows and the horizontal headers,
                        // which get a mutable copy.
                        this.adapterProductiveJobs.swapData(workShopOrder.jobs)
                        this.adapterProductiveJobsHeaders.swapData(workShopOrder.jobs.toMutableList())

                        // Only the first job row is shown expanded
                        for(c in 0 until binding.productiveJobsDetailsActivityJobsRecyclerView.childCount){
                            // Only child views attached at this moment are visited, and the first
                            // attached child is the one passed true.
                            val view = binding.productiveJobsDetailsActivityJobsRecyclerView.getChildAt(c)
                            val childViewHolder = binding.productiveJobsDetailsActivityJobsRecyclerView.getChildViewHolder(view)

                            (childViewHolder as ProductiveJobsDetailsRecyclerViewAdapter.ProductiveJobsDetailsViewHolder).showOrNot(c==0)
                        }

                    }

                    // A non-null value shows the label, with text loaded by resource name, and the
                    // observations, even if the text is empty. Null hides both views.
                    workShopOrder.observations?.let { observations ->
                        binding.contentProductiveJobsDetailsWorkOrderObservationsLbl.visibility =
                            View.VISIBLE
                        binding.contentProductiveJobsDetailsWorkOrderObservationsLbl.text =
                            getStringFromResourcesByName(
                                this,
                                "JOB_DETAILS_WORK_SHOP_ORDER_OBSERVATIONS"
                            )

                        binding.contentProductiveJobsDetailsWorkOrderObservations.visibility =
                            View.VISIBLE
                        binding.contentProductiveJobsDetailsWorkOrderObservations.text =
                            observations
                    } ?: run {
                        binding.contentProductiveJobsDetailsWorkOrderObservationsLbl.visibility =
                            View.GONE
                        binding.contentProductiveJobsDetailsWorkOrderObservations.visibility =
                            View.GONE
                    }

                    // The label shows only for a non-empty list, but the adapter is swapped even
                    // for an empty one, which clears earlier comments. A null list hides the label
                    // and keeps the adapter's old rows.
                    workShopOrder.comments?.let { comments ->
                        binding.contentProductiveJobsDetailsWorkOrderCommentsLbl.visibility =
                            if (comments.isEmpty()) View.GONE else View.VISIBLE

                        if(comments.isNotEmpty()) {
                            binding.contentProductiveJobsDetailsWorkOrderCommentsLbl.text =
                                getStringFromResourcesByName(this, "JOB_DETAILS_COMMENTS")
                        }

                        adapterWorkShopOrderComments.swapData(comments.toMutableList())

                    } ?: run {
                        binding.contentProductiveJobsDetailsWorkOrderCommentsLbl.visibility =
                            View.GONE
                    }
                }
            }
        }

        productiveJobsDetailsViewModel.jobsDetailsResponseFailed.observe(this) { }

        // decodeFile writes the Base64 payload into cacheDir and returns null after showing its
        // own error dialog, in which case nothing more happens. The cache file is then looked up
        // again so the fallback path in goToPreview has a File to work with.
        productiveJobsDetailsViewModel.rGetFile.observe(this) { rFile ->
            val uri = decodeFile(
                file = rFile.file,
                fileName = rFile.fileName
            )?.toString() ?: return@observe
            val file = getFileFromCache(rFile.fileName)
            goToPreview(
                uri = uri,
                attachment = rFile.mapperToJobDetailAttachmentResponse(),
                file = file
            )
        }

        productiveJobsDetailsViewModel.rFailGetFile.observe(this) { errorMessage ->
            showSimpleDialog(this, errorMessage, { _, _ ->
            })
        }

        // The dialog message is updated before it is shown or dismissed, so one dialog instance
        // serves every loading step.
        productiveJobsDetailsViewModel.isLoadingState().observe(this) {
            dialogLoading.updateMessage(it.message)
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }
    }

    /**
     * From Android 10 the copy goes through MediaStore; on older releases it is a direct file copy
     * that needs storage permission. Only a non-null result shows the downloaded dialog, whose
     * button opens the copy with an external app.
     */
    private fun sendFileToDownloads(
        file: File,
        mimeType: String
    ) {
        val newFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            moveFileUsingMediaStore(
                sourceFile = file,
                mimeType = mimeType
            )
        } else {
            moveFileToDownloadsLegacy(sourceFile = file)
        }
        newFile?.let {
            val file = getString(R.string.file_downloaded)
            showSimpleDialog(this, file, { _, _ ->
                openFileWithExternalApp(newFile)
            })
        }
    }

    /**
     * Looks up the Downloads collection by display name only and returns a content URI for the
     * first matching row. Any file with the same name counts as a match, whatever its contents.
     * The cursor is closed by use.
     */
    private fun checkIfFileExist(sourceFile: File): Uri? {
        val projection = arrayOf(MediaStore.Downloads._ID)
        val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(sourceFile.name)

        contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, id
                )
                return contentUri
            }
        }

        return null
    }

    /**
     * Inserts a new Downloads row under the Downloads relative path, then streams the source into
     * it in 1024-byte chunks. The returned URI comes from insert alone; an exception while copying
     * is only printed and does not change it.
     */
    private fun moveFileUsingMediaStore(
        sourceFile: File,
        mimeType: String
    ): Uri? {
        var destinationUri: Uri?
        val resolver = contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, sourceFile.name)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )
        }

        destinationUri = resolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            contentValues
        )
        destinationUri?.let { uri ->
            try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(sourceFile).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // read returns -1 at end of stream, and the loop also stops on a read of
                        // 0.
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return destinationUri
    }

    /**
     * Before Android 10 the existence check needs WRITE_EXTERNAL_STORAGE. Without it, a dialog is
     * shown and null is returned, and goToPreview then moves on to the download offer.
     */
    private fun checkIfFileExistLegacy(sourceFile: File): Uri? {
        if (ContextCompat.checkSelfPermission(
                this,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val file = getString(R.string.permission_not_granted)
            showSimpleDialog(this, file, { _, _ -> })
            return null
        }
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val destFile = File(path, sourceFile.name)
        if (destFile.exists()) {
            return FileProvider.getUriForFile(
                this,
                "com.evdenia.smtpm.fileprovider",
                destFile
            )
        } else {
            return null
        }
    }

    /**
     * Copies the source into the public Downloads folder under the same name. FileOutputStream
     * replaces any existing file with that name. Missing permission or a copy error returns null,
     * so sendFileToDownloads shows no success dialog.
     */
    private fun moveFileToDownloadsLegacy(sourceFile: File):Uri? {
        if (ContextCompat.checkSelfPermission(
                this,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val file = getString(R.string.permission_not_granted)
            showSimpleDialog(this, file, { _, _ -> })
            return null
        }

        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val destFile = File(path, sourceFile.name)

        try {
            FileInputStream(sourceFile).use { input ->
                java.io.FileOutputStream(destFile).use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return FileProvider.getUriForFile(
            this,
            "com.evdenia.smtpm.fileprovider",
            destFile
        )
    }

    /**
     * NEW_TASK and the read-URI grant let the viewing app open the content URI. The MIME type is
     * taken from the content resolver, not from the attachment.
     */
    private fun openFileWithExternalApp(fileUri: Uri) {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setAction(Intent.ACTION_VIEW)
            setDataAndType(fileUri, contentResolver.getType(fileUri))
        }
        startActivity(intent)
    }



    /**
     * Types with an in-app preview get the URI string, the MIME type and the fileName field, not
     * the attachment's own name. Every other type goes through the Downloads path, which needs
     * file to be non-null: an existing copy is opened directly, otherwise the user is offered the
     * download.
     */
    private fun goToPreview(uri: String, attachment: JobDetailAttachmentResponse, file: File? = null) {
        val activityClass = getDestination(attachment.mimeType)
        if (activityClass != null) {
            val intent = Intent(this, activityClass)
            intent.putExtra("isOnlyShow", true)
            intent.putExtra("file", uri)
            intent.putExtra("type", attachment.mimeType)
            intent.putExtra("name", fileName)

            startActivity(intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fileExist = checkIfFileExist(sourceFile = file!!)
                if (fileExist != null) {
                    openFileWithExternalApp(fileUri = fileExist)
                } else {
                    messageToDownloadFile(
                        file = file,
                        mimeType = attachment.mimeType
                    )
                }
            } else {
                val fileExist = checkIfFileExistLegacy(sourceFile = file!!)
                if (fileExist != null) {
                    openFileWithExternalApp(fileUri = fileExist)
                } else {
                    messageToDownloadFile(
                        file = file,
                        mimeType = attachment.mimeType
                    )
                }
            }
        }
    }

    /**
     * Confirming copies the file into Downloads through sendFileToDownloads; the negative button
     * does nothing.
     */
    private fun messageToDownloadFile(
        file: File,
        mimeType: String
    ) {
        val title = getString(R.string.PRODUCTIVE_JOBS_DETAILS_ACTIVITY_TITLE)
        val message = getString(R.string.file_not_supported)
        showOptionDialog(this,
            title,
            message,
            { _, _ ->
                sendFileToDownloads(
                    file = file,
                    mimeType = mimeType
                )
            },
            { _, _ -> }
        )
    }

    /**
     * Uses prefix matching: "image/png" and "video/mp4" go to MediaPreviewActivity,
     * "application/pdf" goes to PdfPreviewActivity, and "application/msword" gives null.
     */
    private fun getDestination(mimeType: String): Class<*>? {
        var activityClass: Class<*>? = null
        if (mimeType.startsWith("application/pdf")) {
            activityClass = PdfPreviewActivity::class.java
        } else if(mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
            activityClass = MediaPreviewActivity::class.java
        }
        return activityClass
    }

    /**
     * Decodes with Base64.DEFAULT and writes the bytes to a cache file named after the attachment,
     * overwriting any earlier copy. A decode or write error, or a rejected name, is printed and
     * shown in a dialog with the exception text, and null is returned.
     */
    private fun decodeFile(file: String, fileName: String): Uri? {
        var fileDecoded: File? = null

        try {
            val imageDecoded = android.util.Base64.decode(file, android.util.Base64.DEFAULT)
            val imageFile = File(cacheDir, fileName)
            // A name such as "../x" resolves outside cacheDir and is rejected here, before
            // anything is written.
            if (!isInCacheDir(imageFile)) {
                throw IllegalArgumentException("Invalid file name: $fileName")
            }
            imageFile.writeBytes(imageDecoded)
            fileDecoded = imageFile
        } catch (e: Exception) {
            e.printStackTrace()
            showSimpleDialog(this, e.toString(), { _, _ -> })
        }

        return if (fileDecoded != null) {
            return FileProvider.getUriForFile(
                this,
                "com.evdenia.smtpm.fileprovider",
                fileDecoded
            )
        } else {
            null
        }
    }

    /**
     * The local copy of the property lets the size check run on a stable value. The request
     * carries the process_request text, presumably for the loading dialog, and a true flag.
     */
    private fun loadJobsDetails(){
        var jobs = jobs

        if(jobs!=null && jobs!!.size>0){
            val user = AppPreferences.userId
            val message:String = getString(R.string.process_request)
            productiveJobsDetailsViewModel.getJobsDetails(user,jobs!!,message, true)
        }
    }

    /**
     * Applies the same cacheDir guard as decodeFile. Any exception, for example from resolving the
     * canonical path, is treated as a missing file.
     */
    private fun getFileFromCache(fileName: String): File? {
        return try {
            val cacheDir = cacheDir
            val file = File(cacheDir, fileName)
            if (isInCacheDir(file) && file.exists()) {
                return file
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before the comparison. Adding the separator means
     * cacheDir itself, or a sibling folder whose name starts with the same text, does not match.
     * With the cache at <cache>, "a.pdf" passes as <cache>/a.pdf, while "../files/a" fails.
     */
    private fun isInCacheDir(file: File): Boolean {
        val base = cacheDir.canonicalFile
        return file.canonicalFile.path.startsWith(base.path + File.separator)
    }

    /**
     * Runs on every resume, including the return from a checking screen, so the document flags and
     * the menu are refreshed. It requires the jobs extra to be present.
     */
    override fun onResume() {
        val userId = AppPreferences.userId
        val jobList = this.jobs!!
        productiveJobsDetailsViewModel.getJobDocumentDetail(userId, jobList, AppPreferences.idEmployee)
        super.onResume()
    }

    /**
     * A cached copy is previewed at once. Otherwise the file is requested, and the rGetFile
     * observer carries on from there. The "doc" check matches anywhere in the name, so both
     * "report.docx" and "mydocs.pdf" set fileName.
     */
    override fun onItemClick(position: Int, attachment: JobDetailAttachmentResponse) {
        val file = getFileFromCache(attachment.name)

        if (attachment.name.contains("doc")) {
            fileName = attachment.name
        }

        if (file != null) {
            val uri = FileProvider.getUriForFile(
                this,
                "com.evdenia.smtpm.fileprovider",
                file
            ).toString()
            goToPreview(
                uri = uri,
                attachment = attachment,
                file = file
            )
        } else {
            productiveJobsDetailsViewModel.getFile(AppPreferences.userId, attachment.fileId)
        }
    }
}
