package com.zenvevia.contact_backup.ui.duplicate.repository

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import com.zenvevia.contact_backup.ui.duplicate.model.Duplicate
import com.zenvevia.contact_backup.ui.duplicate.model.DuplicateFile

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * Lists media files from MediaStore and groups the ones with identical content. Every call except
 * openFile reads storage on the calling thread, so callers run it off the main thread.
 */
class DuplicateRepository {

    private val documentMimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain",
        "application/rtf"
    )

    fun getAllPhotos(context: Context): List<File> =
        queryFiles(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null) ?: emptyList()

    fun getAllVideos(context: Context): List<File> =
        queryFiles(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null) ?: emptyList()

    fun getAllAudio(context: Context): List<File> =
        queryFiles(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null) ?: emptyList()

    /**
     * Documents are picked from the files collection by MIME type. Returns null when the query
     * gives no cursor.
     */
    fun getAllDoc(context: Context): List<File>? {
        val placeholders = documentMimeTypes.joinToString(",") { "?" }
        return queryFiles(
            context,
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.Files.FileColumns.MIME_TYPE} IN ($placeholders)",
            documentMimeTypes
        )
    }

    /**
     * Keeps only the non-empty files whose size is shared by at least one other file; only these
     * can have a copy.
     */
    fun getSameSizeFiles(files: List<File>): List<File> =
        files.filter { it.length() > 0L }
            .groupBy { it.length() }
            .values
            .filter { it.size > 1 }
            .flatten()

    /**
     * Groups files with identical bytes: first by size, then by the MD5 of their content. Each
     * group of two or more becomes one Duplicate, in the order the files came in.
     */
    fun getDuplicateFiles(files: List<File>): List<Duplicate> {
        val duplicates = ArrayList<Duplicate>()
        for (sameSize in files.groupBy { it.length() }.values) {
            if (sameSize.size < 2) continue
            val byHash = LinkedHashMap<String, ArrayList<DuplicateFile>>()
            for (file in sameSize) {
                // Unreadable files are left out rather than grouped.
                val hash = md5(file) ?: continue
                byHash.getOrPut(hash) { ArrayList() }.add(DuplicateFile(file, false))
            }
            for (group in byHash.values) {
                if (group.size > 1) duplicates.add(Duplicate(group))
            }
        }
        return duplicates
    }

    /**
     * Opens the file in a viewer chosen by its extension, through the app's FileProvider.
     */
    fun openFile(file: File, context: Context) {
        try {
            val uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show()
        } catch (e: IllegalArgumentException) {
            // The file lies outside the paths the FileProvider shares.
            e.printStackTrace()
        }
    }

    /**
     * Reads the DATA column of every row and keeps the paths that still exist as files, once each.
     */
    private fun queryFiles(
        context: Context,
        collection: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): List<File>? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = try {
            context.contentResolver.query(collection, projection, selection, selectionArgs, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        val files = LinkedHashMap<String, File>()
        cursor.use {
            val dataClm = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (it.moveToNext()) {
                val path = it.getString(dataClm) ?: continue
                val file = File(path)
                if (file.isFile) files[file.absolutePath] = file
            }
        }
        return files.values.toList()
    }

    private fun md5(file: File): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
