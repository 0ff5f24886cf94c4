/*
 * Lists the saved backup files of one kind, chosen by the navigation argument fragType, and lets
 * the user restore a file or open it for viewing. onViewCreated fills fileList from
 * Utils.getBackupFiles, reverses it and hands it to ViewBackupsAdapter along with a click
 * listener. Restore taps go through Utils.restore with the ViewModel, while view taps open the
 * JSON viewer only when actionType is "1". For SMS, onResume asks to become the default SMS app
 * whenever it is not, using resultLauncher.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment

import android.content.Context
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentViewBackupsBinding
import com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.adapter.ViewBackupsAdapter
import com.zenvevia.contact_backup.utills.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class ViewBackupsFragment : Hilt_ViewBackupsFragment() {

    /**
     * Set in onAttach and used for file lookup, restore and toasts, so it must not be read before
     * the fragment is attached.
     */
    lateinit var mContext: Context
    private lateinit var fragmentViewBackupsBinding: FragmentViewBackupsBinding
    private val viewBackupsFragmentArgs: ViewBackupsFragmentArgs by navArgs()
    /**
     * Recreated in onCreateView, so a view rebuilt from the back stack starts empty instead of
     * doubling the entries added in onViewCreated.
     */
    private lateinit var fileList: ArrayList<File>
    private val viewBackupFragmentViewModel: ViewBackupFragmentViewModel by viewModels()
    /**
     * Title text passed to the adapter; it stays empty when fragType matches none of the four
     * cases.
     */
    private var adapterFileName: String = ""

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The
     * callback is empty, so the outcome of the default-app request is only seen when onResume
     * checks again.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentViewBackupsBinding = FragmentViewBackupsBinding.inflate(inflater, container, false)
        fileList= ArrayList()
        Utils.setToolbarTitle(viewBackupsFragmentArgs.actionType,requireActivity())
        return fragmentViewBackupsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragType keys differ from the names passed to getBackupFiles for two kinds:
        // "PhoneLogBackup" reads "PhoneLog" and "CalenderBackup" reads "CalendarEvents". An
        // unmatched value leaves the list empty.
        when(viewBackupsFragmentArgs.fragType){
            "SmsBackup" -> {
                adapterFileName = getString(R.string.sms_adapter_title)
                fileList.addAll(Utils.getBackupFiles(mContext, "SmsBackup"))
            }
            "PhoneLogBackup" -> {
                adapterFileName = getString(R.string.phone_log_adapter_title)
                fileList.addAll(Utils.getBackupFiles(mContext, "PhoneLog"))
            }
            "ContactBackup" -> {
                adapterFileName = getString(R.string.contact_adapter_title)
                fileList.addAll(Utils.getBackupFiles(mContext, "ContactBackup"))
            }
            "CalenderBackup" -> {
                adapterFileName = getString(R.string.calendar_adapter_title)
                fileList.addAll(Utils.getBackupFiles(mContext, "CalendarEvents"))
            }
        }
        // Shows the files in the reverse of the order getBackupFiles returns.
        fileList.reverse()
        val linearLayoutManager = LinearLayoutManager(mContext)
        fragmentViewBackupsBinding.rvBackup.layoutManager = linearLayoutManager
        fragmentViewBackupsBinding.rvBackup.adapter = ViewBackupsAdapter(fileList,
            requireContext(),
            object : ViewBackupsAdapter.OnClickListener{
                override fun onClick(absolutePath: String) {
                    // The success toast below follows as soon as Utils.restore returns and does
                    // not check any outcome.
                    Utils.restore(mContext,viewBackupsFragmentArgs.fragType,viewBackupFragmentViewModel,absolutePath)
                    Utils.showToast(mContext, getString(R.string.restored_msg))
                }

                override fun onViewClick(filePath: String) {
                    if(viewBackupsFragmentArgs.actionType == "1"){
                        // A null controller makes the safe call below skip navigation without an
                        // error.
                        val navController = Utils.findNavControllerSafely(this@ViewBackupsFragment)
                        navController?.navigate(ViewBackupsFragmentDirections
                            .actionViewBackupsFragmentToViewJsonFileFragment
                                (filePath,viewBackupsFragmentArgs.fragType)
                        )
                    }
                }
            }, viewBackupsFragmentArgs.actionType,adapterFileName)
    }

    override fun onResume() {
        super.onResume()
        // getDefaultSmsPackage may return null when no default SMS app is set
        if (viewBackupsFragmentArgs.fragType=="SmsBackup" &&
            Telephony.Sms.getDefaultSmsPackage(requireActivity()) != requireContext().packageName) {
            // Runs on every resume while this app is not the default SMS app, so the prompt can
            // repeat each time the user declines.
            Utils.setDefaultApp(requireActivity(), resultLauncher)
        }
    }
}
