/*
 * Holds one file category label, as built by LargeFileRepos.addFileTypes.
 */
package com.zenvevia.contact_backup.ui.large_files.model

data class FileTypes(val fileType: String)
