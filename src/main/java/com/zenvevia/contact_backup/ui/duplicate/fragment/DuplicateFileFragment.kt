/*
 * Finds duplicate media files of one kind, chosen by the navigation argument (0 images, 1 videos,
 * 2 audio), lists them, and deletes the extra copies. getDataFromStorage resets the shared lists
 * and calls one loader. The loader, on the IO dispatcher, has DuplicateRepository fetch all files,
 * keep the same-size ones, then group the duplicates, and pre-selects every copy after the first
 * in each group; when the job completes it switches to Main to build MediaAdapter or show the
 * empty text. Deleting, for one group or for every selected file, removes File objects directly
 * below Android 11 and reloads; on Android 11+ it maps paths to MediaStore URIs and sends one
 * system delete request, whose OK result triggers the reload.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentDuplicateFilesBinding
import com.zenvevia.contact_backup.ui.duplicate.adapter.MediaAdapter
import com.zenvevia.contact_backup.ui.duplicate.model.Duplicate
import com.zenvevia.contact_backup.ui.duplicate.model.DuplicateFile
import com.zenvevia.contact_backup.ui.duplicate.repository.DuplicateRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DuplicateFileFragment : Fragment(), MediaAdapter.OnClickItem, MediaAdapter.DeleteClick {

    /**
     * Navigation arguments; duplicateMenuSelection is copied into position in onViewCreated and is
     * not read again.
     */
    private val args: DuplicateFileFragmentArgs by navArgs()
    /**
     * Assigned in onCreateOptionsMenu. A loader that finds groups sets it visible, so reading it
     * before the menu exists throws UninitializedPropertyAccessException.
     */
    lateinit var deleteAll: MenuItem
    /**
     * Content URIs gathered for a single MediaStore delete request on Android 11+. Each delete
     * path refills it from scratch.
     */
    private val uriList = ArrayList<Uri>()
    /**
     * Media kind selector: 0 images, 1 videos, 2 audio. It decides which loader runs and which
     * MediaStore table the delete paths query.
     */
    var position: Int? = null
    var deletePos: Int? = null
    lateinit var binding: FragmentDuplicateFilesBinding
     private lateinit var  duplicateRepository : DuplicateRepository
    lateinit var mediaAdapter: MediaAdapter
    /**
     * Null until the first load assigns it. Each Duplicate holds a list of DuplicateFile, and
     * index 0 of that list is the copy that selection leaves out.
     */
    var duplicateFiles: List<Duplicate>? = null
    /**
     * Every copy except the first of each group. This same list object is passed to MediaAdapter,
     * and deleteAllFiles reads it, so it defines what the menu's delete-all removes.
     */
    val selectedDuplicateFiles : MutableList<File> = mutableListOf()

    // Handles the result of the system delete request
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result gets here, so a dismissed request changes nothing and does not
                // reload. The launcher is only started from deleteAndroid11 under the same SDK
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show()

                    getDataFromStorage()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here so that it exists before onViewCreated starts the first load.
        duplicateRepository = DuplicateRepository()
        binding = FragmentDuplicateFilesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before getDataFromStorage, because the when there switches on it.
        position = args.duplicateMenuSelection
        getDataFromStorage()

        // Causes onCreateOptionsMenu to run, which assigns deleteAll and inflates the refresh and
        // delete-all items.
        setHasOptionsMenu(true)
    }

    /**
     * Shared entry point for the first load, the refresh item and the reloads after deletion. It
     * shows the spinner, empties the shared lists and starts the loader that matches position.
     */
    private fun getDataFromStorage() {

        binding.progressCircular.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Default) {
            delay(500)
        }
        // The loaders only append to selectedDuplicateFiles, so clearing it first keeps a reload
        // from stacking the previous selection on top.
        uriList.clear()
        selectedDuplicateFiles.clear()

        // Null or any value outside 0..2 matches no branch, so no loader starts.
        when (position) {
            0 -> {
                getAllDuplicateImages(requireActivity())
            }
            1 -> {
                getAllDuplicateVideos(requireActivity())
            }
            2 -> {
                getAllDuplicateAudio(requireActivity())
            }

        }

    }

    /**
     * Images pipeline. All photos are narrowed to same-size candidates and then to duplicate
     * groups, off the main thread. The completion handler then updates the UI.
     */
    private fun getAllDuplicateImages(context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Inside run, this is the list returned by getAllPhotos, and the result of
            // getDuplicateFiles becomes duplicateFiles.
            duplicateFiles = duplicateRepository.getAllPhotos(context).run {
                val sameSizeFiles = duplicateRepository.getSameSizeFiles(this)
                 duplicateRepository.getDuplicateFiles(sameSizeFiles)
            }
            duplicateFiles?.let { duplicateFiles ->

                if (duplicateFiles.isNotEmpty()) {
                    // Example: groups [A0, A1, A2] and [B0, B1] select A1, A2 and B1, so the log
                    // prints 3.
                    for (i in duplicateFiles.withIndex()) {
                        for (j in i.value.duplicateFiles.withIndex()) {
                            // Skipping index 0 leaves one copy of each group unselected, so a
                            // delete-all run keeps it.
                            if (j.index != 0) selectedDuplicateFiles.add(duplicateFiles[i.index].duplicateFiles[j.index].file)
                        }
                    }
                    Log.d("sizeois",selectedDuplicateFiles.size.toString())
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion may run on the thread that finished the job, and it also runs on
            // cancellation or failure. Views are therefore touched only in a fresh Main coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressCircular.visibility = View.GONE
                // When groups were found, the list and the delete-all item are shown; when none
                // were found, only the no-file text is shown.
                if (duplicateFiles?.size!! > 0) {
                     deleteAll.isVisible = true
                     binding.recyclerview.visibility = View.VISIBLE
                     binding.tvNoFile.visibility = View.GONE
                    binding.recyclerview.apply {
                            // A new adapter is built on every load. It gets the shared selection
                            // list, the groups, the media kind, and this fragment as both the
                            // click listener and the delete listener.
                            mediaAdapter = MediaAdapter(
                                selectedDuplicateFiles,
                                duplicateFiles,
                                position!!,
                                context,
                                this@DuplicateFileFragment,
                                this@DuplicateFileFragment
                            )
                        // context resolves to the method's parameter, the activity passed by
                        // getDataFromStorage, because a parameter outranks the RecyclerView's own
                        // context property inside apply.
                        layoutManager = LinearLayoutManager(context)
                        adapter = mediaAdapter
                    }
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.tvNoFile.visibility = View.VISIBLE
                }
            }
        }
    }    //IMAGES


    /**
     * Same flow as the image loader, but the source list comes from getAllAudio; it runs for
     * position 2.
     */
    private fun getAllDuplicateAudio(context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            duplicateFiles = duplicateRepository.getAllAudio(context).run {
                val sameSizeFiles = duplicateRepository.getSameSizeFiles(this)
                duplicateRepository.getDuplicateFiles(sameSizeFiles)
            }
            duplicateFiles?.let { duplicateFiles ->
                if (duplicateFiles.isNotEmpty()) {
                    for (i in duplicateFiles.withIndex()) {
                        for (j in i.value.duplicateFiles.withIndex()) {
                            if (j.index != 0) selectedDuplicateFiles.add(duplicateFiles[i.index].duplicateFiles[j.index].file)
                        }
                    }
                    Log.d("sizeois",selectedDuplicateFiles.size.toString())
                }
            }
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressCircular.visibility = View.GONE
                if (duplicateFiles?.size!! > 0) {
                    deleteAll.isVisible = true
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvNoFile.visibility = View.GONE
                    binding.recyclerview.apply {
                        mediaAdapter = MediaAdapter(
                            selectedDuplicateFiles,
                            duplicateFiles,
                            position!!,
                            context,
                            this@DuplicateFileFragment,
                            this@DuplicateFileFragment
                        )
                        layoutManager = LinearLayoutManager(context)
                        adapter = mediaAdapter
                    }
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.tvNoFile.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Same flow as the image loader, but the source list comes from getAllVideos; it runs for
     * position 1.
     */
    private fun getAllDuplicateVideos(context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            duplicateFiles = duplicateRepository.getAllVideos(context).run {
                val sameSizeFiles = duplicateRepository.getSameSizeFiles(this)
                duplicateRepository.getDuplicateFiles(sameSizeFiles)
            }
            duplicateFiles?.let { duplicateFiles ->
                if (duplicateFiles.isNotEmpty()) {
                    for (i in duplicateFiles.withIndex()) {
                        for (j in i.value.duplicateFiles.withIndex()) {
                            if (j.index != 0) selectedDuplicateFiles.add(duplicateFiles[i.index].duplicateFiles[j.index].file)
                        }
                    }
                    Log.d("sizeois",selectedDuplicateFiles.size.toString())
                }
            }
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressCircular.visibility = View.GONE
                if (duplicateFiles?.size!! > 0) {
                     deleteAll.isVisible = true
                     binding.recyclerview.visibility = View.VISIBLE
                     binding.tvNoFile.visibility = View.GONE
                    binding.recyclerview.apply {
                        mediaAdapter = MediaAdapter(
                            selectedDuplicateFiles,
                            duplicateFiles,
                            position!!,
                            context,
                            this@DuplicateFileFragment,
                            this@DuplicateFileFragment
                        )
                        layoutManager = LinearLayoutManager(context)
                        adapter = mediaAdapter
                    }
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.tvNoFile.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * getAllDoc may return null. Then ?.run is skipped, duplicateFiles becomes null and no files
     * are selected.
     */
    fun getAllDuplicateDoc(context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            duplicateFiles =
                duplicateRepository.getAllDoc(context)?.run {
                    val sameSizeFiles = duplicateRepository.getSameSizeFiles(this)
                    duplicateRepository.getDuplicateFiles(sameSizeFiles)
                }
            duplicateFiles?.let { duplicateFiles ->
                if (duplicateFiles.isNotEmpty()) {
                    for (i in duplicateFiles.withIndex()) {
                        for (j in i.value.duplicateFiles.withIndex()) {
                            if (j.index != 0) selectedDuplicateFiles.add(duplicateFiles[i.index].duplicateFiles[j.index].file)
                        }
                    }
                    Log.d("sizeois",selectedDuplicateFiles.size.toString())

                }
            }
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressCircular.visibility = View.GONE
                if (duplicateFiles?.size!! > 0) {
                     deleteAll.isVisible = true
                     binding.recyclerview.visibility = View.VISIBLE
                     binding.tvNoFile.visibility = View.GONE
                    binding.recyclerview.apply {
                        mediaAdapter = MediaAdapter(
                            selectedDuplicateFiles,
                            duplicateFiles,
                            position!!,
                            context,
                            this@DuplicateFileFragment,
                            this@DuplicateFileFragment
                        )
                        layoutManager = LinearLayoutManager(context)
                        adapter = mediaAdapter
                    }
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.tvNoFile.visibility = View.VISIBLE
                }
            }
        }
    }


    // On Media Item Click --- >
    override fun onClickItemMedia(file: File) {
        // Opening the tapped file is handed to the repository with the fragment's context.
        duplicateRepository.openFile(file, requireContext())
    }

    // Delete Media file from storage ->
    override fun deleteClick(list: ArrayList<DuplicateFile>, pos: Int, menu: Int) {
        // Confirmation for deleting one group. Only the positive button calls performDelete on the
        // group's list, and then the dialog is dismissed.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle("Delete Files")
            .setMessage("Are you sure you want to delete selected files?")
            .setPositiveButton("Delete") { dialog, _ ->
                performDelete(list)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        builder.show()
    }

    /**
     * Deletes every copy in one group except its first. Below Android 11 it deletes files
     * directly; from Android 11 it gathers MediaStore URIs of the kind set by position.
     */
    private fun performDelete(list: ArrayList<DuplicateFile>) {
         uriList.clear()

        // The group's first copy stays, as delete all keeps it.
        for (x in list.drop(1)) {
             // From Android 11 the files are not deleted here, only turned into URIs. A path with
             // no MediaStore row yields null and is left out.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                 if(position ==0){
                    getImgUri(x.file.absolutePath)?.let {
                        uriList.add(it)
                    }
                } else  if(position ==1){
                    getVideoUri(x.file.absolutePath)?.let {
                        uriList.add(it)
                    }
                }else  if(position ==2){
                    getAudioUri(x.file.absolutePath)?.let {
                        uriList.add(it)
                    }
                }
             } else {
                 // Direct filesystem delete, used below Android 11.
                 x.file.delete()
             }
        }

        // On Android 11+ the reload waits for the OK result of the system request. Below that, the
        // files are already gone, so the list reloads at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deleteAndroid11()
         } else {
            getDataFromStorage()
         }
     }


     // Asks the system to delete the collected media URIs (Android 11+)
    private fun   deleteAndroid11() {
         // If no path resolved to a URI, no request is launched, so neither the toast nor a reload
         // follows.
         if (uriList.size > 0) {
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                 val intentSender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                     // createDeleteRequest wraps all collected URIs in one PendingIntent, so the
                     // user confirms the whole batch in one system dialog.
                     MediaStore.createDeleteRequest(
                         requireActivity().contentResolver,
                         uriList
                     ).intentSender
                 } else {
                     null
                 }
                 intentSender?.let {
                     intentSenderLauncher.launch(
                         IntentSenderRequest.Builder(it).build()
                     )
                 }
            }
        }
    }
     /**
      * Maps a file path to its MediaStore image URI by matching the DATA column to the absolute
      * path. It returns null if the file is missing, if no row matches, or if any exception is
      * thrown.
      */
     fun getImgUri(path: String): Uri? {
         var uri: Uri? = null
         try {
            val file = File(path)
             if (file.exists()) {
                // If the fragment is detached, activity is null and !! throws. The outer catch
                // turns that into a null result.
                val cr = activity?.contentResolver!!
                val selectedFile = arrayOf(file.absolutePath)
                val projections =
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
                val cursor: Cursor? = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projections,
                        MediaStore.Images.Media.DATA + "=?",
                        selectedFile,
                        null
                    )
                // use closes the cursor even when the loop returns early.
                if (cursor != null) cursor.use {
                    while (cursor.moveToNext()) {
                        val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                        // The _ID value is read as a string and parsed to Long. A non-numeric
                        // value throws and falls to the outer catch.
                        val id = cursor.getString(columnIndex).toLong()
                        try {
                            uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                            // Returns on the first matching row. For example, id 42 gives the
                            // images external content URI with 42 appended.
                            return uri
                        } catch (securityException: SecurityException) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException =
                                    securityException as?  RecoverableSecurityException
                                        ?: throw securityException
                                val intentSender =
                                    recoverableSecurityException.userAction.actionIntent.intentSender
                             } else {
                                 throw securityException
                            }
                        }
                    }
                }
            }
         } catch (e: Exception) {
             e.printStackTrace()
         }
         return null
     }

     /**
      * Video counterpart of getImgUri. It queries the video table and builds URIs under the video
      * external content URI.
      */
     fun getVideoUri(path: String): Uri? {
         var uri: Uri? = null
         try {
            val file = File(path)
           if (file.exists()) {
              val cr = activity?.contentResolver!!
                val selectedFile = arrayOf(file.absolutePath)
                val projections =
                    arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA)
                val cursor: Cursor? = cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                     projections,
                    MediaStore.Video.Media.DATA + "=?",
                     selectedFile,
                    null
                )
                if (cursor != null) cursor.use {
                    while (cursor.moveToNext()) {
                         val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                         // Parsed as in getImgUri; a bad value lands in the outer catch and the
                         // result is null.
                         val id = cursor.getString(columnIndex).toLong()
                        try {
                            uri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                            // First match wins, so if several rows share the same path only one is
                            // returned.
                            return uri
                        } catch (securityException: SecurityException) {
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException =
                                     securityException as?  RecoverableSecurityException
                                         ?: throw securityException
                                val intentSender =
                                     recoverableSecurityException.userAction.actionIntent.intentSender
                            } else {
                                 throw securityException
                             }
                         }
                     }
                }
             }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
     }

    /**
     * Audio counterpart of getImgUri. It matches the DATA column in the audio table and returns
     * the audio content URI.
     */
    fun getAudioUri(path: String): Uri? {
        var uri: Uri? = null
        try {
            val file = File(path)
            if (file.exists()) {
                // A detached fragment makes this throw; the outer catch logs it and the method
                // returns null.
                val cr = activity?.contentResolver!!
                val selectedFile = arrayOf(file.absolutePath)
                val projections =
                    arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA)
                val cursor: Cursor? = cr.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projections,
                    MediaStore.Audio.Media.DATA + "=?",
                    selectedFile,
                    null
                )
                if (cursor != null) cursor.use {
                    while (cursor.moveToNext()) {
                        val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                        val id = cursor.getString(columnIndex).toLong()
                        try {
                            uri = ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                            // Returns on the first row; if no row matches, the loop ends and null
                            // is returned below.
                            return uri
                        } catch (securityException: SecurityException) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException =
                                    securityException as?  RecoverableSecurityException
                                        ?: throw securityException
                                val intentSender =
                                    recoverableSecurityException.userAction.actionIntent.intentSender
                             } else {
                                throw securityException
                             }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Menu action that deletes every file in selectedDuplicateFiles across all groups, after a
     * confirmation dialog.
     */
    fun deleteAllFiles(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Delete Files")
        builder.setMessage("Are you sure you want to delete all selected files?")
        builder.setPositiveButton("Delete") { _, _ ->
            // As in performDelete, a request the user cancelled leaves nothing in uriList.
            uriList.clear()
            // Example: with groups [A0, A1, A2] and [B0, B1], the files A1, A2 and B1 are handled,
            // which gives up to three URIs in one system request on Android 11+.
            for (x in selectedDuplicateFiles) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (position == 0) {
                        getImgUri(x.absolutePath)?.let {
                            uriList.add(it)
                        }
                    }
                    else   if (position == 1) {
                        getVideoUri(x.absolutePath)?.let {
                            uriList.add(it)
                        }
                    }
                    else   if (position == 2) {
                        getAudioUri(x.absolutePath)?.let {
                            uriList.add(it)
                        }
                    }

                } else {
                    // Below Android 11 each selected file is removed directly, and the list
                    // reloads after the loop.
                    x.delete()
                }
            }

            // Same split as in performDelete: one system request on Android 11+, an immediate
            // reload otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                deleteAndroid11()
            } else {
                getDataFromStorage()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        // Only the positive button's lambda deletes anything; Cancel just closes the dialog.
        dialog.show()

    }


    // onCreateOptionMenu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.duplicate_menu,menu)
        // Keeps the delete-all item so that a loader can reveal it once groups are found.
        deleteAll = menu.findItem(R.id.delete_all_duplicate_files)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Refresh repeats the whole load for the current position, which clears the earlier
        // selection.
        if(item.itemId == R.id.refresh_duplicate) getDataFromStorage()
        if(item.itemId == R.id.delete_all_duplicate_files) deleteAllFiles(requireContext())
        // The superclass result is returned even when one of the items above was handled.
        return super.onOptionsItemSelected(item)
    }
}
