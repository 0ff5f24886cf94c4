/*
 * Marks every package in the shared list selected and appends each package file's URI, byte length
 * and "<appName>.apk" name to the three parallel selection lists, skipping URIs already present.
 * Does nothing when the package list is null.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import java.io.File

class SelectAllPackagesCoroutine(var fragment : SenderDataShowFragment) {
    suspend fun run () {
        if (TransferFileUtils.packageList.value != null){
            for(i in TransferFileUtils.packageList.value!!.indices){
                TransferFileUtils.packageList.value!![i].isSelected = true
                // Posted once, when the loop reaches the last index (e.g. i = 2 of 3 entries),
                // before that entry's file is checked.
                if(i == TransferFileUtils.packageList.value!!.size-1){
                    Utils.runOnUiThread(fragment,SelectAllDoneAction(fragment))
                }
                val file = File(TransferFileUtils.packageList.value!![i].appFilePath)
                val uri = Uri.fromFile(file)
                // File.length() is 0 for empty or missing files, so those entries stay selected
                // but are not added.
                if (!TransferFileUtils.listOfSelectedItemsUris.contains(Uri.fromFile(file)) && file.length() != 0L) {
                    TransferFileUtils.listOfSelectedItemsUris.add(uri)
                    TransferFileUtils.listOfSelectedItemsFilesLength.add(file.length())
                    TransferFileUtils.listOfSelectedItemsFileNames.add("${TransferFileUtils.packageList.value!![i].appName}.apk")
                }
            }
        }
    }
}
