/*
 * Lists the files received in one category as a two-column grid, with the category picked by the
 * type navigation argument; an empty category shows a snackbar and goes back. Tapping a file
 * observes a consent LiveData from the view model: true opens the file or installs it, false shows
 * a consent dialog whose buttons save the answer through the same view model. While the view
 * exists, a broadcast receiver watches Wi-Fi P2P events, and a peer disconnect tears down the
 * connection and navigates to the select screen. onAttach must set mContext before onCreateView
 * reads it.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentReceiverDataShowBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment.ReceiverDataSelectFragViewModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show.adapter.ReceiverDataShowAdapter
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.utills.AlertDialogManager
import com.zenvevia.contact_backup.utills.ApplicationApkUtils
import com.zenvevia.contact_backup.utills.OpenAllFiles
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.Utils.snackBar
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectInterface
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects the Wi-Fi P2P manager and channel during onAttach, so both are ready when
 * onCreateView builds the broadcast receiver.
 */
@AndroidEntryPoint
class ReceiverDataShow : Hilt_ReceiverDataShow(), DevicePeerDisconnectInterface {

    /**
     * Assigned in onCreateView; initAdapter reads it to attach the adapter, so initAdapter must
     * run after the view is inflated.
     */
    private lateinit var fragmentReceiverDataShowBinding: FragmentReceiverDataShowBinding
    /**
     * Rebuilt on each initAdapter call around the list for the chosen category.
     */
    private lateinit var receiverDataShowAdapter: ReceiverDataShowAdapter
    /**
     * Its type string is matched against the toString of SenderSelectDataTypeEnum values in
     * onViewCreated.
     */
    private val receiverDataShowArgs by navArgs<ReceiverDataShowArgs>()
    /**
     * Scoped to this fragment; it supplies the consent LiveData read on each tap and stores the
     * answer given in the dialog.
     */
    internal val receiverDataSelectFragViewModel: ReceiverDataSelectFragViewModel by viewModels()
    private lateinit var devicePeerDisconnectBroadcast: DevicePeerDisconnectBroadcast
    /** The consent answer the last tapped file waits for; an earlier tap's stops waiting. */
    private var consent: LiveData<Boolean>? = null


    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel

    /**
     * A lateinit read before onAttach throws, so nothing may use it earlier in the lifecycle.
     */
    lateinit var mContext: Context
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentReceiverDataShowBinding = FragmentReceiverDataShowBinding.inflate(layoutInflater, container, false)
        // Two files per row.
        fragmentReceiverDataShowBinding.rvReceiverDataShow.layoutManager = GridLayoutManager(
            mContext, 2
        )
        // The receiver is registered here and unregistered in onDestroyView, so each view has one.
        devicePeerDisconnectBroadcast = DevicePeerDisconnectBroadcast(
            this, injectWifiP2pManager, injectWifiP2pChannel
        )
        // Uses the shared Wi-Fi P2P intent filter, so this fragment hears peer changes only while
        // its view exists.
        mContext.registerReceiver(
            devicePeerDisconnectBroadcast, TransferFileUtils.wifiP2pManagerIntentFilter
        )

        return fragmentReceiverDataShowBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A type matching none of the seven branches sets no title and no adapter, leaving the
        // grid empty.
        when (receiverDataShowArgs.type) {
            SenderSelectDataTypeEnum.IMAGE.toString() -> {
                // Every branch follows the same pattern on a shared receiver list in
                // TransferFileUtils: zero files gives a snackbar and a pop back, otherwise a title
                // and the grid.
                if (TransferFileUtils.listOfImagesReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    // Leaving here still runs onDestroyView, which removes the receiver registered
                    // in onCreateView.
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.images)
                    initAdapter(TransferFileUtils.listOfImagesReceiver)
                }
            }
            SenderSelectDataTypeEnum.DOCUMENTS.toString() -> {
                if (TransferFileUtils.listOfDocumentReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.documents)
                    initAdapter(TransferFileUtils.listOfDocumentReceiver)
                }
            }
            SenderSelectDataTypeEnum.VIDEOS.toString() -> {
                if (TransferFileUtils.listOfVideoReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.video)
                    initAdapter(TransferFileUtils.listOfVideoReceiver)
                }
            }
            SenderSelectDataTypeEnum.AUDIO.toString() -> {
                if (TransferFileUtils.listOfAudioReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.audios)
                    initAdapter(TransferFileUtils.listOfAudioReceiver)
                }
            }
            // App packages use the apps title.
            SenderSelectDataTypeEnum.PACKAGES.toString() -> {
                if (TransferFileUtils.packageListReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.apps)
                    initAdapter(TransferFileUtils.packageListReceiver)
                }
            }
            SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString() -> {
                if (TransferFileUtils.listOfContactBackupReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.contact_backup_title_capital)
                    initAdapter(TransferFileUtils.listOfContactBackupReceiver)
                }
            }
            SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString() -> {
                if (TransferFileUtils.listOfEventBackupReceiver.size == 0) {
                    snackBar(view,
                        getString(
                            R.string.no_file_found
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.calendar_backup_title_capital)
                    initAdapter(TransferFileUtils.listOfEventBackupReceiver)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // catching it lets the view be torn down without a crash.
            mContext.unregisterReceiver(devicePeerDisconnectBroadcast)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
    }

    /**
     * The click lambda gets the tapped File; the decision to open or ask waits for the consent
     * value rather than happening at tap time.
     */
    private fun initAdapter(fileList: ArrayList<File>) {
        receiverDataShowAdapter =
            ReceiverDataShowAdapter(mContext, fileList) { file ->
                consent?.removeObservers(viewLifecycleOwner)
                // Observers on the old LiveData are removed first, so when two files are tapped in
                // turn, only the second opens once consent is true.
                consent = receiverDataSelectFragViewModel.isUserAllowed()
                // Bound to the view lifecycle, so the observer drops when the view is destroyed
                // and cannot touch a dead view.
                consent?.observe(viewLifecycleOwner) { isUserAllow ->
                    if (isUserAllow) {
                        // Opened once: the file does not open again when the screen returns.
                        consent?.removeObservers(viewLifecycleOwner)
                        Log.e("if", "initAdapter: $isUserAllow")

                        // Only a name ending in ".apk" goes to the installer.
                        if (file.toString().endsWith(".apk")) {
                            // For example "app.apk" goes to the installer, while "notes.pdf" or
                            // "app.APK" goes to the generic opener.
                            ApplicationApkUtils.installApplication(mContext, file.absoluteFile)
                        } else {
                            OpenAllFiles.openAnyFile(mContext, file)
                        }
                    } else {
                        Log.e("else", "initAdapter: $isUserAllow")
                        // The guard keeps repeated false values from reopening a dialog that is
                        // already on screen.
                        if (!mAlertDialog.isShowing) {
                            mAlertDialog.show()
                        }
                    }
                }
            }
        // Setting the adapter last means the grid shows the list in a single step.
        fragmentReceiverDataShowBinding.rvReceiverDataShow.adapter = receiverDataShowAdapter
    }
    /**
     * Called by DevicePeerDisconnectBroadcast; the data string is not read here.
     */
    override fun onPeerDisconnected(data: String) {
        try {
            // A NullPointerException during disconnect is only printed, so navigation below still
            // runs.
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager, injectWifiP2pChannel,  mContext
            )


        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // When the safe lookup gives no controller, the call is skipped and the screen stays.
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)
    }


    /**
     * Built on first access, using mContext and resources, so it must not be read before the
     * fragment is attached; later taps reuse the same instance.
     */
    val mAlertDialog: AlertDialog by lazy {
        AlertDialogManager.makeDialogReceivingConsentDialog(
            mContext, resources.getString(
                R.string.install_application
            ), {
                // Allow saves true, then closes the dialog.
                receiverDataSelectFragViewModel.saveIsUserAllow(true)
                if (mAlertDialog.isShowing) mAlertDialog.dismiss()
            }, {
                // Deny saves false, then closes the dialog; the next tap shows the dialog again.
                receiverDataSelectFragViewModel.saveIsUserAllow(false)
                if (mAlertDialog.isShowing) mAlertDialog.dismiss()
            })
    }

}
