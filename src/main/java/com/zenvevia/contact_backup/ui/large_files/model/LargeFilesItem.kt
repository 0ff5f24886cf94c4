/*
 * One large media file: content URI, display name, raw DATE_ADDED text, byte size.
 */
package com.zenvevia.contact_backup.ui.large_files.model

import android.net.Uri

data class LargeFilesItem(

    val uri: Uri,
    val name: String,
    val date: String,
    val size : Long

)
