package com.zenvevia.contact_backup.ui.cleaner.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.zenvevia.contact_backup.databinding.FragmentCleanerBinding
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Junk cleaner. Analyze walks shared storage and the app's cache folders for empty files,
 * temporary, log, backup and cache files and thumbnail caches, and lists them; Clean deletes the
 * listed files. Both run on the IO dispatcher and stop with the view.
 */
@AndroidEntryPoint
class CleanerFragment : Hilt_CleanerFragment() {
    private lateinit var binding: FragmentCleanerBinding
    private lateinit var mContext: Context
    private val junkFiles = mutableListOf<File>()
    private val junkExtensions = setOf("tmp", "temp", "log", "bak", "old", "cache")
    private var isBusy = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleanerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scanProgress.visibility = View.GONE
        binding.analyzeBtn.setOnClickListener { if (!isBusy) analyze() }
        binding.cleanBtn.setOnClickListener { if (!isBusy) clean() }
    }

    override fun onDestroyView() {
        // The running scan or clean is cancelled with the view, so a new view starts afresh.
        isBusy = false
        junkFiles.clear()
        super.onDestroyView()
    }

    private fun analyze() {
        isBusy = true
        junkFiles.clear()
        binding.fileListView.removeAllViews()
        binding.statusTextView.text = "Analyzing..."
        binding.scanProgress.visibility = View.VISIBLE
        binding.scanProgress.progress = 0

        // The app's own caches are junk as a whole; in shared storage each top-level folder is one
        // progress step.
        val cacheDirs = listOfNotNull(mContext.cacheDir, mContext.externalCacheDir)
        val storageDirs = Environment.getExternalStorageDirectory().listFiles()?.toList().orEmpty()
        val roots = cacheDirs + storageDirs
        binding.scanProgress.max = roots.size

        viewLifecycleOwner.lifecycleScope.launch {
            val found = mutableListOf<File>()
            for ((index, root) in roots.withIndex()) {
                binding.scanTextView.text = "Scanning ${root.absolutePath}"
                found += withContext(Dispatchers.IO) { scan(root, root in cacheDirs) }
                binding.scanProgress.progress = index + 1
            }
            junkFiles.addAll(found.distinctBy { it.absolutePath })
            binding.scanProgress.visibility = View.GONE
            binding.scanTextView.text = ""
            for (file in junkFiles) {
                binding.fileListView.addView(TextView(mContext).apply { text = file.absolutePath })
            }
            binding.statusTextView.text = if (junkFiles.isEmpty()) {
                "No junk files found"
            } else {
                "Found ${junkFiles.size} junk files (${TransferFileUtils.formatSize(junkFiles.sumOf { it.length() })})"
            }
            isBusy = false
        }
    }

    private fun clean() {
        if (junkFiles.isEmpty()) {
            binding.statusTextView.text = "No junk files to clean"
            return
        }
        isBusy = true
        binding.statusTextView.text = "Cleaning..."
        binding.scanProgress.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val toDelete = junkFiles.toList()
            val deleted = withContext(Dispatchers.IO) { toDelete.count { it.delete() } }
            junkFiles.clear()
            binding.fileListView.removeAllViews()
            binding.scanProgress.visibility = View.GONE
            binding.statusTextView.text = "$deleted junk files deleted"
            isBusy = false
        }
    }

    /**
     * Files under root that count as junk. Unreadable folders are skipped by the walk.
     */
    private fun scan(root: File, allJunk: Boolean): List<File> {
        return root.walkTopDown()
            .filter { it.isFile && (allJunk || isJunk(it)) }
            .toList()
    }

    /**
     * .nomedia markers are empty on purpose and hide folders from galleries, so they are kept.
     */
    private fun isJunk(file: File): Boolean {
        if (file.name == ".nomedia") return false
        return file.length() == 0L ||
                file.extension.lowercase() in junkExtensions ||
                file.absolutePath.contains("/.thumbnails/")
    }
}
