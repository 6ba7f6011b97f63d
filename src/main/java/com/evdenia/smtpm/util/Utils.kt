/*
 * Collects app-wide helpers for an Android client: dialogs, toasts and keyboard control, saving
 * JPEGs to the external cache, SHA-512 hashing, text formatting of numbers, dates, plates and
 * VINs, speech input, resolving content URIs to paths, Bugsnag reports and the Retrofit setup. The
 * network helpers depend on call order: addHeaderHashOnInstanceRetrofit puts an OkHttp client on
 * the RetrofitHolder, and updateInstanceRetrofit then builds Retrofit from that client and gives
 * each service holder a new proxy. getRealPathFromURI branches on the URI's authority and scheme,
 * and hands its queries to the private cursor helpers below it. Most other functions are
 * independent of one another.
 */
package com.evdenia.smtpm.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.RetrofitHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity
import com.evdenia.smtpm.data.net.DatosTrabajoService
import com.evdenia.smtpm.data.net.JobsService
import com.evdenia.smtpm.data.net.UsersService
import com.evdenia.smtpm.data.net.VHCService
import com.evdenia.smtpm.data.net.WorkshopOrderService
import com.evdenia.smtpm.presentation.comments.SendCommentActivity
import com.evdenia.smtpm.presentation.editphoto.EditPhotoActivity
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsActivity
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity
import com.evdenia.smtpm.presentation.quotations.QuotationActivity
import com.evdenia.smtpm.presentation.recordaudio.RecordAudioActivity
import com.evdenia.smtpm.presentation.vhc.VHCActivity
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

const val responseOk = "200"

/**
 * Holds one pattern that matches a standalone three-digit number from 400 to 599. "error 503"
 * matches, while "1404" or "40" do not, because the word boundaries reject extra digits on either
 * side.
 */
val serverErrorsList = listOf("\\b[4-5]\\d{2}\\b".toRegex())

fun showPopUpMessage(context: Context, msg: String, messageTime: MessageTime) {
    // Only LONG and SHORT produce a toast; any other MessageTime value returns without showing
    // anything.
    if (messageTime == MessageTime.LONG) Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    else if (messageTime == MessageTime.SHORT) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the message
 */
fun showMessage(
    context: Context,
    title: String,
    message: String,
    positiveButtonTitle: String?,
    negativeButtonTitle: String? = null,
    neutralButtonTitle: String? = null
) {
    val builder = AlertDialog.Builder(context)
    // The three handlers are empty, so every button of this overload only closes the dialog, which
    // AlertDialog does by itself after a button click.
    val positiveButtonClick = { dialog: DialogInterface, which: Int -> }
    val negativeButtonClick = { dialog: DialogInterface, which: Int -> }
    val neutralButtonClick = { dialog: DialogInterface, which: Int -> }
    builder.setTitle(title)
    builder.setMessage(message)
    // Each button is added only when its title is non-null. Passing null for all three gives a
    // dialog with no buttons, which can still be cancelled with back or an outside touch.
    if (positiveButtonTitle != null)
        builder.setPositiveButton(
            positiveButtonTitle
        ) { dialog, which ->
            positiveButtonClick(dialog, which)
        }

    if (negativeButtonTitle != null)
        builder.setNegativeButton(
            negativeButtonTitle
        ) { dialog, which ->
            negativeButtonClick(dialog, which)
        }

    if (neutralButtonTitle != null)
        builder.setNeutralButton(
            neutralButtonTitle
        ) { dialog, which ->
            neutralButtonClick(dialog, which)
        }

    builder.show()
}

/**
 * Shows the message
 */
fun showMessage(
    context: Context,
    title: String,
    message: String,
    positiveButtonTitle: String?,
    negativeButtonTitle: String? = null,
    neutralButtonTitle: String? = null,
    okListener: DialogInterface.OnClickListener
) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setMessage(message)
    // The same okListener is attached to every button shown, so the caller tells them apart
    // through the which argument (BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL).
    if (positiveButtonTitle != null) builder.setPositiveButton(positiveButtonTitle, okListener)

    if (negativeButtonTitle != null) builder.setNegativeButton(negativeButtonTitle, okListener)

    if (neutralButtonTitle != null) builder.setNeutralButton(neutralButtonTitle, okListener)

    builder.create()
    builder.show()
}

/**
 * Hide the keyboard
 */
fun hideKeyboard(context: Context, view: View?) {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A null view gives a null window token, and the call is still made.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Show Keyboard
 */
fun showKeyBoard(context: Context, activity: Activity) {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Requests the soft keyboard for whatever view currently holds focus in the activity; context
    // only supplies the system service.
    imm.showSoftInput(activity.currentFocus, 0)
}

/**
 * Saves the bitmap as a JPEG in the external cache while the loading dialog is shown
 */
suspend fun saveImage(context: Context, myBitmap: Bitmap?, dialog: DialogLoading): File? {
    // The try/finally keeps the loading dialog paired. It is shown on the main thread first and
    // dismissed on the main thread however the work ends, including when the coroutine is
    // cancelled.
    return try {
        withContext(Dispatchers.Main) {
            dialog.show()
        }

        withContext(Dispatchers.IO) {
            return@withContext try {
                // The file name is the current time in milliseconds plus ".jpg", placed in the
                // app's external cache directory.
                val photoFile = File(
                    context.externalCacheDir?.absolutePath,
                    Calendar.getInstance().timeInMillis.toString() + ".jpg"
                )
                // The bitmap is compressed into memory at JPEG quality 50 before anything touches
                // disk. A null bitmap skips compression, and an empty file is still written.
                ByteArrayOutputStream().use { ostream ->

                    myBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, ostream)

                    // createNewFile does nothing if the file already exists; FileOutputStream then
                    // overwrites its contents.
                    photoFile.createNewFile()


                    FileOutputStream(photoFile).use { fo ->
                        fo.write(
                            ostream.toByteArray()
                        )
                    }
                }

                // Tells the media scanner about the new file so media queries can find it. The
                // scan runs asynchronously and no completion callback is given.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(photoFile.path),
                    arrayOf("image/jpeg"),
                    null
                )

                return@withContext photoFile
            } catch (e: Exception) {
                // Any failure while creating or writing the file yields null instead of throwing,
                // so callers must check the result for null.
                return@withContext null
            }
        }
    } finally {
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}

/**
 * Hide keyboard on focus leave
 */
fun hideSoftKeyboardOnFocusLostEnabled(editText: EditText, enabled: Boolean) {
    // Assigning the listener replaces any focus listener already set on the field. Disabling sets
    // it to null, which also removes any other focus listener.
    editText.onFocusChangeListener = if (enabled) OnFocusLostListener() else null
}

/**
 * Obtain an string of resources by name
 */
fun getStringFromResourcesByName(activity: Activity, resourceName: String) =
    activity.getString(
        activity.resources.getIdentifier(
            resourceName,
            "string",
            activity.packageName
        )
    )

/**
 * Accept and Cancel options dialog
 */
fun showOptionDialog(
    context: Context, title: String, message: String,
    positiveButton: DialogInterface.OnClickListener?, negativeButton: DialogInterface.OnClickListener?
) {
    // Button labels come from the ACCEPT and CANCEL string resources. A null listener makes that
    // button only close the dialog.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.ACCEPT), positiveButton)
        .setNegativeButton(context.getString(R.string.CANCEL), negativeButton)
        .create()
        .show()
}

/**
 * Show a simple dialog with one button
 */
fun showSimpleDialog(context: Context, message: String, buttonListener: DialogInterface.OnClickListener) {
    // The button label is the literal "OK", not a string resource, so it is not translated.
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton("OK", buttonListener)
        .create()
        .show()
}

/**
 * Method to provide extension on String type for hashing with sha-512 algorithm
 */
fun sha512(text: String): String {
    // The input is encoded as UTF-8 before hashing. The digest comes back as lowercase hex, so its
    // 64 bytes become 128 characters.
    return text.hashWithAlgorithm("SHA-512")
}

private fun String.hashWithAlgorithm(algorithm: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    val bytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    // "%02x" renders each byte, negative ones included, as two hex digits (a byte of -1 becomes
    // "ff"), which keeps the output a fixed length.
    return bytes.fold("", { str, it -> str + "%02x".format(it) })
}

/**
 * Convert active jobs list to simple jobs list
 */
fun convertActiveToSimple(origin: ArrayList<ProductiveJobActiveEntity>?): ArrayList<ProductiveJobEntity> {
    // A null origin yields an empty list. Otherwise each active job is copied field by field, in
    // the same order, into a new ProductiveJobEntity, and the caller receives a fresh ArrayList.
    val destiny = ArrayList<ProductiveJobEntity>()

    origin?.map { destiny.add(ProductiveJobEntity(it.idCompany, it.idSite, it.idSerie, it.numOT, it.yearOT, it.idJob, it.description, it.selected, it.finishAction)) }

    return destiny.toCollection(ArrayList())
}

/**
 * Round Double number to given decimal numbers
 * roundTo(2), 2.177 will round to 2.18
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    // For roundTo(1) on 3.14159: factor is 10.0, 31.4159 rounds to 31, and dividing gives 3.1.
    // roundToInt throws on NaN and clamps results beyond the Int range to Int.MIN_VALUE or
    // Int.MAX_VALUE before the division.
    val factor = 10.0.pow(numFractionDigits)
    return (this * factor).roundToInt() / factor
}

/**
 * Title for the given activity: the app name followed by the screen title
 */
fun getActivityTitle(context: Context): String {
    // Chooses the screen title by the runtime type of context and returns "app name - screen
    // title". Any context not listed gets the app name alone.
    return when (context) {
        is StartProductiveJobsAssignedActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.START_PRODUCTIVE_JOBS_ACTIVITY_TITLE)
            )
        }
        is AllProductiveJobsActivity -> {
            // AllProductiveJobsActivity uses the same START_PRODUCTIVE_JOBS_ACTIVITY_TITLE string
            // as the assigned-jobs screen.
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.START_PRODUCTIVE_JOBS_ACTIVITY_TITLE)
            )
        }
        is UnproductiveJobsActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.START_IMPRODUCTIVE_JOBS_ACTIVITY_TITLE)
            )
        }
        is VHCActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.VHC_ACTIVITY_TITLE)
            )
        }
        is WorkshopOrderActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.WORKSHOP_ORDER_ACTIVITY_TITLE)
            )
        }
        is StopProductiveJobsActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.STOP_PRODUCTIVE_JOBS_ACTIVITY_TITLE)
            )
        }
        is ProductiveJobsDetailsActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.PRODUCTIVE_JOBS_DETAILS_ACTIVITY_TITLE)
            )
        }
        is SendCommentActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.SEND_COMMENTS_ACTIVITY_TITLE)
            )
        }
        is QuotationActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.QUOTATION_ORDER_ACTIVITY_TITLE)
            )
        }
        is RecordAudioActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.RECORD_AUDIO)
            )
        }
        is EditPhotoActivity -> {
            String.format(
                "%s - %s", context.getString(R.string.app_name),
                context.getString(R.string.TITLE_EDIT_PHOTO_ACTIVITY)
            )
        }
        else -> {
            context.getString(R.string.app_name)
        }
    }
}

// If both plate or vin exists, put a dash between them, otherwise only show whatever exists
fun plateOrVIN(plate: String?, vin: String?):String =
        listOfNotNull(plate, vin).joinToString(" - ")

// If there is a plate for this vhc show it, otherwise only show the last seven digits of the vin
fun plateOrLastVINDigits(plate: String?, vin: String?):String {
    // A non-null plate wins even when it is empty. The VIN is used only when plate is null, and if
    // both are null the result is "".
    var plateOrVin = ""
    plate?.let {
        plateOrVin = it
    } ?: kotlin.run {
        vin?.let {
            val vinLen = it.length
            if (vinLen > 7) {
                // Keeps the last seven characters: a 17-character VIN yields substring(10), which
                // is characters 10 through 16. A VIN of seven or fewer characters is shown whole.
                plateOrVin = it.substring(vinLen - 7)
            } else {
                plateOrVin = it
            }
        }
    }
    return plateOrVin
}

fun getCurrentYear():String {
    // Reads the device clock in the default time zone and formats only the four-digit year.
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy"))
}

/**
 * Pads single digits with a leading zero, so 5 becomes "05" and 12 stays "12".
 */
fun showTwoDigits(num: Int): String = if (num > 9) "$num" else "0$num"

fun addHeaderHashOnInstanceRetrofit(retrofitHolder: RetrofitHolder) {
    // Replaces the holder's client with one that has 600-second read, write and connect timeouts.
    // The holder's retrofit keeps using the old client until updateInstanceRetrofit runs.
    retrofitHolder.client = OkHttpClient().newBuilder()
        .readTimeout(600, TimeUnit.SECONDS)
        .writeTimeout(600, TimeUnit.SECONDS)
        .connectTimeout(600, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val original = chain.request()
            // The interceptor lambda runs for every request. The token and the cultural reference
            // are therefore read at send time, so changes made after this builder ran still reach
            // later requests.
            val request = original.newBuilder()
                .addHeader("X-version", "2.0")
                .addHeader(
                    "X-ReferenciaCultural",
                    retrofitHolder.culturalReference
                )
                .addHeader("X-Aplicacion", "SMTPM")
                .addHeader("X-Hash", AppPreferences.userToken)
                .build()

            chain.proceed(request)
        }.build()
}

/**
 * Must run after addHeaderHashOnInstanceRetrofit, because it takes whatever client the holder has.
 * Each call builds a new Retrofit and replaces all five service proxies, so code still holding an
 * older proxy keeps the old base URL and client.
 */
fun updateInstanceRetrofit(
    retrofitHolder: RetrofitHolder,
    usersServiceHolder: UsersServiceHolder,
    jobsServiceHolder: JobsServiceHolder,
    vhcServiceHolder: VhcServiceHolder,
    workShopOrderServiceHolder: WorkShopOrderServiceHolder,
    dataWorkServiceHolder: DatosTrabajoServiceHolder
) {
    // The base URL comes from preferences, and Retrofit rejects a URL whose path does not end in
    // "/". Scalars is registered before Gson because Retrofit asks converters in order and the
    // Gson one accepts every type, so String bodies travel as plain text. serializeNulls writes
    // null fields into request JSON.
    val retrofit = Retrofit.Builder()
        .baseUrl(AppPreferences.wsURL)
        .client(retrofitHolder.client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    retrofitHolder.retrofit = retrofit

    usersServiceHolder.usersService = retrofitHolder.retrofit.create(UsersService::class.java)
    jobsServiceHolder.jobsService = retrofitHolder.retrofit.create(JobsService::class.java)
    vhcServiceHolder.vhcService = retrofitHolder.retrofit.create(VHCService::class.java)
    workShopOrderServiceHolder.workShopOrderService = retrofitHolder.retrofit.create(
        WorkshopOrderService::class.java)
    dataWorkServiceHolder.datosTrabajoService = retrofitHolder.retrofit.create(
        DatosTrabajoService::class.java)
}

fun formatDate(inputDate: String): String {
    // The patterns are tried in order and the first that parses wins. The first pattern expects
    // English day and month names. parse ignores trailing text, so the third pattern would also
    // accept input that carries milliseconds.
    val formats = listOf(
        SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    )

    // Output is day/month/two-digit year with 24-hour time; seconds and milliseconds are dropped.
    val outputFormat = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())

    for (format in formats) {
        try {
            val date = format.parse(inputDate)
            return outputFormat.format(date!!)
        } catch (e: ParseException) {}
    }
    // Input matching none of the patterns ends in a ParseException at offset 0 that carries the
    // input, so callers must catch it.
    throw ParseException("Unparcelize date: $inputDate", 0)
}

/**
 * Extension to TextView for set setCompoundDrawablesWithIntrinsicBounds
 */
fun TextView.setDrawableStart(@DrawableRes drawableResId: Int) {
    // Places the drawable at the left position only. The other three positions are set to null,
    // which clears any drawables already there.
    setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(context, drawableResId), null, null, null
    )
}

/**
 * Always formats four decimals using the default locale, so 1.5 becomes "1.5000", or "1,5000"
 * where the locale uses a decimal comma.
 */
fun Double.convertStockToString():String = String.format("%.4f", this)

fun listen(speechRecognizer: ActivityResultLauncher<Intent>){
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        // Asks for free-form recognition in the device default locale. The recognized text arrives
        // through the launcher's result callback, not from this function.
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech to text")
    }

    speechRecognizer.launch(intent)
}

fun isSpeechRecognitionAvailable(context: Context): Boolean {
    // Returns true when at least one installed activity answers the recognize-speech action that
    // listen launches, so it is meant to be checked before calling listen.
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    val activities = context.packageManager.queryIntentActivities(
        speechRecognizerIntent, PackageManager.MATCH_DEFAULT_ONLY
    )
    return activities.isNotEmpty()
}

/**
 * @return the real path of the response of the picked element
 */
@SuppressLint("NewApi")
fun getRealPathFromURI(uri: Uri, context: Context): String? {
    // Stays null when no branch applies, for instance a URI whose scheme is neither content nor
    // file.
    var realPath: String? = null
    // EXTERNAL FILE
    if (DocumentsContract.isDocumentUri(context, uri)) {
        if (isExternalStorageDocument(uri)) {
            // Document ids here look like "volume:relative/path". For the primary volume,
            // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg". Any other
            // volume id becomes "storage/" followed by the id with every colon turned into a
            // slash.
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":")
                    .toTypedArray()
            val type = split[0]
            realPath = if ("primary".equals(type, ignoreCase = true)) {
                if (split.size > 1) Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1] else Environment.getExternalStorageDirectory()
                    .toString() + "/"
            } else {
                "storage/" + docId.replace(":", "/")
            }
        } else if (isDownloadsDocument(uri)) {
            // Only the display name is looked up here, and the file is then assumed to sit
            // directly in the public Download directory.
            val fileName =
                getFilePath(uri, context)
            if (fileName != null) {
                realPath =
                    Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
            } else {
                var id =
                    DocumentsContract.getDocumentId(uri)
                // A "raw:" id carries a filesystem path, which is returned at once if that file
                // exists. Otherwise the code falls through to the numeric lookup, and a
                // non-numeric id gives null.
                if (id.startsWith("raw:")) {
                    id = id.replaceFirst("raw:".toRegex(), "")
                    val file = File(id)
                    if (file.exists()) return id
                }
                realPath = id.toLongOrNull()?.let { numericId -> getDataColumn(ContentUris.withAppendedId(
                    Uri.parse(
                        "content://downloads/public_downloads"
                    ), numericId
                ), null, null, context) }
            }
        } else if (isMediaDocument(uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":")
                    .toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            // Only image, video and audio pick a collection. Any other type leaves contentUri
            // null, and getDataColumn then returns null.
            when (type) {
                "image" -> {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                "video" -> {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                "audio" -> {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
            }
            val selection = "_id=?"
            // split[1] is the row id within the chosen collection, so the document id must contain
            // a colon.
            val selectionArgs = arrayOf(
                split[1]
            )
            realPath = getDataColumn(contentUri, selection, selectionArgs, context)
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        // For the photos app authority, the last path segment is returned as is. Other content
        // URIs are resolved through the _data column.
        realPath = if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(uri, null, null, context)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        realPath = uri.path
    }
    return realPath
}

private fun getDataColumn(
    uri: Uri?, selection: String?,
    selectionArgs: Array<String>?, context: Context
): String? {
    // Reads the _data column of the first matching row, and use closes the cursor on every path. A
    // null URI, a null or empty cursor, or any query error gives null; errors are only printed.
    val column = "_data"
    val projection = arrayOf(column)
    if (uri == null) return null
    try {
        context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            .use { cursor ->
                if (cursor == null) {
                    return null
                }
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

private fun getFilePath(uri: Uri?, context: Context): String? {
    // Follows the same query pattern as getDataColumn but returns the display name, which is a
    // file name rather than a path.
    val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
    if (uri == null) return null
    try {
        context.contentResolver.query(uri, projection, null, null, null)
            .use { cursor ->
                if (cursor == null) return null
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(
                        OpenableColumns.DISPLAY_NAME
                    )
                    return cursor.getString(columnIndex)
                }
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

private fun isExternalStorageDocument(uri: Uri): Boolean {
    // Each of these checks compares the URI authority with a fixed provider name, so a URI without
    // an authority never matches.
    return "com.android.externalstorage.documents" == uri.authority
}

private fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

private fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

private fun isGooglePhotosUri(uri: Uri): Boolean {
    return "com.google.android.apps.photos.content" == uri.authority
}

/**
 * Report the exception to bugsnag
 */
fun sendReportToBugSnag(httpException: HttpException) {
    // The error body can be read only once, so this consumes it. When there is no body, the
    // exception message stands in, and failing that its toString.
    val errorBody: ResponseBody? = httpException.response()?.errorBody()
    val errorBodyJson = errorBody?.string() ?: httpException.message ?: httpException.toString()
    val gson = Gson()
    // The session token header is left out of the report
    val request = httpException.response()?.raw()?.request?.newBuilder()?.removeHeader("X-Hash")?.build()
    val errorInfoString = "REQUEST:\n" + gson.toJson(request) + " \nRESPONSE:\n$errorBodyJson"
    // Wrapping the text in a RuntimeException puts both the request and the response into the
    // exception message that Bugsnag receives.
    val exception = RuntimeException(errorInfoString)

    Bugsnag.getClient().notify(exception)
}

/**
 * Report a generic exception to bugsnag
 */
fun sendGenericReportToBugSnag(exception: Exception) {
    // The message and the exception's toString are folded into a new RuntimeException, so the
    // stack trace reported is the one created here, not the original.
    val errorInfoString = "Message: ${exception.message}\nFullException: $exception"
    val runtimeException = RuntimeException(errorInfoString)

    Bugsnag.getClient().notify(runtimeException)
}
