/*
 * Creates camera output files and resolves media paths. createImageFile makes a uniquely named
 * JPEG in the app's external Pictures directory, and createResultImageFile wraps that file in a
 * FileProvider content URI for sharing. getRealPathFromURI queries MediaStore for a file path.
 */
package com.jalleto.mdrtacademy.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object FileUtils {
    @JvmStatic
    fun createResultImageFile(context: Context): Uri? {
        var photoURI: Uri? = null
        try {
            val photoFile: File? = createImageFile(context)
            return if (photoFile != null) {
                // The authority string has to match a FileProvider the app declares, or
                // getUriForFile throws.
                photoURI = FileProvider.getUriForFile(
                    context,
                    "com.jalleto.mdrtacademy.provider",
                    photoFile
                )
                photoURI
            } else
                photoURI
        } catch (ex: IOException) {
            // Error occurred while creating the File
            return photoURI
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between prefix and suffix, giving names like
        // JPEG_<yyyyMMdd_HHmmss>_<random>.jpg; if getExternalFilesDir returned null, the default
        // temp directory is used.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    fun getRealPathFromURI(context: Context, contentUri: Uri?): String {
        var cursor: Cursor? = null
        // Any failure yields an empty string: a null URI, a null cursor, a missing DATA column, or
        // no rows, since getString after a failed moveToFirst throws.
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } catch (e: Exception) {
            ""
        } finally {
            // Closing in finally releases the cursor on both the success path and the error path.
            cursor?.close()
        }
    }
}
