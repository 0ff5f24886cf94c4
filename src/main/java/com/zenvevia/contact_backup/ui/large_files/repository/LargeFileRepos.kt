/*
 * Finds large media files and large user-installed apps by querying MediaStore and PackageManager.
 * The three media methods share one pattern: choose the external collection URI by SDK level,
 * project id, name, date-added and size, sort by display name, then keep only rows above a
 * per-type byte threshold. getLargeApp chains the private helpers: a launcher-intent query lists
 * non-system packages, each base APK is measured, and label and icon are looked up for those that
 * pass. The class keeps no state, so every call queries again on the calling thread. Read failures
 * in the media methods are shown as toasts posted to the main executor.
 */
package com.zenvevia.contact_backup.ui.large_files.repository

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.ui.large_files.model.AppData
import com.zenvevia.contact_backup.ui.large_files.model.FileTypes
import com.zenvevia.contact_backup.ui.large_files.model.LargeFilesItem
import java.io.File

class LargeFileRepos {

    /**
     * Resolves four category labels from string resources, returned in the fixed order app,
     * picture, audio, video.
     */
    fun addFileTypes(context: Context): List<FileTypes> {
        val app = context.getString(R.string.app_file_type)
        val photo = context.getString(R.string.picture_file_type)
        val audio = context.getString(R.string.audio_file_type)
        val video = context.getString(R.string.video_file_type)
        return listOf(FileTypes(app), FileTypes(photo), FileTypes(audio), FileTypes(video))
    }

    /**
     * Returns videos larger than 20,000,000 bytes (about 19 MiB), sorted by display name
     * ascending; the list is empty if the query gives a null cursor or no row passes.
     */
    fun getVideoList(context: Context): List<LargeFilesItem> {

        val videoList = mutableListOf<LargeFilesItem>()

        val contentResolver = context.contentResolver

        // From Android 10 (Q) the external volume is addressed by name through getContentUri;
        // older releases use the fixed external URI.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE
        )


        val sortOrder = "${MediaStore.Video.Media.DISPLAY_NAME} ASC"

        val query = contentResolver.query(collection, projection, null, null, sortOrder)

        try {
            // use closes the cursor whether the loop finishes or throws; a null cursor skips
            // straight to returning the empty list.
            query?.use { cursor ->

                val idClm = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                // getColumnIndexOrThrow throws IllegalArgumentException when a projected column is
                // absent, which lands in the catch below.
                val nameClm = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val dateClm = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                val sizeClm = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idClm)
                    val name = cursor.getString(nameClm)
                    // DATE_ADDED holds seconds since the epoch; read as text, date keeps that raw
                    // number, for example "1700000000", not a formatted date.
                    val date = cursor.getString(dateClm)
                    val size = cursor.getLong(sizeClm)

                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    // The test is strict: a file of exactly 20,000,000 bytes is left out, while
                    // one of 20,000,001 bytes is kept.
                    if (size > 20000000)
                        videoList += LargeFilesItem(contentUri, name, date, size)

                }

            }
        } catch (e: Exception) {
            // Any failure shows a toast, on the main thread. Rows read before the failure are still
            // returned.
            ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show() }
        }

        return videoList

    }

    /**
     * Same flow as getVideoList over the images collection, with a lower threshold of 15,000,000
     * bytes (about 14.3 MiB).
     */
    fun getImageList(context: Context): List<LargeFilesItem> {

        val imageList = mutableListOf<LargeFilesItem>()

        val contentResolver = context.contentResolver

        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE
        )


        val sortOrder = "${MediaStore.Images.Media.DISPLAY_NAME} ASC"

        val query = contentResolver.query(collection, projection, null, null, sortOrder)

        try {
            query?.use { cursor ->

                val idClm = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameClm = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val dateClm = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val sizeClm = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idClm)
                    val name = cursor.getString(nameClm)
                    val date = cursor.getString(dateClm)
                    val size = cursor.getLong(sizeClm)

                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    // A 16,000,000-byte photo is kept; one of exactly 15,000,000 bytes is not.
                    if (size > 15000000)
                        imageList += LargeFilesItem(contentUri, name, date, size)

                }

            }
        } catch (e: Exception) {
            // e.message can be null, and toString then puts the literal text "null" in the toast.
            ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show() }
        }

        return imageList

    }

    /**
     * Same flow again over the audio collection, keeping tracks above 10,000,000 bytes (about 9.5
     * MiB).
     */
    fun getAudioFiles(context: Context): List<LargeFilesItem> {

        val audioList = mutableListOf<LargeFilesItem>()

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }


        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE
        )


        val sort = "${MediaStore.Audio.Media.DISPLAY_NAME} ASC"

        val query = context.contentResolver.query(collection, projection, null, null, sort)

        try {
            query?.use { cursor ->

                val idClm = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val nameClm = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val dateClm = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
                val sizeClm = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idClm)
                    val name = cursor.getString(nameClm)
                    val date = cursor.getString(dateClm)
                    val size = cursor.getLong(sizeClm)

                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    // A track of 9,800,000 bytes is dropped here even though it would pass no
                    // other threshold either.
                    if (size > 10000000)
                        audioList += LargeFilesItem(contentUri, name, date, size)

                }

            }
        } catch (e: Exception) {
            // Errors follow the same path as in the video and image methods: a toast, then
            // whatever rows were read are returned.
            ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show() }
        }

        return audioList
    }

    /**
     * Keeps non-system launcher apps whose base APK exceeds 60,000,000 bytes (about 57 MiB), each
     * package once.
     */
    fun getLargeApp(context : Context): List<AppData> {
        val appList = mutableListOf<AppData>()
        // getInstallApps yields one entry per launcher activity, so a package with two launcher
        // activities appears twice; the none check below keeps only the first.
        val packageList = getInstallApps(context)
        packageList.forEach {pkgName ->
            if (getAppSize(context , pkgName) > 60000000){
                if (appList.none { it.appPackageName == pkgName }){
                    appList.add( AppData(pkgName , getAppName(context, pkgName) , getAppIconByPackageName(context , pkgName) , getAppSize(context, pkgName)))
                }
            }
        }
        return appList
    }

    /**
     * Collects the package name of every launcher activity whose application lacks FLAG_SYSTEM, in
     * the order PackageManager returns them; duplicates are possible.
     */
    private fun getInstallApps(context : Context): List<String> {
        val installPackages = mutableListOf<String>()
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.run {
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // On Android 11 and later the result only includes packages visible to this app under the
        // platform's package visibility rules.
        val list = context.packageManager.queryIntentActivities(intent , 0)
        list.forEach {ri ->
            val activityInfo = ri.activityInfo
            if (!isSystemPackage(ri)){
                installPackages.add(activityInfo.applicationInfo.packageName)
                }
            }
        return installPackages
    }

    private fun isSystemPackage(resolveInfo: ResolveInfo): Boolean {
        // Only the FLAG_SYSTEM bit is tested, so updated system apps, which keep that flag, are
        // excluded as well.
        return ((resolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0)
    }

    private fun getAppIconByPackageName(context : Context , packageName: String): Drawable? {
        var icon: Drawable? = null
        // If the package is not found by the time of this lookup, this app's own launcher icon is
        // used; the result is still null if that drawable fails to load.
        try {
            icon = context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            icon = ContextCompat.getDrawable(context , R.mipmap.ic_launcher)
        }
        return icon
    }

    /**
     * Returns the user-visible application label, or an empty string when the package is not
     * found.
     */
    private fun getAppName(context: Context , pkgName: String): String {
        val pm = context.packageManager
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getAppSize(context: Context , apkPackageName: String): Long {
        var size = 0L
        try {
            // publicSourceDir is the path of the base APK only; split APKs, data and cache are not
            // counted in the size.
            val path = context.packageManager.getApplicationInfo(apkPackageName, 0).publicSourceDir
            val file = File(path)
            // File.length returns 0 for a missing or unreadable path, so that case also yields 0
            // without an exception.
            size = file.length()
        } catch (e: Exception) {
            // size stays 0 when the package can't be read
        }
        return size
    }
}
