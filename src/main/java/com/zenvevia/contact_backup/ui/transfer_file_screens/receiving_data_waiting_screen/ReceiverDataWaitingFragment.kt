/*
 * Runs the receiving side of a Wi-Fi Direct file transfer while the user waits. onCreateView opens
 * a server socket on port 1122, registers a peer-disconnect receiver and loads the default
 * preferences. onViewCreated then passes that socket, the context and the preferences to the view
 * model's receiveData and observes three LiveData strings: total file count, received count and
 * transfer status. The two counts drive the progress bar and labels, SUCCESS pops back and FAIL
 * shows a toast. The Wi-Fi receiver lives from onResume to onPause, the socket and disconnect
 * receiver until onDestroy, and a peer disconnect tears down the link and returns to the select
 * screen.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen

import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.os.StrictMode
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentReceiverWaitingBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.waiting_enum.FileResponseEnum
import com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.broadcast.WifiReceiverBroadcast
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.ConnectionInitializedUtils
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectBroadcast
import com.zenvevia.contact_backup.utills.transfer_file_utils.DevicePeerDisconnectInterface
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.InetSocketAddress
import java.net.ServerSocket
import javax.inject.Inject

@AndroidEntryPoint
class ReceiverDataWaitingFragment : Hilt_ReceiverDataWaitingFragment(), DevicePeerDisconnectInterface {

    /**
     * Set in onAttach and used by the lifecycle callbacks, so register and unregister calls go
     * through the same context.
     */
    lateinit var mContext: Context

    @Inject
    lateinit var injectWifiP2pChannel: WifiP2pManager.Channel

    @Inject
    lateinit var injectWifiP2pManager: WifiP2pManager

    private lateinit var fragmentReceiverWaitingBinding: FragmentReceiverWaitingBinding

    private val receiverDataWaitingFragViewModel: ReceiverDataWaitingFragViewModel by viewModels()

    private var serverSocket: ServerSocket? = null

    private lateinit var wifiReceiverBroadcast: WifiReceiverBroadcast

    private var devicePeerDisconnectBroadcast: DevicePeerDisconnectBroadcast? = null


    /**
     * Denominator for the progress percentage. It starts at 0 and is replaced only when the
     * total-count observer delivers a non-empty value.
     */
    private var totalFileReceive: Int = 0
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentReceiverWaitingBinding =
            FragmentReceiverWaitingBinding.inflate(layoutInflater, container, false)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // The server socket below is created and bound on the main thread, so network access on
        // this thread must be allowed first.
        val policy = StrictMode.ThreadPolicy.Builder().permitNetwork().build()
        StrictMode.setThreadPolicy(policy)

        wifiReceiverBroadcast = WifiReceiverBroadcast(injectWifiP2pManager)


        // Any exception while creating or binding is printed and not rethrown. serverSocket stays
        // null only if the constructor itself fails, and onViewCreated then skips all receive
        // setup.
        try {

            /*
           create server socket at port 1122
            */
            serverSocket = ServerSocket(1122)
            serverSocket!!.bind(
                InetSocketAddress(
                    TransferFileUtils.serverAddress.hostAddress,
                    1122
                )
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        /*
        broadcast register to know whether devices is disconnect or not
         */
        devicePeerDisconnectBroadcast = DevicePeerDisconnectBroadcast(
            this,
            injectWifiP2pManager,
            injectWifiP2pChannel
        )
        // Registered on each view creation. The matching unregister happens in onDestroy, not in
        // onDestroyView.
        requireContext().registerReceiver(
            devicePeerDisconnectBroadcast,
            TransferFileUtils.wifiP2pManagerIntentFilter
        )

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        return fragmentReceiverWaitingBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered throws IllegalArgumentException; that
        // case is swallowed here. onPause has already removed the Wi-Fi receiver.
        try {

            serverSocket?.close()

            mContext.unregisterReceiver(devicePeerDisconnectBroadcast)

        } catch (ex: IllegalArgumentException) {
        }

    }

    override fun onPause() {
        super.onPause()
        try {

            // Paired with the registration in onResume. If the receiver is not registered, the
            // IllegalArgumentException is ignored.
            mContext.unregisterReceiver(wifiReceiverBroadcast)

        } catch (ex: IllegalArgumentException) {
        }
    }

    override fun onResume() {
        super.onResume()

        mContext.registerReceiver(
            wifiReceiverBroadcast,
            TransferFileUtils.wifiP2pManagerIntentFilter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a socket nothing is received, and no observers are attached, so the screen keeps
        // its initial layout.
        if (serverSocket != null) {
            receiverDataWaitingFragViewModel.receiveData(serverSocket!!, mContext, sharedPreferences)

            //observe total files number to receive
            receiverDataWaitingFragViewModel.saveTotalReceivedFilesNum("")
            // The reset to "" just before this call makes the observer's first delivery empty, so
            // it is skipped. The value must otherwise be a numeric string, or toInt throws
            // NumberFormatException.
            receiverDataWaitingFragViewModel.getTotalFileReceive().observe(viewLifecycleOwner) { totalNumberFiles ->
                if (totalNumberFiles != "") {
                    totalFileReceive = totalNumberFiles.toInt()

                    fragmentReceiverWaitingBinding.tvTotalSizeFilesReceive.text =
                        getString(R.string.total_files) + " " + totalNumberFiles

                }
            }

            //observe received files number
            receiverDataWaitingFragViewModel.saveReceivedFilesNum("")
            receiverDataWaitingFragViewModel.getReceivedFile().observe(viewLifecycleOwner) { receivedFileNum ->
                if (receivedFileNum != "") {

                    fragmentReceiverWaitingBinding.tvTotalFilesSendReceive.text =
                        getString(R.string.received_files) + " " + receivedFileNum

                    // Progress is the received count over the total, truncated to an integer. For
                    // example, 3 of 12 gives 3 / 12 × 100 = 25, and 1 of 3 gives 33.33, shown as
                    // 33.
                    val number = receivedFileNum.toFloat()
                    val progressPercentage = (number / totalFileReceive * 100).toInt()
                    fragmentReceiverWaitingBinding.progressReceiveWaitingFragment.progress =
                        progressPercentage
                    fragmentReceiverWaitingBinding.tvPercentageReceiverWaiting.text =
                        "$progressPercentage${getString(R.string.percentage_sign)}"

                }
            }
            // Clears any progress left from before the observers deliver a count.
            fragmentReceiverWaitingBinding.progressReceiveWaitingFragment.progress = 0

            //observe transfer status of file
            receiverDataWaitingFragViewModel.saveIsReceivedFile("")
            // Only the SUCCESS and FAIL strings act. The empty reset value and any other string
            // leave the screen unchanged.
            receiverDataWaitingFragViewModel.getIsReceivedFile().observe(viewLifecycleOwner) { receiveStatus ->
                when (receiveStatus) {
                    FileResponseEnum.SUCCESS.toString() -> {
                        findNavController().popBackStack()
                    }

                    FileResponseEnum.FAIL.toString() -> {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.connection_failed_msg)
                        )
                    }
                }
            }
        }


        //On click of back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // While the sender is ready, this enabled callback still consumes the press, so back
            // does nothing during a transfer.
            if (!TransferFileUtils.isSenderReady) {
                findNavController().popBackStack()
            }
        }
    }

    //On disconnected Devices
    override fun onPeerDisconnected(data: String) {
        // A NullPointerException during disconnect is printed and navigation still goes ahead.
        try {
            ConnectionInitializedUtils.disconnectDevices(
                injectWifiP2pManager,
                injectWifiP2pChannel,
                mContext
            )

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // When findNavControllerSafely returns null, the safe call skips navigation.
        Utils.findNavControllerSafely(this)?.navigate(R.id.selectScreenFragment)
    }
}
