/*
 * Shows the device's large videos, images, audio files and apps, and lets the user delete the
 * media or uninstall the apps. `fetchData` loads the four lists from the view model and builds the
 * category adapter. Tapping a category runs `setListData`, which attaches a list adapter for it;
 * its item callback ends in `onDeleteClick`. Media deletes go through the content resolver, and
 * where the system asks for the user's consent, `intentSenderLauncher` receives the answer. App
 * removals go through the system uninstall screen and return to `uninstall`. Both callbacks rely
 * on `mPosition` and `mType` being set before their screen is launched.
 */
package com.zenvevia.contact_backup.ui.large_files.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentLargeFilesBinding
import com.zenvevia.contact_backup.databinding.ItemLargeFilesMainBinding
import com.zenvevia.contact_backup.ui.large_files.adapter.LargeFilesAdapter
import com.zenvevia.contact_backup.ui.large_files.adapter.LargeFilesListAdapter
import com.zenvevia.contact_backup.ui.large_files.model.AppData
import com.zenvevia.contact_backup.ui.large_files.model.LargeFilesItem
import com.zenvevia.contact_backup.ui.large_files.utils.FileUtils
import com.zenvevia.contact_backup.ui.large_files.viewModel.LargeFilesViewModel
import com.zenvevia.contact_backup.ui.main_screen_activity.MainActivity
import com.zenvevia.contact_backup.utills.Utils
import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LargeFilesFragment : Hilt_LargeFilesFragment() {
    private lateinit var binding: FragmentLargeFilesBinding
    private val largeFilesViewModel: LargeFilesViewModel by viewModels()
    /**
     * Set in onAttach, so any member that reads it must run after the fragment is attached.
     */
    lateinit var mContext: Context
    internal lateinit var largeFilesAdapter: LargeFilesAdapter
    /**
     * Holds the adapter for whichever category was opened last. It stays null until a category is
     * tapped, so every use goes through `?.`.
     */
    internal var largeFileListAdapter: LargeFilesListAdapter? = null
    internal var videoList   = mutableListOf<LargeFilesItem>()
    internal var imageList   = mutableListOf<LargeFilesItem>()
    internal var audioList   = mutableListOf<LargeFilesItem>()
    internal var appList     = mutableListOf<AppData>()
    /**
     * Holds the URI that the Android 10 consent callback deletes again once the user grants
     * access.
     */
    internal var deletedImageUri: Uri? = null
    /**
     * Row index in the open list adapter that the delete and uninstall callbacks remove. It stays
     * -1 until a delete or uninstall has been started.
     */
    internal var mPosition = -1
    /**
     * Holds one of the file-type strings from resources. The callbacks compare it with those
     * strings to pick which list to prune.
     */
    internal var mType = ""
    /**
     * Is passed by value to each list adapter when it is built, so a change only reaches adapters
     * created afterwards.
     */
    internal var isCheckedAll = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLargeFilesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("IntentReset", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header image loads only while an activity is present.
        activity?.let { Glide.with(it).load(R.drawable.ic_large_files).into(binding.ivLargeFilesMain) }

        // Acts as a placeholder until onDeleteClick installs a real delete handler for a non-empty
        // selection.
        binding.btnDeleteCheckedItems.setOnClickListener {
            Toast.makeText(mContext, "Please select files to delete", Toast.LENGTH_SHORT).show()
        }

        // The callback is tied to the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            // Casts the host to MainActivity, so any other host activity throws here. It also
            // turns the app bar background back to white when leaving.
            activity?.let { (it as MainActivity).activityMainBinding?.inAppBarMain?.viewBackground?.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            ) }
        }
        fetchData()
        intentSenderLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) {
                // Receives the answer to the consent screen that deleteFileFromExternalStorage
                // launched. The retry happens only on Android 10, because on 11 and later the
                // system delete request removes the files itself once approved.
                if (it.resultCode == Activity.RESULT_OK) {
                    // On Android 10 the delete is retried once the user has granted access
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        lifecycleScope.launch {
                            // If no URI was recorded, there is nothing to retry.
                            val uri = deletedImageUri ?: return@launch
                            deleteFileFromExternalStorage(uri)
                        }
                    }
                    // Any exception while updating the lists is ignored so the success toast still
                    // shows. Files whose media row is gone leave the list.
                    try {
                        // If the context is gone, this comparison is false and no list is pruned.
                        if (mType==context?.getString(R.string.picture_file_type)){
                            if (imageList.isNotEmpty()) {
                                if (imageList.removeAll { FileUtils.getFile(mContext, it.uri) == null }){
                                    largeFileListAdapter?.notifyItemRemoved(mPosition)
                                    largeFilesAdapter.notifyDataSetChanged()
                                }
                            }
                        }else if (mType==context?.getString(R.string.video_file_type)){
                            if (videoList.removeAll { FileUtils.getFile(mContext, it.uri) == null }){
                                largeFileListAdapter?.notifyItemRemoved(mPosition)
                                largeFilesAdapter.notifyDataSetChanged()
                            }
                        } else if (mType==context?.getString(R.string.audio_file_type)){
                            if (audioList.removeAll { FileUtils.getFile(mContext, it.uri) == null }){
                                largeFileListAdapter?.notifyItemRemoved(mPosition)
                                largeFilesAdapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    Toast.makeText(mContext, "Photo deleted successfully", Toast.LENGTH_SHORT).show()

                } else {
                    Toast.makeText(mContext, "Photo couldn't be deleted", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun fetchData() {
        // Replaces the four list fields with the view model's results. The category adapter below
        // receives these same fields.
        videoList = largeFilesViewModel.getLargeVideos(mContext)
        imageList = largeFilesViewModel.getLargeImages(mContext)
        appList = largeFilesViewModel.getLargeApps(mContext)
        audioList = largeFilesViewModel.getLargeAudios(mContext)

        // Every emission of the file-type data builds a new category adapter and attaches it to
        // the main RecyclerView.
        largeFilesViewModel.getFileTypes(mContext).observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                largeFilesAdapter = LargeFilesAdapter(

                    mContext,
                    it,
                    videoList,
                    imageList,
                    appList,
                    audioList,
                    itemOnClick = { position, subBinding ->
                        setListData(position, subBinding)
                    },
                    itemToDelete = {   },
                    onCheckAllClick = { checkedPosition, subBinding ->
                        subBinding.checkBoxCheckAll.setOnCheckedChangeListener { compoundButton, isChecked ->
                            isCheckedAll = isChecked
                            // Only asks the current list adapter to rebind. The new flag is handed
                            // over only to list adapters built later, in setListData.
                            largeFileListAdapter?.notifyDataSetChanged()
                        }
                    }

                )
            }
            binding.rvMainLargeFiles.adapter = largeFilesAdapter
            binding.rvMainLargeFiles.layoutManager = LinearLayoutManager(mContext)
        }
    }

    /**
     * Maps the tapped category row to a list: 0 is apps, 1 images, 2 audio and 3 video. Any other
     * position builds nothing and leaves the previous adapter in `largeFileListAdapter`, which is
     * then attached again below.
     */
    internal fun setListData(clickedPosition: Int, subBinding: ItemLargeFilesMainBinding) {
        when (clickedPosition) {
            0 -> {
                // The progress bar is shown and then hidden within the same main-thread call.
                subBinding.progressBarLoadingFiles.visibility = View.VISIBLE
                // Apps are passed in the second list slot and media in the first. The type string
                // tells the adapter which kind of data it holds.
                largeFileListAdapter =
                    LargeFilesListAdapter(
                        mContext,
                        null,
                        appList,
                        mContext.getString(R.string.app_file_type),
                        itemOnClick = { appPackageName, uriList, type, position ->
                            onDeleteClick(appPackageName, uriList, type, position)
                        },
                        isCheckedAll
                    )
                subBinding.progressBarLoadingFiles.visibility = View.GONE
            }

            1 -> {
                subBinding.progressBarLoadingFiles.visibility = View.VISIBLE
                largeFileListAdapter =
                    LargeFilesListAdapter(
                        mContext,
                        imageList,
                        null,
                        mContext.getString(R.string.picture_file_type),
                        itemOnClick = { appPackageName, uriList, type, position ->
                            onDeleteClick(appPackageName, uriList, type, position)
                        },
                        isCheckedAll
                    )
                subBinding.progressBarLoadingFiles.visibility = View.GONE
            }

            2 -> {
                subBinding.progressBarLoadingFiles.visibility =View.VISIBLE

                largeFileListAdapter =
                    LargeFilesListAdapter(
                        mContext,
                        audioList,
                        null,
                        mContext.getString(R.string.audio_file_type),
                        itemOnClick = { appPackageName, uriList, type, position ->
                            onDeleteClick(appPackageName, uriList, type, position)
                        },
                        isCheckedAll
                    )

                subBinding.progressBarLoadingFiles.visibility = View.GONE
            }

            3 -> {
                subBinding.progressBarLoadingFiles.visibility = View.VISIBLE
                largeFileListAdapter =  LargeFilesListAdapter(
                    mContext,
                    videoList,
                    null,
                    mContext.getString(R.string.video_file_type),
                    itemOnClick = { appPackageName, uriList, type, position ->
                        onDeleteClick(appPackageName, uriList, type, position)
                    },
                    isCheckedAll
                )

                subBinding.progressBarLoadingFiles.visibility = View.GONE
            }
        }
        // If no category has ever been built, the adapter is null and the sub list is left
        // unchanged.
        subBinding.rvSubLargeFiles.apply {
            largeFileListAdapter?.let { listAdapter ->
                adapter = listAdapter
                layoutManager = LinearLayoutManager(mContext)
            }
        }
    }

    /**
     * Handles two kinds of call. A URI list with no package means checked media files, and a
     * package with no URI list means uninstalling an app. Calls with both values, or with neither,
     * do nothing.
     */
    private fun onDeleteClick(
        packageName: String?,
        uriList: List<Uri>?,
        type: String,
        itemToDeletePosition: Int,
    ) {
        // uriList is the whole current selection. For example, three checked files give the label
        // "Delete (3)".
        if (uriList != null && packageName == null){
            if (uriList.size == 0) {
                // An empty selection deactivates the button and resets its label, but leaves its
                // click listener in place.
                binding.btnDeleteCheckedItems.isActivated = false
                binding.btnDeleteCheckedItems.text = "Delete"

            } else {
                if (uriList.size >= 0) {
                    binding.btnDeleteCheckedItems.isActivated = true
                    binding.btnDeleteCheckedItems.text = "Delete (" + uriList.size + ")"
                    // Each non-empty selection replaces the click listener, so the listener always
                    // captures the latest list, position and type.
                    binding.btnDeleteCheckedItems.setOnClickListener {
                        val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(mContext)
                        // The title, message and buttons are set only for checked URIs that
                        // resolve to an existing file. Each such file sets them again, so the Yes
                        // handler records the last such file's URI in deletedImageUri.
                        for (uri in uriList) {
                            val file = FileUtils.getFile(mContext, uri)
                            if (file != null) {
                                if (file.exists())
                                    mAlertDialog.setTitle("Caution")
                                        .setMessage("Are you sure to delete selected files?")
                                        .setPositiveButton("Yes") { dialog, id ->
                                            lifecycleScope.launch {
                                                // The one dialog stands for every checked file. Only
                                                // those deleted now leave the list; the consent
                                                // callback takes those the user allows later.
                                                val deleted = uriList.filter { deleteFileFromExternalStorage(it) }
                                                // These fields are written only after every delete
                                                // in the filter has returned. The consent callback
                                                // then reads them.
                                                deletedImageUri = uri
                                                mPosition = itemToDeletePosition
                                                mType = type
                                                // The lists are pruned by URI, using only the files
                                                // deleted right away. Those still waiting for
                                                // consent stay in the list until the
                                                // intentSenderLauncher callback checks them again.
                                                Utils.runOnUiThread(this@LargeFilesFragment) {
                                                    if (mType==context?.getString(R.string.picture_file_type)){
                                                        imageList.removeAll { it.uri in deleted }
                                                        largeFileListAdapter?.notifyItemRemoved(mPosition)
                                                        largeFilesAdapter.notifyDataSetChanged()
                                                    }else if (mType==context?.getString(R.string.video_file_type)){
                                                        videoList.removeAll { it.uri in deleted }
                                                        largeFileListAdapter?.notifyItemRemoved(mPosition)
                                                        largeFilesAdapter.notifyDataSetChanged()
                                                    } else if (mType==context?.getString(R.string.audio_file_type)){
                                                        audioList.removeAll { it.uri in deleted }
                                                        largeFileListAdapter?.notifyItemRemoved(mPosition)
                                                        largeFilesAdapter.notifyDataSetChanged()
                                                    }
                                                }
                                            }
                                            // Runs as soon as the coroutine starts, before the
                                            // deletes finish. The button's activated state is left
                                            // unchanged.
                                            binding.btnDeleteCheckedItems.text = "Delete"
                                        }
                                        .setNegativeButton("No") { dialog, id ->
                                            dialog.dismiss()
                                        }
                            }
                        }
                        val alert: AlertDialog = mAlertDialog.create()
                        alert.show()
                    }
                }
            }
        }
        else if (uriList == null && packageName != null){
            // EXTRA_RETURN_RESULT makes the uninstall screen report a result code back to the
            // `uninstall` launcher.
            try {
                val intent = Intent(Intent.ACTION_DELETE)
                intent.data = Uri.parse("package:${packageName}")
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                // The position and type are stored before launching, so the callback knows which
                // row to drop.
                mPosition     = itemToDeletePosition
                mType         = type
                uninstall.launch(intent)
            } catch (e: NullPointerException) { Log.d("ERROR", e.toString()) }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as registerForActivityResult requires.
     */
    private val uninstall =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    // Removes the stored row from the open adapter's app list, then notifies both
                    // adapters.
                    largeFileListAdapter?.appItems?.removeAt(mPosition)
                    largeFileListAdapter?.notifyItemRemoved(mPosition)
                    largeFilesAdapter.notifyDataSetChanged()
                    Toast.makeText(mContext, "App Uninstalled", Toast.LENGTH_LONG).show()
                }

                // RESULT_FIRST_USER is the code the uninstall screen returns when removal fails.
                Activity.RESULT_FIRST_USER -> {
                    Toast.makeText(mContext, "App Uninstallation failed.", Toast.LENGTH_LONG).show()
                }

                Activity.RESULT_CANCELED -> {
                    Toast.makeText(mContext, "App Uninstallation cancelled.", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    /** True when the file is gone now; false when it waits for the user's consent, or stays. */
    internal suspend fun deleteFileFromExternalStorage(uri: Uri): Boolean {
        // The resolver call runs on the IO dispatcher. A SecurityException means the app does not
        // own the media row.
        return withContext(Dispatchers.IO) {
            try {
                mContext.contentResolver.delete(uri, null, null)
                // Returns true whenever delete throws no SecurityException, whatever row count it
                // returns.
                true
            } catch (securityException: SecurityException) {
                val intentSender = when {
                    // On Android 11 and later, a system delete request asks the user and deletes
                    // the file if approved.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        MediaStore.createDeleteRequest(mContext.contentResolver, listOf(uri)).intentSender
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        // On Android 10, only a RecoverableSecurityException carries an action the
                        // user can approve. Any other SecurityException yields null.
                        val recoverableSecurityException = securityException as? RecoverableSecurityException
                        recoverableSecurityException?.userAction?.actionIntent?.intentSender
                    }
                    else -> null
                }
                // Below Android 10 no sender exists, so nothing is launched and the file stays.
                intentSender?.let { sender ->
                    intentSenderLauncher.launch(
                        IntentSenderRequest.Builder(sender).build()
                    )
                }
                false
            }
        }
    }

    /**
     * Assigned in onViewCreated. deleteFileFromExternalStorage needs it set before it can hit a
     * SecurityException.
     */
    private lateinit var intentSenderLauncher:  ActivityResultLauncher<IntentSenderRequest>
}
