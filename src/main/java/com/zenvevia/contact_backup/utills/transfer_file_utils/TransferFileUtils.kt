/*
 * Holds the process-wide state for a Wi-Fi P2P file transfer, plus the helpers that drive it. The
 * sender's picks live in three parallel lists (uri, length, name), and each index in them refers
 * to the same item. The filter functions add or remove one item in all three lists at once, and
 * clearSelectedFiles empties them and resets every select-all flag. Per-category LiveData lists
 * hold the candidates on the sending side, and plain File lists serve the receiving side. The
 * other helpers check and enable Wi-Fi, show two non-cancelable dialogs that report a confirm tap
 * through a callback interface, build the P2P broadcast filter, map extensions to categories and
 * format byte counts.
 */
package com.zenvevia.contact_backup.utills.transfer_file_utils

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION
import android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.ui.interfaces.DisconnectDialogInterface
import com.zenvevia.contact_backup.ui.interfaces.WifiEnableDialogInterface
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import java.io.File
import java.net.InetAddress

object TransferFileUtils {
    /**
     * Stays null until something assigns it, so readers must handle three states: unset, true and
     * false.
     */
    var checkIsGroupOwner: Boolean? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * that are unsure should check isServerAddressInitialized first.
     */
    lateinit var serverAddress: InetAddress
    var inetAddress: InetAddress? = null
    /**
     * These three lists must stay the same length and aligned by index. Any code that adds or
     * removes an entry here must do the same to the length and name lists, or later lookups by
     * index will pair the wrong size or name with a uri.
     */
    var listOfSelectedItemsUris: ArrayList<Uri> = ArrayList()
    var listOfSelectedItemsFilesLength: ArrayList<Long> = ArrayList()
    var listOfSelectedItemsFileNames: ArrayList<String> = ArrayList()
    /**
     * Each of these LiveData holders has no value until a list is posted, so observers see nothing
     * before then.
     */
    var packageList: MutableLiveData<List<PackageListModel>> = MutableLiveData()
    var listOfVideo: MutableLiveData<List<SenderFileModel>> = MutableLiveData()
    var listOfImages: MutableLiveData<List<SenderFileModel>> = MutableLiveData()
    var listOfDocument: MutableLiveData<List<SenderFileModel>> = MutableLiveData()
    var listOfAudio: MutableLiveData<List<SenderFileModel>> = MutableLiveData()
    var listOfContactBackup: MutableLiveData<List<SenderFileModel>> = MutableLiveData()
    var listOfEventBackup: MutableLiveData<List<SenderFileModel>> = MutableLiveData()

    var isImageSelectAll: Boolean = false
    var isDocSelectAll: Boolean = false
    var isVideoSelectAll: Boolean = false
    var isAudioSelectAll: Boolean = false
    var isContactBackupSelectAll: Boolean = false
    var isEventSelectAll: Boolean = false
    var isPackageListAll: Boolean = false
    var isSenderReady: Boolean = false

    var packageListReceiver: ArrayList<File> = ArrayList()
    var listOfVideoReceiver: ArrayList<File> = ArrayList()
    var listOfImagesReceiver: ArrayList<File> = ArrayList()
    var listOfDocumentReceiver: ArrayList<File> = ArrayList()
    var listOfAudioReceiver: ArrayList<File> = ArrayList()
    var listOfContactBackupReceiver: ArrayList<File> = ArrayList()
    var listOfEventBackupReceiver: ArrayList<File> = ArrayList()


    /**
     * Gets the WifiManager from the application context, not from the caller's context.
     */
    fun checkWifiOpen(context: Context): Boolean { with(context) {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }}

    fun openWifi(context: Context) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Writes only when Wi-Fi is off, so calling this while it is already on does nothing.
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
    }

    /**
     * With setCancelable(false), back presses and outside taps do not close the dialog, so the yes
     * button is its only way out. The callback runs before the dismiss.
     */
    fun requestWifiDialog(context: Context, wifiEnableDialogInterface: WifiEnableDialogInterface) { with(context) {
        val dialogHolder = LayoutInflater.from(this).inflate(R.layout.wifi_open_request_dialog, null)
        val mBuilder = AlertDialog.Builder(this).create()
        mBuilder.setView(dialogHolder)
        mBuilder.setCancelable(false)
        val yesBtn = dialogHolder.findViewById<TextView>(R.id.btnYesRequestWifi)
        yesBtn.setOnClickListener {
            wifiEnableDialogInterface.enableWifi()
            mBuilder.dismiss()
        }
        // The window is reached with ?. so a null window just skips the sizing and the background
        // change.
        mBuilder.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent) // Makes the dialog background transparent
        mBuilder.show()
    }}

    /**
     * A getter rather than a stored value, so every read builds a new filter with the five P2P
     * actions.
     */
    val wifiP2pManagerIntentFilter: IntentFilter get() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WIFI_P2P_STATE_CHANGED_ACTION)
        intentFilter.addAction(WIFI_P2P_PEERS_CHANGED_ACTION)
        intentFilter.addAction(WIFI_P2P_DISCOVERY_CHANGED_ACTION)
        intentFilter.addAction(WIFI_P2P_CONNECTION_CHANGED_ACTION)
        intentFilter.addAction(WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        return intentFilter
    }

    fun isSystemApp(packageInfo: PackageInfo): Boolean {
        // Infix and binds tighter than !=, so this masks the flags with FLAG_SYSTEM and returns
        // true when that bit is set.
        return packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    /**
     * Values under 1024, including negatives, come back as whole bytes with no unit prefix.
     */
    fun formatSize(v: Long): String {
        if (v < 1024) return "$v B"
        // z is the index of the highest set bit divided by 10, which gives the power of 1024 to
        // use. For 1536, the highest bit is 10, so z is 1, and 1536 / 1024 gives "1.5 KB" with 'K'
        // taken from index 1 of the unit string. Long.MAX_VALUE reaches z = 6, which is 'E'.
        // String.format uses the default locale, so the decimal separator can be a comma.
        val z = (63 - java.lang.Long.numberOfLeadingZeros(v)) / 10
        return String.format(
            "%.1f %sB", v.toDouble() / (1L shl z * 10),
            " KMGTPE"[z]
        )
    }

    /**
     * Clears the three parallel lists together so they stay aligned, then resets every select-all
     * flag.
     */
    fun clearSelectedFiles() {
        listOfSelectedItemsUris.clear()
        listOfSelectedItemsFilesLength.clear()
        listOfSelectedItemsFileNames.clear()
        Utils.isRefreshed = true
        isImageSelectAll = false
        isDocSelectAll = false
        isVideoSelectAll = false
        isAudioSelectAll = false
        isContactBackupSelectAll = false
        isEventSelectAll = false
        isPackageListAll = false
    }

    /**
     * The match is exact and case-sensitive on a bare extension, so "JPG" or ".jpg" falls through
     * to the empty string, as does any extension not listed. Callers must treat "" as unknown.
     */
    fun checkFileType(extension: String) : String {
        return when (extension) {
            "pdf" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "doc" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "docx" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "xls" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "xlsx" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "ppt" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "pptx" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "txt" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "odt" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "ods" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "htm" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()
            "html" -> SenderSelectDataTypeEnum.DOCUMENTS.toString()


            "jpg" -> SenderSelectDataTypeEnum.IMAGE.toString()
            "jpeg" -> SenderSelectDataTypeEnum.IMAGE.toString()
            "png" -> SenderSelectDataTypeEnum.IMAGE.toString()
            "heic" -> SenderSelectDataTypeEnum.IMAGE.toString()

            "mp3" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "aac" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "wav" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "wma" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "ogg" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "m4a" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "amr" -> SenderSelectDataTypeEnum.AUDIO.toString()
            "opus" -> SenderSelectDataTypeEnum.AUDIO.toString()

            "mp4" -> SenderSelectDataTypeEnum.VIDEOS.toString()
            "vmv" -> SenderSelectDataTypeEnum.VIDEOS.toString()

            "json" -> SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString()
            "vcf" -> SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString()

            "apk" -> SenderSelectDataTypeEnum.PACKAGES.toString()
            else -> {
                ""
            }
        }
    }

    fun filterSenderFileList(
        fileList: ArrayList<SenderFileModel>,
        position: Int,
        isAdd: Boolean
    ) {
        val uri = Uri.fromFile(fileList[position].file)
        if (isAdd) {
            // Check if URI is not already in the selected items list and file exists
            if (!listOfSelectedItemsUris.contains(uri) && fileList[position].file.exists()) {
                listOfSelectedItemsUris.add(uri)
                listOfSelectedItemsFilesLength.add(fileList[position].file.length())
                listOfSelectedItemsFileNames.add(fileList[position].file.name)
            }
        } else {
            // Check if URI exists in the selected items list before attempting to remove
            val index = listOfSelectedItemsUris.indexOf(uri)
            // Removing an item that was never selected gives -1 and changes nothing.
            if (index != -1) {
                // Removal is by the uri's index, so the length and name of that same item go.
                listOfSelectedItemsUris.removeAt(index)
                listOfSelectedItemsFilesLength.removeAt(index)
                listOfSelectedItemsFileNames.removeAt(index)
            }
        }
    }

    /**
     * Same toggle as filterSenderFileList, but the app is identified by the file at its
     * appFilePath.
     */
    fun filterSenderPackageList(
        fileListPackage: ArrayList<PackageListModel>,
        position: Int,
        isAdd: Boolean
    ) {
        val file = File(fileListPackage[position].appFilePath)
        val uri = Uri.fromFile(file)
        // Removal below matches on the uri alone, so the display name stored here has no effect on
        // finding the item again.
        if (isAdd) {
            // Check if URI is not already in the selected items list and file exists
            if (!listOfSelectedItemsUris.contains(uri) && file.exists()) {
                listOfSelectedItemsUris.add(uri)
                listOfSelectedItemsFilesLength.add(file.length())
                // The stored name is the app name plus ".apk", not the name of the file on disk.
                listOfSelectedItemsFileNames.add("${fileListPackage[position].appName}.apk")
            }
        } else {
            // Check if URI exists in the selected items list before attempting to remove
            val index = listOfSelectedItemsUris.indexOf(uri)
            if (index != -1) {
                listOfSelectedItemsUris.removeAt(index)
                listOfSelectedItemsFilesLength.removeAt(index)
                listOfSelectedItemsFileNames.removeAt(index)
            }
        }
    }

    /**
     * Yes runs the callback and then dismisses, while no only dismisses and reports nothing to the
     * caller. Because the dialog is non-cancelable, these buttons are the only way to close it.
     */
    fun disconnectDialog(context: Context, disconnectDialogInterface: DisconnectDialogInterface) { with(context) {
        val dialogHolder = LayoutInflater.from(this).inflate(R.layout.disconnect_dialog_content, null)
        val mBuilder = AlertDialog.Builder(this).create()
        mBuilder.setView(dialogHolder)
        mBuilder.setCancelable(false)
        val btnYes = dialogHolder.findViewById<TextView>(R.id.btnYesDisconnectDialog)
        btnYes.setOnClickListener {
            disconnectDialogInterface.onDisconnectClick()
            mBuilder.dismiss()
        }

        val btnNo = dialogHolder.findViewById<TextView>(R.id.btnNoDisconnectDialog)
        btnNo.setOnClickListener {
            mBuilder.dismiss()
        }
        mBuilder.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent) // Makes the dialog background transparent
        mBuilder.show()
    }}

    /**
     * Checks whether the lateinit serverAddress has been assigned, without triggering the
     * exception that a direct read would throw.
     */
    fun isServerAddressInitialized() = this::serverAddress.isInitialized
}
