/*
 * Shows a backup file as text in one text view, with the layout chosen by the navigation argument
 * `type`. For any type other than "ContactBackup", the view model's result is parsed as a JSON
 * array, and each element is formatted and appended on the main thread while a progress dialog is
 * shown. The dialog closes when the launching coroutine and its children complete. For contact
 * backups, the file is read line by line on IO, collected into a builder and set on the view once
 * at the end. `mContext` comes from onAttach, which runs before onViewCreated starts the dialog.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.FragmentViewJsonFileBinding
import com.zenvevia.contact_backup.utills.CustomProgressDialog
import com.zenvevia.contact_backup.utills.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

@AndroidEntryPoint
class ViewJsonFileFragment : Hilt_ViewJsonFileFragment() {

    /**
     * Assigned in onCreateView; the coroutines launched in onViewCreated write into its text view.
     */
    private lateinit var binding: FragmentViewJsonFileBinding
    private lateinit var mContext: Context
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Supplies `type`, which picks the branch and the per-element format, and `filePath`, which
     * both branches read from.
     */
    private val viewJsonFragmentArgs by navArgs<ViewJsonFileFragmentArgs>()
    private val viewModel by viewModels<ViewJsonFileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentViewJsonFileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = CustomProgressDialog()

        val type = viewJsonFragmentArgs.type
        // A type that matches none of the three `when` cases below still parses the array and runs
        // the loop, but appends nothing.
        if (type != "ContactBackup") {
            val filePath = viewJsonFragmentArgs.filePath
            val jsonFile = viewModel.getJsonFile(filePath)
            // The array is built here on the main thread, before the dialog appears; only the
            // per-element work moves into the coroutine.
            val array = JSONArray(jsonFile)

            progressDialog.startLoading(getString(R.string.fetching_txt_dialog_msg), mContext)
            // Parsing each element runs off the main thread; only the text view update is sent
            // back to Main. Both belong to the view's lifecycle, so they stop when it is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // `i` is shown as the entry's ID, so IDs start at 0. Each iteration posts a child
                // to Main in order, and the parent's completion waits for all of them.
                for (i in 0 until array.length()) {
                    // getJSONObject throws a JSONException if an element is not an object.
                    val jsonObject = array.getJSONObject(i)
                    launch(Dispatchers.Main) {
                        when (viewJsonFragmentArgs.type) {
                            "SmsBackup" -> {
                                // get throws a JSONException when the key is absent, so every
                                // listed field must exist in each element.
                                val address = jsonObject.get("address").toString()
                                val body = jsonObject.get("body").toString()
                                // getLong accepts a number or a numeric string; any other value
                                // throws.
                                val dateForJson = jsonObject.getLong("date")
                                binding.tvFragmentView.append(
                                    "\nID: $i" +
                                            "${getString(R.string.address_json_string)}$address" +
                                            "${getString(R.string.body_json_string)}$body" +
                                            "${getString(R.string.date_json_string)}${
                                                Utils.convertTimeToFormat(
                                                    dateForJson, requireContext()
                                                )
                                            }"
                                )
                            }

                            "PhoneLogBackup" -> {
                                val name = jsonObject.get("name").toString()
                                val number = jsonObject.get("number").toString()

                                val contactType = jsonObject.get("phoneLogType").toString()
                                val callDateForJson = jsonObject.getLong("date")

                                // The duration is stored as a string and converted with toLong
                                // below. For example, "125" becomes 125 seconds for secondsToTime,
                                // while a non-numeric value throws NumberFormatException.
                                val callCounterTime =
                                    jsonObject.getString("callDuration")

                                binding.tvFragmentView.append(
                                    "\nID: $i" +
                                            "${getString(R.string.name_json_string)}$name" +
                                            "${getString(R.string.phone_no_json_string)}$number" +
                                            "${getString(R.string.contact_type_json_string)}$contactType" +
                                            "${getString(R.string.date_json_string)}${
                                                Utils.convertTimeToFormat(
                                                    callDateForJson, requireContext()
                                                )
                                            }" +
                                            "${getString(R.string.call_duration_json_string)}${
                                                Utils.secondsToTime(
                                                    requireContext(),
                                                    callCounterTime.toLong()
                                                )
                                            }"
                                )
                            }

                            "CalenderBackup" -> {
                                val eventName = jsonObject.get("eventName").toString()
                                val eventStartDate = jsonObject.getLong("eventStartDate")
                                val eventStartDateForMsg =
                                    Utils.convertTimeToFormat(eventStartDate, requireContext())
                                val eventDescription = jsonObject.get("eventDescription").toString()
                                val eventLocation = jsonObject.get("eventLocation").toString()
                                // Unlike the other two formats, these labels are literal English
                                // text rather than string resources, and each entry is preceded by
                                // a blank line.
                                binding.tvFragmentView.append(
                                    "\n\nID: $i" + "\nEvent Name \"$eventName\"" + "\nEventStartDate \"$eventStartDateForMsg\"" + "\nEvent Description \"$eventDescription\"" + "\nEvent Location \"$eventLocation\""
                                )
                            }
                        }
                    }
                }
            }.invokeOnCompletion {
                // Runs once every element has been appended, or the view is gone.
                progressDialog.dismiss()
            }
        } else {
            // The contact branch uses a literal dialog message instead of a string resource.
            progressDialog.startLoading("Fetching Contact", mContext)
            val stringBuilder = StringBuilder()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // useLines below closes the BufferedReader, and closing it also closes the reader
                // and streams it wraps.
                val fstream = FileInputStream(File(viewJsonFragmentArgs.filePath))
                val `in` = DataInputStream(fstream)
                val br = BufferedReader(InputStreamReader(`in`))

                br.useLines { lineSequence ->
                    lineSequence.iterator().forEach {
                        // Each raw line is logged at error level before it is changed.
                        Log.e("TAG", "fetch list: $it")
                        // This removes every '[' on the line, not only the array's opening
                        // bracket, and leaves ']' in place. For example, `[{"n":"A"},` becomes
                        // `{"n":"A"},`.
                        val line = it.replace("[", "")
                        // Each line hops to Main before it is appended, so the builder is only
                        // ever touched from the main thread.
                        withContext(Dispatchers.Main) {
                            stringBuilder.append(line).append("\n")
                        }
                    }
                }
                // The whole text replaces the view's content in one step after the last line is
                // read, and the dialog closes at the same time.
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    binding.tvFragmentView.text = stringBuilder.toString()
                    Log.e("TAG", "fetch list: ")
                }
            }
        }

    }
}
