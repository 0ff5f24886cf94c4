/*
 * Opens a file in another app through an ACTION_VIEW intent. The file is wrapped in a FileProvider
 * content URI under the authority packageName + ".provider", and a MIME type is picked by testing
 * substrings of the path in a fixed order, so the first match wins. The Word, PowerPoint and Excel
 * branches first ask isPackageInstalled whether any activity resolves the intent and show a toast
 * otherwise. Most other branches start the activity directly and rely on the
 * ActivityNotFoundException catch for the same toast, while text files use their own intent and
 * their own try block.
 */
package com.zenvevia.contact_backup.utills

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

/**
 * This class is responsible for opening all files with the respective application.
 *
 */
object OpenAllFiles {

    fun openAnyFile(context: Context, url: File) {
        var uri: Uri? = null
        var mWebPath: Uri? = null
        try {
            // Both branches make the same call, so the API level does not change the URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths, which the catch below only prints.
                mWebPath = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    url
                )
            } else {
                mWebPath = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    url
                )
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Plain assignment replaces the flags, so of these two lines only NEW_TASK stays set;
            // it lets startActivity run from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Temp permission for receiving app to read this file
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Check what kind of file you are trying to open, by comparing the url with extensions.
            // When the if condition is matched, it sets the correct intent (mime) type,
            // so Android knew what application to use to open the file
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(mWebPath, "application/msword")
                // Any path containing ".doc" lands here, which already covers ".docx", even when
                // ".doc" appears in a directory name.
                if (isPackageInstalled(context, intent)) {
                    context.startActivity(intent)
                } else {
                    // No installed app views this type, so only this toast is shown.
                    Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
                }
            } else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(mWebPath, "application/pdf")
                // If no app handles the type, startActivity throws ActivityNotFoundException,
                // which the last catch below turns into the no-viewer toast.
                context.startActivity(intent)
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(mWebPath, "application/vnd.ms-powerpoint")
                if (isPackageInstalled(context, intent)) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
                }
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(mWebPath, "application/vnd.ms-excel")
                if (isPackageInstalled(context, intent)) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
                }
            } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
                // Archive file
                intent.setDataAndType(mWebPath, if (url.toString().contains(".zip")) "application/zip" else "application/x-rar-compressed")
                // A path holding both ".zip" and ".rar" gets the zip type.
                context.startActivity(intent)
            } else if (url.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(mWebPath, "application/rtf")
                context.startActivity(intent)
            } else if (url.toString().contains(".wav") || url.toString().contains(".mp3") ||
                url.toString().contains(".aac") || url.toString().contains(".oog") ||
                url.toString().contains(".m4a") || url.toString().contains(".3gp") ||
                url.toString().contains(".amr") || url.toString().contains(".flac") ||
                url.toString().contains(".ogg") || url.toString().contains(".mkv")
            ) {
                // Audio file
                intent.setDataAndType(mWebPath, "audio/x-wav")
                // Every listed extension, ".mkv" and ".3gp" included, is sent with the single type
                // audio/x-wav, and ".3gp" paths stop here before the video branch.
                context.startActivity(intent)
            } else if (url.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(mWebPath, "image/gif")
                context.startActivity(intent)
            } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString()
                    .contains(".png")
            ) {
                // Image file
                intent.setDataAndType(mWebPath, "image/jpeg")
                // PNG files are also sent as image/jpeg.
                context.startActivity(intent)
            } else if (url.toString().contains(".txt")) {
                // Text file
                uri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    url
                )
                // This inner catch takes every failure, ActivityNotFoundException included, so a
                // text file with no viewer only prints a stack trace and shows no toast.
                try {
                    // A fresh intent, so the flags set on intent above do not apply; the grant and
                    // NEW_TASK flags are added again here.
                    val intentTxt = Intent(Intent.ACTION_VIEW)
                    intentTxt.setDataAndType(uri, "text/plain")
                    intentTxt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intentTxt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intentTxt)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") ||
                url.toString().contains(".mpeg") || url.toString().contains(".mpe") ||
                url.toString().contains(".mp4") || url.toString().contains(".avi")
            ) {
                // Video files
                intent.setDataAndType(mWebPath, "video/*")
                // The wildcard subtype lets any app that views video accept the file.
                context.startActivity(intent)
            } else {
                intent.setDataAndType(mWebPath, "*/*")
                context.startActivity(intent)
            }
        } catch (e: NullPointerException) {
            // Null and illegal-argument failures are only logged, and the user sees nothing.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            // Thrown by startActivity when no activity handles the intent's type.
            Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Returns true only when at least one default-category activity resolves the given intent.
     */
    private fun isPackageInstalled(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // On API 30 and up, this list only holds apps visible to the caller under
        // package-visibility rules.
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return !list.isEmpty()
    }
}
