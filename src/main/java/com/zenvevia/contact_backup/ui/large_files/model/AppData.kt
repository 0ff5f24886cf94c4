package com.zenvevia.contact_backup.ui.large_files.model

import android.graphics.drawable.Drawable

/**
 * size holds the byte length of the app's base APK.
 */
data class AppData(
    val appPackageName : String,
    val appName : String,
    val appIcon : Drawable?,
    val size : Long
)
