/*
 * Shows progress while the selected files are sent, and leaves the screen once the send outcome is
 * known. When the view is created, it adds up the on-disk sizes of the selected URIs' paths and
 * shows that total with the file count. It then observes the repository's sent-file count to drive
 * a percentage bar and label. Before observing the outcome string it resets it to empty, so only a
 * result written after that point navigates back to the data selection screen with a success or
 * failure message.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentFilesSendingWaitingBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.waiting_enum.FileResponseEnum
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ConcurrentModificationException

@AndroidEntryPoint
class FilesSendingWaitingFragment : Hilt_FilesSendingWaitingFragment() {
    private lateinit var fragmentFilesSendingWaitingBinding: FragmentFilesSendingWaitingBinding
      /**
       * Sum of the selected files' byte lengths, filled in onViewCreated and truncated to Long for
       * formatting.
       */
      private var totalFilesSize: Double = 0.toDouble()

    private val fileSendingWaitingFragViewModel:FileSendingWaitingFragViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            fragmentFilesSendingWaitingBinding =
                FragmentFilesSendingWaitingBinding.inflate(layoutInflater, container, false)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        return fragmentFilesSendingWaitingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fileCount =   TransferFileUtils.listOfSelectedItemsUris.size
        // If the shared URI list changes while it is being read, the loop stops quietly and keeps
        // the sum of the files already read.
        try {
            for (uri in TransferFileUtils.listOfSelectedItemsUris) {
                val filePath = uri.path
                // Only URIs with a path count toward the total, and File.length gives 0 for a path
                // that does not exist, so such entries add nothing.
                if (filePath != null) totalFilesSize +=File(filePath).length().toFloat()

            }
        } catch (e: ConcurrentModificationException) {
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        fragmentFilesSendingWaitingBinding.tvTotalSizeFiles.text =
            getString(R.string.file_size) + " " + TransferFileUtils.formatSize(totalFilesSize.toLong())
        fragmentFilesSendingWaitingBinding.tvTotalSelectedFiles.text =
            getString(R.string.total_files) + " " + fileCount

      fileSendingWaitingFragViewModel.sendingFileNum?.observe(viewLifecycleOwner) {
          fragmentFilesSendingWaitingBinding.tvTotalFilesSend.text = getString(R.string.send_files) +" $it"
          // For example, 3 sent of 4 gives 3/4*100 = 75, shown as 75 with the percent sign; toInt
          // truncates, so 2 of 3 shows 66.
          val sentPercent = (it.toFloat()/fileCount.toFloat()) * 100
          fragmentFilesSendingWaitingBinding.progressWaitingFragment.progress = sentPercent.toInt()
          fragmentFilesSendingWaitingBinding.tvPercentageSendingWaiting.text = "${sentPercent.toInt()}${getString(R.string.percentage_sign)}"

      }
        // Clearing first stops a SUCCESS or FAIL left from an earlier send from navigating away as
        // soon as the observer below attaches.
        fileSendingWaitingFragViewModel.setSuccessFileCheck("")
      fileSendingWaitingFragViewModel.isFileSendSuccess().observe(viewLifecycleOwner){
          if (it==FileResponseEnum.SUCCESS.toString()){
              findNavController().navigate(FilesSendingWaitingFragmentDirections.actionFilesSendingWaitingFragmentToSenderDataSelectFragment())
              Snackbar.make(fragmentFilesSendingWaitingBinding.root,getString(R.string.file_send_successfully_msg),Snackbar.LENGTH_SHORT).setTextColor(Color.WHITE).setBackgroundTint(requireContext().resources.getColor(R.color.main_color)).show()
          }else if (it ==FileResponseEnum.FAIL.toString()){
              Utils.snackBar(fragmentFilesSendingWaitingBinding.root,getString(R.string.receiver_not_ready_msg))
              findNavController().navigate(FilesSendingWaitingFragmentDirections.actionFilesSendingWaitingFragmentToSenderDataSelectFragment())
          }

      }



        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            // Registered disabled, so back presses are handled as usual
        }
    }
}
