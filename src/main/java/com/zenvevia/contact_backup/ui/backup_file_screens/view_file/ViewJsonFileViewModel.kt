package com.zenvevia.contact_backup.ui.backup_file_screens.view_file

import androidx.lifecycle.ViewModel

import com.zenvevia.contact_backup.utills.GetFunctionUtils

import javax.inject.Inject

class ViewJsonFileViewModel @Inject constructor() : ViewModel() {

    /**
     * Returns the whole text of the backup file at filePath. It reads on the calling thread and
     * throws when the file is missing.
     */
    fun getJsonFile(filePath: String): String = GetFunctionUtils.getJsonStringFromFile(filePath)
}
