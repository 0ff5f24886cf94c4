package com.zenvevia.contact_backup.utills

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a received .apk to the system installer.
 */
object ApplicationApkUtils {

    /**
     * The APK is shared through the app's FileProvider, under the same authority OpenAllFiles uses,
     * with a read grant. An authority or path the provider does not cover, or a device without an
     * installer, is only printed.
     */
    fun installApplication(context: Context, file: File) {
        try {
            val apkUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK lets a non-Activity context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
