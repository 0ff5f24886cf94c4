/*
 * Shows the files of one category, chosen by a navigation argument, in a three-column grid and
 * lets the user pick which ones to send. The selection is kept in TransferFileUtils and not in
 * this fragment. It has a select-all flag for each category, an isSelected mark on each item, and
 * three parallel lists of URIs, sizes and names. Every category screen adds to and removes from
 * those same three lists. For the chosen category the view setup checks for an empty list, sets
 * the title, restores the select-all box, builds the adapter and only then wires the box, and
 * afterwards refreshes the send label. The send button passes the three lists and the server
 * address to the view model and moves to the waiting screen.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentSenderDataShowBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.adapter.SenderDataShowAdapter
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.Utils
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment's own fields hold only the view binding, the adapter, the context and the
 * isPackageList switch that initAdapter reads. The selection itself lives in TransferFileUtils, so
 * it survives leaving this screen.
 */
@AndroidEntryPoint
class SenderDataShowFragment : Hilt_SenderDataShowFragment() {

    // =============> Global Variable <=================

    // fragment Args
    private val senderDataShowFragmentArgs: SenderDataShowFragmentArgs by navArgs()

    // viewModel
    private val senderDataShowFragViewModel: SenderDataShowFragViewModel by viewModels()

    // context
    lateinit var mContext: Context

    // this variable use to check that all data are packages or not
    private var isPackageList = false

    // view binding
    private lateinit var fragmentSenderDataShowBinding: FragmentSenderDataShowBinding

    // adapter
    lateinit var senderShowAdapter: SenderDataShowAdapter


    // ===========================================

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // view binding
        fragmentSenderDataShowBinding =
            FragmentSenderDataShowBinding.inflate(layoutInflater, container, false)

        // recycler view setting
        fragmentSenderDataShowBinding.rvSenderDataShow.layoutManager =
            GridLayoutManager(mContext, 3)

        // The grid's layout manager above uses mContext, which is already assigned because
        // onAttach always runs before onCreateView in the fragment lifecycle.
        return fragmentSenderDataShowBinding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Used for the grid layout manager, the adapters, the toasts and the action bar casts.
        // Those casts succeed only when the host activity is an AppCompatActivity.
        mContext = context   // context
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below uses fragmentSenderDataShowBinding, which onCreateView has set before
        // this call.
        super.onViewCreated(view, savedInstanceState)


        // initializing the adapter decide list of data according to user choice
        when (senderDataShowFragmentArgs.senderSelectedDataType) {


            // sender select image items
            SenderSelectDataTypeEnum.IMAGE.toString() -> {

                // Only a list that exists and has no items counts as empty here. When value is
                // null, the comparison with true is false.
                if (TransferFileUtils.listOfImages.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    // Goes back to the previous screen. The code after the when block still runs,
                    // so setListSize and the send listener are applied to this view as well.
                    findNavController().popBackStack()
                } else {
                    // actionBar title
                    (mContext as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.images)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isImageSelectAll

                    //adapter setting
                    initAdapter(TransferFileUtils.listOfImages.value as ArrayList<SenderFileModel>, null)

                    // The listener is attached only after isChecked has been restored from
                    // isImageSelectAll. Because of that order, restoring the saved state does not
                    // fire it and does not re-run the selection loops.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            // The flag is written before the loop starts, so a return to this
                            // screen shows the box checked.
                            TransferFileUtils.isImageSelectAll = true
                            // The loop runs on the main thread, as the row taps do, so the shared
                            // lists are edited by one thread at a time; it ends with the view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Example: with images A, B and C where B was already selected by
                                // a tap, only A and C are marked and appended. The shared lists
                                // grow by two, and B is not added a second time.
                                TransferFileUtils.listOfImages.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        senderFileModel.isSelected = true
                                        // The three appends happen together so that index i in the
                                        // URI, size and name lists always describes the same item.
                                        // The removal branch depends on that alignment.
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // The adapter refresh and the button text touch views, so they
                                // run on the main thread.
                                withContext(Dispatchers.Main) {
                                    // Redraws every cell, since any number of isSelected marks may
                                    // have changed in the loop.
                                    senderShowAdapter.notifyDataSetChanged()
                                    // Recounts the shared URI list, which also holds items picked
                                    // on other category screens.
                                    setListSize()
                                }
                            }
                        } else {
                            // Unchecking affects only this category's items. Entries added from
                            // other categories stay in the shared lists.
                            TransferFileUtils.isImageSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfImages.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // The position is looked up by URI in the shared list, not
                                        // by the item's place in listOfImages. The shared lists
                                        // mix items from every category in the order they were
                                        // selected.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        // An index of -1 means the URI was never recorded. In that
                                        // case only the isSelected mark is cleared and the three
                                        // lists stay as they are.
                                        if (index != -1) {
                                            // All three lists drop the same index, so they stay
                                            // aligned. Example: with URIs [x, y, z] and y
                                            // deselected, the index is 1, and the sizes and names
                                            // also lose their second entry.
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // Runs once after the whole loop, not once per item, so the grid
                                // and the label are refreshed in a single pass.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }
                }

            }


            // sender select document items
            SenderSelectDataTypeEnum.DOCUMENTS.toString() -> {

                // Same flow as for images, using listOfDocument and isDocSelectAll. An empty list
                // leads back before any title or adapter is set.
                if (TransferFileUtils.listOfDocument.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    // action bar title
                    (mContext as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.documents)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isDocSelectAll

                    // adapter setting
                    initAdapter(TransferFileUtils.listOfDocument.value as ArrayList<SenderFileModel>, null)

                    // Each toggle launches a new coroutine in the view's lifecycle scope, so a
                    // coroutine still pending when the view is destroyed is cancelled with it.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            // The flag is kept per category, so isDocSelectAll is remembered
                            // separately from the image, video, audio, app and backup flags.
                            TransferFileUtils.isDocSelectAll = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Iterates the same list object that was cast and handed to
                                // initAdapter above, so the marks set here are what the grid
                                // draws.
                                TransferFileUtils.listOfDocument.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        senderFileModel.isSelected = true
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        // Sizes are stored in the same order as the URIs, and they
                                        // reach sendFile as listOfSelectedItemsFilesLength.
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // Switches to the main dispatcher before touching the adapter and
                                // the button.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the document flag first, so coming back later shows the box
                            // unchecked even if individual documents stay selected through taps.
                            TransferFileUtils.isDocSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfDocument.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // If the same URI appears twice in the shared list,
                                        // indexOf returns the first occurrence, so only that entry
                                        // is removed.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        if (index != -1) {
                                            // The removal uses the URI's index for all three
                                            // lists, not each list's own search, because names or
                                            // sizes may repeat across different files.
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // The label drops to the plain send text once the shared URI list
                                // is empty, which happens only if no other category still has
                                // items selected.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }
                }

            }


            // sender select video items
            SenderSelectDataTypeEnum.VIDEOS.toString() -> {

                // Video items go through the same empty check, title, checkbox restore and adapter
                // steps as the other file categories.
                if (TransferFileUtils.listOfVideo.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    //action bar title
                    (mContext as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.video)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isVideoSelectAll

                    //adapter setting
                    initAdapter(TransferFileUtils.listOfVideo.value as ArrayList<SenderFileModel>, null)

                    // Wired after the isVideoSelectAll restore above, for the same reason as in
                    // the other branches.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            TransferFileUtils.isVideoSelectAll = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Items that are already selected are skipped, so pressing
                                // select-all after some taps never adds duplicates to the shared
                                // lists.
                                TransferFileUtils.listOfVideo.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        // The mark is set on the model object itself, and the
                                        // adapter reads that same object when it redraws.
                                        senderFileModel.isSelected = true
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // Runs after the loop has marked every video.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the video flag, leaving the other categories' flags as they
                            // are.
                            TransferFileUtils.isVideoSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfVideo.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // Looks up the video's URI among all selected items,
                                        // whatever their category.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        if (index != -1) {
                                            // Removing from the URI list first and then the others
                                            // with the same index keeps the three lists the same
                                            // length.
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // The count shown after this reflects the shared list with this
                                // category's entries removed.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }

                }

            }


            // sender select audio items
            SenderSelectDataTypeEnum.AUDIO.toString() -> {

                // An empty audio list leads back to the previous screen with the no-file message.
                if (TransferFileUtils.listOfAudio.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    // action bar title
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.audios)

                    //check box handle
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isAudioSelectAll

                    // adapter setting
                    initAdapter(TransferFileUtils.listOfAudio.value as ArrayList<SenderFileModel>, null)

                    // Same select-all behaviour as the other categories, applied to listOfAudio
                    // and isAudioSelectAll.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            TransferFileUtils.isAudioSelectAll = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Example: 5 audio files with 2 already selected add 3 entries to
                                // each shared list, and the label count rises by 3.
                                TransferFileUtils.listOfAudio.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        // Items marked here are shown as selected by the adapter
                                        // after the refresh below.
                                        senderFileModel.isSelected = true
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // Refreshes the grid and the label after all marks are set.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the audio flag before removing the entries.
                            TransferFileUtils.isAudioSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfAudio.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // Each deselected audio file is found by its URI in the
                                        // shared list.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        if (index != -1) {
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // Refreshes the grid and the label after all entries are removed.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }

                }

            }


            // sender select apps items
            SenderSelectDataTypeEnum.PACKAGES.toString() -> {
                // Must be set before initAdapter is called below, because initAdapter reads
                // isPackageList to build the adapter from the package list instead of a file list.
                // Only this branch sets it.
                this.isPackageList = true

                // App entries are PackageListModel items but carry uri, size and name like files.
                // Selecting them therefore feeds the same three shared lists as every other
                // category.
                if (TransferFileUtils.packageList.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    // action bar title
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.apps)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isPackageListAll

                    // adapter setting
                    initAdapter(null, TransferFileUtils.packageList.value as ArrayList<PackageListModel>?)

                    // Select-all for apps uses isPackageListAll as its remembered state.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            TransferFileUtils.isPackageListAll = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Walks packageList.value, the same list object the adapter was
                                // built with.
                                TransferFileUtils.packageList.value?.forEach { packageModel ->
                                    if (!packageModel.isSelected) {
                                        packageModel.isSelected = true
                                        // The app's URI, size and name are appended together,
                                        // keeping the shared lists aligned as for files.
                                        TransferFileUtils.listOfSelectedItemsUris.add(packageModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(packageModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(packageModel.name)
                                    }
                                }
                                // Refreshes the grid and the label after all apps are marked.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the app flag. Apps that are still selected in the shared
                            // lists are removed below.
                            TransferFileUtils.isPackageListAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.packageList.value?.forEach { packageModel ->
                                    if (packageModel.isSelected) {
                                        packageModel.isSelected = false
                                        // Apps are matched in the shared list by URI, in the same
                                        // way as files.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(packageModel.uri)
                                        if (index != -1) {
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // Refreshes the grid and the label after the apps are removed.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }
                }
            }


            // contact backup
            SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString() -> {
                // Same flow for contact backup files, using listOfContactBackup and
                // isContactBackupSelectAll.
                if (TransferFileUtils.listOfContactBackup.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    // action bar title
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.contact_backup_title_capital)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isContactBackupSelectAll


                    // adapter setting
                    initAdapter(TransferFileUtils.listOfContactBackup.value as ArrayList<SenderFileModel>, null)

                    // Wired after the restore of isContactBackupSelectAll above, so the restore
                    // does not run the loops.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            TransferFileUtils.isContactBackupSelectAll = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Walks the same list object that was passed to initAdapter.
                                TransferFileUtils.listOfContactBackup.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        senderFileModel.isSelected = true
                                        // Backup files join the shared lists alongside media and
                                        // apps, so one send can include items of several kinds.
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // Refreshes the grid and the label after all backup files are
                                // marked.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the contact backup flag before removing the entries.
                            TransferFileUtils.isContactBackupSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfContactBackup.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // Finds each deselected backup file's position in the
                                        // shared list by its URI.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        // Skips the list removal when the URI was never recorded.
                                        if (index != -1) {
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // Refreshes the grid and the label after the entries are removed.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }
                }
            }


            //event backup file
            SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString() -> {

                // Same flow for calendar event backup files, using listOfEventBackup and
                // isEventSelectAll.
                if (TransferFileUtils.listOfEventBackup.value?.isEmpty() == true) {
                    Utils.snackBar(
                        fragmentSenderDataShowBinding.root, getString(R.string.no_file_found)
                    )
                    findNavController().popBackStack()
                } else {
                    // action bar title
                    (requireActivity() as AppCompatActivity).supportActionBar?.title =
                        getString(R.string.calendar_backup_title_capital)

                    // check box setting
                    fragmentSenderDataShowBinding.checkBoxSelectAll.isChecked =
                        TransferFileUtils.isEventSelectAll


                    // adapter setting
                    initAdapter(TransferFileUtils.listOfEventBackup.value as ArrayList<SenderFileModel>, null)

                    // As in every branch, this listener is set after the box has been restored, so
                    // only user toggles reach it.
                    fragmentSenderDataShowBinding.checkBoxSelectAll.setOnCheckedChangeListener { compoundButton, onOff ->
                        if (onOff) {
                            // Set before the coroutine starts, so the flag is recorded even if the
                            // view goes away before the loop finishes.
                            TransferFileUtils.isEventSelectAll = true

                            viewLifecycleOwner.lifecycleScope.launch {
                                // Walks the same list object that was passed to initAdapter.
                                TransferFileUtils.listOfEventBackup.value?.forEach { senderFileModel ->
                                    if (!senderFileModel.isSelected) {
                                        senderFileModel.isSelected = true
                                        // Appends in step with the size and name below.
                                        TransferFileUtils.listOfSelectedItemsUris.add(senderFileModel.uri)
                                        TransferFileUtils.listOfSelectedItemsFilesLength.add(senderFileModel.size)
                                        TransferFileUtils.listOfSelectedItemsFileNames.add(senderFileModel.name)
                                    }
                                }
                                // Refreshes the grid and the label after all event backups are
                                // marked.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        } else {
                            // Clears the event backup flag before removing the entries.
                            TransferFileUtils.isEventSelectAll = false
                            viewLifecycleOwner.lifecycleScope.launch {
                                TransferFileUtils.listOfEventBackup.value?.forEach { senderFileModel ->
                                    if (senderFileModel.isSelected) {
                                        senderFileModel.isSelected = false
                                        // Looks up each deselected event backup by its URI in the
                                        // shared list.
                                        val index = TransferFileUtils.listOfSelectedItemsUris.indexOf(senderFileModel.uri)
                                        // Removes the entry from all three lists only when the URI
                                        // is found.
                                        if (index != -1) {
                                            TransferFileUtils.listOfSelectedItemsUris.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFilesLength.removeAt(index)
                                            TransferFileUtils.listOfSelectedItemsFileNames.removeAt(index)
                                        }
                                    }
                                }
                                // Refreshes the grid and the label after the entries are removed.
                                withContext(Dispatchers.Main) {
                                    senderShowAdapter.notifyDataSetChanged()
                                    setListSize()
                                }
                            }
                        }
                    }
                }
            }


        }


        //set list size at button
        setListSize()

        // Start sending the Data
        fragmentSenderDataShowBinding.btnSend.setOnClickListener {

            // Checks the shared URI list, so sending works with items picked on any category
            // screen, not only this one.
            if (TransferFileUtils.listOfSelectedItemsUris.size != 0) {
                // Without a known server address nothing is sent and the screen stays where it is.
                if (TransferFileUtils.isServerAddressInitialized()) {
                    // The three shared lists are passed in matching order, so sendFile can pair
                    // each URI with its size and name by position.
                    senderDataShowFragViewModel.sendFile(   //calling method for sending the data
                        requireActivity(),
                        TransferFileUtils.listOfSelectedItemsUris,
                        TransferFileUtils.listOfSelectedItemsFilesLength,
                        TransferFileUtils.listOfSelectedItemsFileNames,
                        TransferFileUtils.serverAddress
                    )

                    // Navigation follows the sendFile call and uses no value returned by it.
                    findNavController().navigate(  // navigate
                        SenderDataShowFragmentDirections.actionSenderDataShowFragmentToFilesSendingWaitingFragment()
                    )
                } else {
                    // Shown when items are selected but no server address has been set.
                    Utils.showToast(mContext, getString(R.string.address_not_found))  // error message
                }
            } else {
                // Shown when the shared URI list is empty, whichever category screen is open.
                Utils.showToast(mContext, getString(R.string.no_data_selected_msg)) //error message
            }
        }

    }


    // adapter setting
    fun initAdapter(fileList: ArrayList<SenderFileModel>?, packageListModel: ArrayList<PackageListModel>?) {
        // isPackageList decides which argument is used. The adapter gets null in place of the
        // other list.
        senderShowAdapter = if (isPackageList) {
            // For apps, the adapter gets the package list for its rows, and a
            // PackageItemClickListener gets the same list and this fragment.
            SenderDataShowAdapter(
                mContext,
                null,
                PackageItemClickListener(packageListModel, this),
                packageListModel
            )

        } else {
            // For every other category the file list goes to both the adapter and
            // FileItemClickListener, so taps and the select-all loops work on the same item
            // objects.
            SenderDataShowAdapter(
                mContext,
                fileList,
                FileItemClickListener(fileList, this),
                null
            )
        }

        // initializing the adapter
        fragmentSenderDataShowBinding.rvSenderDataShow.adapter = senderShowAdapter
    }


    // setting the text of list size on sent button
    fun setListSize() {
        // The count is the size of the shared URI list, so it covers every category. Example: two
        // images and one app selected give the send label followed by ": 3".
        if (TransferFileUtils.listOfSelectedItemsUris.size == 0) {
            // With nothing selected, the plain label is shown without a count.
            fragmentSenderDataShowBinding.btnSend.text = getString(R.string.send_btn_name)
        } else {
            // Called after every select-all pass and once during view setup, so the count matches
            // the shared list each time the screen is shown.
            fragmentSenderDataShowBinding.btnSend.text =  //list size assign to text
                getString(R.string.send_btn_name) + ": " + TransferFileUtils.listOfSelectedItemsUris.size
        }

    }

}
