package com.evdenia.smtpm.presentation.dashboard

import android.content.Context
import android.util.Base64

import java.io.File
import java.io.FileOutputStream

class PdfDecoder {
    /**
     * Any failure, such as invalid Base64 or a failed write, returns null. The file name uses the
     * current millisecond, so two calls in the same millisecond write the same file.
     */
    fun decodePdfFromBase64(context: Context, base64String: String): File? {
        return try {
            // Decode the Base64 string into bytes
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

            // Create a temporary file in the cache directory
            val tempFile = File(context.cacheDir, "temp_pdf_${System.currentTimeMillis()}.pdf")

            // Write the decoded bytes to the file
            FileOutputStream(tempFile).use { it.write(decodedBytes) }

            // Return the file object
            tempFile
        } catch (e: Exception) {
            e.printStackTrace() // Handle exceptions (e.g., invalid Base64 or file write errors)
            null
        }
    }
}
