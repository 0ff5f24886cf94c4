package com.zenvevia.contact_backup.ui.large_files.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.File

object FileUtils {

    /**
     * Maps a file:// uri to its path, and a content:// MediaStore uri to the path in its DATA
     * column. Returns null for any other uri, or when the row has no readable path.
     */
    fun getFile(context: Context, uri: Uri): File? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }
            ContentResolver.SCHEME_CONTENT -> {
                val projection = arrayOf(MediaStore.MediaColumns.DATA)
                try {
                    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                        val dataClm = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (dataClm != -1 && cursor.moveToFirst()) {
                            cursor.getString(dataClm)?.let { File(it) }
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            else -> null
        }
    }
}
