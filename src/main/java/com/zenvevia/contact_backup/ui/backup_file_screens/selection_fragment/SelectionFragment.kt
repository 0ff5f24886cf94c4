/*
 * Shows the action rows for one backup category, picked by the navigation argument btnClickType,
 * and sends each tapped row to a backup, a view or restore screen, or a delete dialog. onAttach
 * stores the context, onCreateView inflates the binding and an empty row list, and onViewCreated
 * fills the rows and attaches the click listener, so this order must hold before any click. Taps
 * are handled by row position, so each position's meaning depends on the order in which
 * Utils.setSelectionAdapter returns the rows. Delete paths pass this fragment to
 * Utils.deleteBackupSelection as a DeleteDialogInterface, and the dialog answers through
 * btnYesDelete or btnNoDelete.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentSelectionBinding
import com.zenvevia.contact_backup.ui.BaseAdActivity
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.ContactListFragmentViewModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.adapter.SelectionFragAdapter
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SelectionModel
import com.zenvevia.contact_backup.ui.interfaces.DeleteDialogInterface
import com.zenvevia.contact_backup.utills.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt injects the fragment's dependencies. The layout id goes to the base constructor, but
 * onCreateView returns the binding's own inflated root, and that root is the view in use.
 */
@AndroidEntryPoint
class SelectionFragment : Hilt_SelectionFragment(R.layout.fragment_selection), DeleteDialogInterface {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentSelectionBinding: FragmentSelectionBinding
    /**
     * Both view models are scoped to this fragment through viewModels(). The contact-list one is
     * used only as an argument to Utils.btnBackup.
     */
    private val viewModelContactList: ContactListFragmentViewModel by viewModels()
    private val selectionFragmentViewModel: SelectionFragmentViewModel by viewModels()
    /**
     * Always points at the "ContactBackup" folder, whatever btnClickType is. Row 0 backups and
     * every row 4 delete-all call receive this path.
     */
    private lateinit var filePath: File
    private lateinit var selectionFragAdapter: SelectionFragAdapter
    /**
     * The list instance handed to the adapter. It is recreated empty in each onCreateView, so
     * coming back from the back stack does not add the rows twice.
     */
    private lateinit var selectionModelList: ArrayList<SelectionModel>
    /**
     * btnClickType is matched against "SmsBackup", "PhoneLogBackup", "ContactBackup" and
     * "CalenderBackup". Any other value makes rows 3 and 4 and viewBackupRestore do nothing.
     */
    private val selectionFragmentArgs: SelectionFragmentArgs by navArgs()
    /**
     * Set in onAttach, which runs before onCreateView. Every Utils call and permission check here
     * reads it.
     */
    lateinit var mContext: Context

    /**
     * The full set passed to permissionsLauncher. Its callback counts the request as successful
     * only when all six are granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    /**
     * Collects each contacts permission that is not granted and reports success when none were
     * collected. For example, READ granted and WRITE denied gives [WRITE_CONTACTS], which returns
     * false. Only row 0 calls it.
     */
    private fun isAllPermissionGrated(): Boolean {
        val writePermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CONTACTS)
        val readPermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)

        val listPermission = ArrayList<String>()

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(Manifest.permission.READ_CONTACTS);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(Manifest.permission.WRITE_CONTACTS);
        }
        return listPermission.isEmpty()
    }

    // for set to default app
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { }
        )

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. A later registration would throw.
     */
    private val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The map lookup returns null for a permission missing from the result, and == true
            // treats that as denied. Any missing or denied entry leads to the else toast. The
            // action that triggered the request is not retried, so the user must tap again.
            if (it[Manifest.permission.READ_CALL_LOG] == true
                && it[Manifest.permission.WRITE_CALL_LOG] == true
                && it[Manifest.permission.READ_CONTACTS] == true
                && it[Manifest.permission.WRITE_CONTACTS] == true
                && it[Manifest.permission.READ_CALENDAR] == true
                && it[Manifest.permission.WRITE_CALENDAR] == true
            ) {
                Utils.showToast(mContext, "Permission grant")
            } else {
                Toast.makeText(mContext, resources.getString(R.string.need_a_storage_permission), Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentSelectionBinding = FragmentSelectionBinding.inflate(inflater, container, false)
        selectionModelList = arrayListOf()
        return fragmentSelectionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the click listener below can use filePath.
        filePath = Utils.getFilePath(mContext, "ContactBackup")

        fragmentSelectionBinding.rvSelectionFrag.layoutManager = LinearLayoutManager(mContext)
        // These rows set the positions 0 to 4 that the click handler switches on.
        selectionModelList.addAll(Utils.setSelectionAdapter(selectionFragmentArgs.btnClickType, selectionFragmentViewModel))
        selectionFragAdapter =
            SelectionFragAdapter(selectionModelList, mContext, object : SelectionFragAdapter.BtnClickListener {
                override fun onBtnClick(position: Int) {
                    when (position) {
                        // Row 0 shows an interstitial ad, then backs up only when both contacts
                        // permissions are granted. Otherwise it asks Utils to request permission
                        // and does not back up.
                        0 -> {
                            (activity as BaseAdActivity).showFacebookInterstitialAd()
                            if (isAllPermissionGrated()) {
                                Utils.btnBackup(
                                    mContext,
                                    requireActivity(),
                                    viewModelContactList,
                                    selectionFragmentViewModel,
                                    filePath,
                                    selectionFragmentArgs.btnClickType,
                                    mContext
                                )
                            } else {
                                Utils.requestPermission(mContext, requireActivity())
                            }
                        }

                        // Rows 1 and 2 both open the backups screen for the category and differ
                        // only in the action string passed along, "2" or "1".
                        1 -> {
                            viewBackupRestore("2")
                        }

                        2 -> {
                            viewBackupRestore("1")
                        }

                        // Row 3 deletes saved backup files. The folder names for phone logs and
                        // calendar ("PhoneLog", "CalendarEvents") differ from their btnClickType
                        // strings.
                        3 -> {
                            when (selectionFragmentArgs.btnClickType) {
                                "SmsBackup" -> {
                                    (activity as BaseAdActivity).showFacebookInterstitialAd()
                                    val smsFilePath = Utils.getFilePath(mContext, "SmsBackup")

                                    // check the list is empty or not to show the dialog
                                    if (Utils.hasBackupFiles(mContext, "SmsBackup")) {
                                        // Reached only when the folder has files. With an empty
                                        // folder the ad still shows, but no dialog opens.
                                        deleteBackup(smsFilePath)
                                    }
                                }

                                "PhoneLogBackup" -> {
                                    (activity as BaseAdActivity).showFacebookInterstitialAd()
                                    val phoneLogFilePath = Utils.getFilePath(mContext, "PhoneLog")

                                    // check the list is empty or not to show the dialog
                                    if (Utils.hasBackupFiles(mContext, "PhoneLog")) {
                                        deleteBackup(phoneLogFilePath)
                                    }
                                }

                                "ContactBackup" -> {
                                    (activity as BaseAdActivity).showFacebookInterstitialAd()
                                    val contactFilePath = Utils.getFilePath(mContext, "ContactBackup")

                                    // check the list is empty or not to show the dialog
                                    if (Utils.hasBackupFiles(mContext, "ContactBackup")) {
                                        deleteBackup(contactFilePath)
                                    }
                                }

                                "CalenderBackup" -> {
                                    (activity as BaseAdActivity).showFacebookInterstitialAd()
                                    val eventsFilePath = Utils.getFilePath(mContext, "CalendarEvents")

                                    // check the list is empty or not to show the dialog
                                    if (Utils.hasBackupFiles(mContext, "CalendarEvents")) {
                                        deleteBackup(eventsFilePath)
                                    }
                                }
                            }
                        }

                        // Row 4 opens the delete-all dialog, typed "contact", for the category's
                        // current data. It first loads the full list to check that it is not
                        // empty, and shows a category-specific toast when it is.
                        4 -> {
                            when (selectionFragmentArgs.btnClickType) {
                                "SmsBackup" -> {
                                    // Unlike the other row 4 branches, the SMS branch reads the
                                    // list without checking any permission first.
                                    if (selectionFragmentViewModel.fetchSmsList(mContext.contentResolver).size != 0) {
                                        deleteAllList(filePath)
                                    } else {
                                        Utils.showToast(mContext, getString(R.string.empty_sms_list_msg))
                                    }
                                }

                                "PhoneLogBackup" -> {
                                    // The || chain stops at the first permission that is not
                                    // granted and then requests all six at once. In that case no
                                    // delete dialog appears on this tap.
                                    if (!checkForPermissions(
                                            Manifest.permission.READ_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALENDAR,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALENDAR,
                                            mContext
                                        )
                                    ) {
                                        permissionsLauncher.launch(permissions)
                                    } else {
                                        // The whole list is fetched only so its size can be
                                        // compared with zero.
                                        val phoneLogList = selectionFragmentViewModel.fetchPhoneLogList(mContext.contentResolver)
                                        if (phoneLogList.size != 0) {
                                            deleteAllList(filePath)
                                        } else {
                                            Utils.showToast(mContext, getString(R.string.empty_phone_log_list_msg))
                                        }
                                    }
                                }

                                "ContactBackup" -> {
                                    // Same six-permission gate as the phone log branch. The
                                    // contact list is read only after every check passes.
                                    if (!checkForPermissions(
                                            Manifest.permission.READ_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALENDAR,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALENDAR,
                                            mContext
                                        )
                                    ) {
                                        permissionsLauncher.launch(permissions)
                                    } else {
                                        val contactsList = selectionFragmentViewModel.fetchContactsList(mContext.contentResolver)
                                        if (contactsList.size != 0) {
                                            deleteAllList(filePath)
                                        } else {
                                            Utils.showToast(mContext, getString(R.string.contact_list_empty_msg))
                                        }
                                    }
                                }

                                "CalenderBackup" -> {
                                    // Same six-permission gate. Calendar events are fetched only
                                    // when all six are granted.
                                    if (!checkForPermissions(
                                            Manifest.permission.READ_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CONTACTS,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALL_LOG,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.READ_CALENDAR,
                                            mContext
                                        ) || !checkForPermissions(
                                            Manifest.permission.WRITE_CALENDAR,
                                            mContext
                                        )
                                    ) {
                                        permissionsLauncher.launch(permissions)
                                    } else {
                                        // This is the only fetch here that also receives a Context
                                        // along with the ContentResolver.
                                        val eventsList = selectionFragmentViewModel.fetchEventsList(mContext, mContext.contentResolver)
                                        if (eventsList.size != 0) {
                                            deleteAllList(filePath)
                                        } else {
                                            Utils.showToast(mContext, getString(R.string.empty_event_list_msg))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })

        fragmentSelectionBinding.rvSelectionFrag.adapter = selectionFragAdapter
    }

    /**
     * Called by the delete dialog on confirmation. The type received is "backup" from deleteBackup
     * or "contact" from deleteAllList, and Utils.deleteDialogSelection acts on it with this
     * fragment's view model.
     */
    override fun btnYesDelete(type: String, fragType: String, file: File) {
        Utils.deleteDialogSelection(mContext, type, fragType, file, selectionFragmentViewModel)

    }

    /**
     * Declining leaves files and data untouched. Nothing here needs to be undone.
     */
    override fun btnNoDelete() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured here so it is available before any view callback runs.
        mContext = context
    }

    /**
     * The ad is shown for each type, but navigation happens only when Utils.hasBackupFiles
     * returns true for the matching folder. actionType is passed through unchanged.
     */
    fun viewBackupRestore(actionType: String) {
        // Each branch passes the btnClickType string, not the folder name, as the second
        // navigation argument. For example, phone logs check folder "PhoneLog" but send
        // "PhoneLogBackup".
        when (selectionFragmentArgs.btnClickType) {
            "SmsBackup" -> {
                (activity as BaseAdActivity).showFacebookInterstitialAd()
                if (Utils.hasBackupFiles(mContext, "SmsBackup")) {
                    findNavController().navigate(
                        SelectionFragmentDirections.actionNavHomeToViewBackupsFragment2(
                            actionType, "SmsBackup"
                        )
                    )
                }
            }

            "PhoneLogBackup" -> {
                (activity as BaseAdActivity).showFacebookInterstitialAd()

                if (Utils.hasBackupFiles(mContext, "PhoneLog")) {
                    findNavController().navigate(
                        SelectionFragmentDirections.actionNavHomeToViewBackupsFragment2(
                            actionType, "PhoneLogBackup"
                        )
                    )
                }
            }

            "ContactBackup" -> {

                // In this branch the ad appears only when navigation follows, and only when the
                // fragment still has an activity. The other branches show the ad before checking
                // for files.
                if (Utils.hasBackupFiles(mContext, "ContactBackup") && activity != null) {
                    (activity as BaseAdActivity).showFacebookInterstitialAd()
                    findNavController().navigate(
                        SelectionFragmentDirections.actionNavHomeToViewBackupsFragment2(
                            actionType, "ContactBackup"
                        )
                    )
                }

            }

            "CalenderBackup" -> {
                (activity as BaseAdActivity).showFacebookInterstitialAd()
                if (Utils.hasBackupFiles(mContext, "CalendarEvents")) {
                    findNavController().navigate(
                        SelectionFragmentDirections.actionNavHomeToViewBackupsFragment2(
                            actionType, "CalenderBackup"
                        )
                    )
                }
            }
        }


    }

    /**
     * Opens the dialog for saved backup files with type "backup", passing this fragment as the
     * callback that receives the answer.
     */
    private fun deleteBackup(file: File) {
        Utils.deleteBackupSelection(
            mContext,
            this@SelectionFragment,
            "backup",
            selectionFragmentArgs.btnClickType,
            file
        )
    }

    /**
     * Opens the dialog for all current data with type "contact" for every category, passing this
     * fragment as the callback.
     */
    private fun deleteAllList(file: File) {
        Utils.deleteBackupSelection(
            mContext,
            this@SelectionFragment,
            "contact",
            selectionFragmentArgs.btnClickType,
            file
        )
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is set again each time the fragment resumes, so it matches the
        // category after returning from another screen.
        Utils.setToolbarTitleSelection(selectionFragmentArgs.btnClickType, requireActivity())

        // Only for SMS, and only when the system reports this app's package as the default SMS
        // package, Utils.setDefaultApp runs with resultLauncher. That launcher's callback ignores
        // the result.
        if (selectionFragmentArgs.btnClickType == "SmsBackup" && Telephony.Sms.getDefaultSmsPackage(
                requireActivity()
            ) == mContext.packageName
        )  Utils.setDefaultApp(requireActivity(), resultLauncher)

    }

    /**
     * Checks a single permission. The row 4 gates call it once per permission in the six-entry
     * chain.
     */
    fun checkForPermissions(permission: String, context: Context): Boolean {
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

}
