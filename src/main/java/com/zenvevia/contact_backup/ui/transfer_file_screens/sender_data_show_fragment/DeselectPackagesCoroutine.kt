/*
 * Marks every entry of the shared package list unselected and removes each entry's file URI from
 * the three parallel selection lists. It then posts a UI action that rebuilds the adapter with
 * packages only.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.net.Uri
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import java.io.File

class DeselectPackagesCoroutine(var fragment : SenderDataShowFragment) {
    suspend fun run(){
        // A null packageList throws here.
        for(i in TransferFileUtils.packageList.value!!.indices){
            TransferFileUtils.packageList.value!![i].isSelected = false
            val file = File(TransferFileUtils.packageList.value!![i].appFilePath)
            val uri = Uri.fromFile(file)
            if (TransferFileUtils.listOfSelectedItemsUris.contains(uri))
           {
               // The URI, length and name lists are index-aligned, so the index found for the URI
               // is removed from all three; indexOf gives the first match.
               val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(uri)
               TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
               TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
               TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
           }
        }
        // When no URIs remain, the name and length lists are emptied too.
        if(TransferFileUtils.listOfSelectedItemsUris.size == 0){
            TransferFileUtils.listOfSelectedItemsUris.clear()
            TransferFileUtils.listOfSelectedItemsFileNames.clear()
            TransferFileUtils.listOfSelectedItemsFilesLength.clear()
        }
        Utils.runOnUiThread(fragment, InitPackageAdapterAction(fragment ))
    }

}
