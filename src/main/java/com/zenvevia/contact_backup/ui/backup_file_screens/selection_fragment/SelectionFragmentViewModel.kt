/*
 * Backs a screen that backs up, lists and deletes contacts, calendar events, call logs and SMS.
 * Reads go straight to the repository on the caller's thread. Deletes are launched on the IO
 * dispatcher in viewModelScope, and nothing tells the caller when they finish. Each save shows the
 * progress dialog, writes on IO inside a Main coroutine, waits one second, then dismisses the
 * dialog and shows a success toast only if the job finished normally. The event, phone log and SMS
 * saves first check that their list has items and show an empty-list toast instead.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment

import android.content.ContentResolver
import android.content.Context
import android.provider.CallLog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData
import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment.model.ContactModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.CalenderEventModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.PhoneLogModel
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.SmsModel
import com.zenvevia.contact_backup.utills.CustomProgressDialog
import com.zenvevia.contact_backup.utills.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectionFragmentViewModel @Inject constructor(private val repository: AppRepository) : ViewModel() {


    /**
     * The backup comes from repository.getVCF with the context alone. Unlike the other saves there
     * is no empty check, so the dialog is always shown.
     */
    fun saveJsonFile(
        file: File,
        list: ArrayList<ContactModel>,
        context: Context,
        progressDialog: CustomProgressDialog
    ){
        progressDialog.startLoading(context.getString(R.string.creating_backup_msg),context)
        viewModelScope.launch (Dispatchers.Main ){
            withContext(Dispatchers.IO) {
                repository.getVCF(context)
            }
            delay(1000) // keeps the outer job running a second after the backup before the completion handler fires
        }.invokeOnCompletion {
            // The cause is null only on normal completion. An exception from getVCF, or
            // cancellation when viewModelScope is cleared, passes a non-null cause, so only the
            // dialog is dismissed. Here the toast comes before the dismiss, the reverse of the
            // other saves.
            if (it == null) Utils.showToast(context,context.getString(R.string.backup_created_msg))
            progressDialog.dismiss()
        }
    }

    /**
     * Runs synchronously on the calling thread, so calling it from the main thread blocks while
     * the repository queries the resolver.
     */
    fun fetchContactsList(contentResolver: ContentResolver): ArrayList<ContactModel> {
        return repository.getContactList(contentResolver)
    }

    /**
     * Fire-and-forget on IO, with no completion signal. Callers that refresh the list right after
     * may still see the old rows.
     */
    fun deleteAllContacts(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllContacts(context)
        }
    }

    /**
     * Synchronous like fetchContactsList. It uses the same repository call that saveEventJson uses
     * for its emptiness check.
     */
    fun fetchEventsList(context: Context,resolver: ContentResolver): ArrayList<CalenderEventModel> {
        return repository.fetchEventList(context,resolver)
    }

    fun deleteAllEvents(resolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteEvent(resolver)
        }
    }

    /**
     * Holds five entries. That matches the length of the phone log and SMS label lists and is one
     * more than the contact and calendar lists.
     */
    fun listBtnColor(): List<Int> {
        return listOf(
            R.color.main_color,
            R.color.light_orange,
            R.color.light_blue,
            R.color.pink,
            R.color.blue
        )
    }

    /**
     * Literal strings rather than string resources, so these labels are not localised.
     */
    fun listBtnTextContact(): List<String> {
        return listOf("Backup all contacts","Restore backup","view backups","delete backups")
    }

    fun listBtnTextCalender(): List<String> {
        return listOf("Backup all events","Restore backup","view backups","delete backups")
    }

    fun listBtnTextPhoneLog(): List<String> {
        return listOf("Backup all Phone Logs","Restore backup","view backups","delete backups","delete all Phone Logs")
    }

    fun listBtnTextSms(): List<String> {
        return listOf("Backup all SMS","Restore backup","view backups","delete backups","delete all SMS")
    }

    fun saveEventJson(
        file: File,
        context: Context,
        contentResolver: ContentResolver,
        progressDialog: CustomProgressDialog
    ){
        // The list is loaded on the calling thread only to test whether it is empty. It is not
        // passed to the save, which reads from the resolver itself.
        val eventsList = repository.fetchEventList(context, contentResolver)
        if (eventsList.size != 0) {
            progressDialog.startLoading(context.getString(R.string.creating_backup_msg), context)
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    repository.saveCalenderEventsJsonFile(
                        file,
                        context,
                        contentResolver)
                }
                delay(1000) // keeps the outer job running a second after the backup before the completion handler fires
            }.invokeOnCompletion {
                // Dismissing before the toast means the dialog closes whatever the outcome. A
                // failure or cancellation skips the success toast.
                progressDialog.dismiss()
                if (it == null) Utils.showToast(context, context.getString(R.string.backup_created_msg))
            }
        } else {
            Utils.showToast(context, context.getString(R.string.empty_event_list_msg))
        }
    }

    fun savePhoneLogJson(
        file: File,
        context: Context,
        contentResolver: ContentResolver,
        progressDialog: CustomProgressDialog,
    ) {
        // As in saveEventJson, the list is only checked for size. The write reads the call log
        // again through the resolver.
        val phoneLogList = repository.fetchPhoneLogList(contentResolver)
        if (phoneLogList.size != 0) {
            progressDialog.startLoading(context.getString(R.string.creating_backup_msg), context)
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    repository.savePhoneLogJsonFile(file, contentResolver)
                }
                delay(1000) // keeps the outer job running a second after the backup before the completion handler fires
            }.invokeOnCompletion {
                progressDialog.dismiss()
                if (it == null) Utils.showToast(context,context.getString(R.string.backup_created_msg))
            }
        } else {
            Utils.showToast(context, context.getString(R.string.empty_phone_log_list_msg))
        }
    }

    fun fetchPhoneLogList(contentResolver: ContentResolver): ArrayList<PhoneLogModel> {
       return repository.fetchPhoneLogList(contentResolver)
    }

    fun deletePhoneLogs(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null selection and arguments match every row under CallLog.Calls.CONTENT_URI, so all
            // call log entries are removed. This bypasses the repository. Without call-log write
            // permission the resolver throws inside the coroutine.
            contentResolver.delete(CallLog.Calls.CONTENT_URI, null, null)
        }
    }

    fun fetchSmsList(contentResolver: ContentResolver): ArrayList<SmsModel> {
        return repository.fetchSmsList(contentResolver)
    }

    fun deleteSms(contentResolver: ContentResolver) {
        viewModelScope.launch (Dispatchers.IO) {
            repository.deleteSms(contentResolver)
        }
    }

    fun saveSmsJson(
        file: File,
        context: Context,
        contentResolver: ContentResolver,
        progressDialog: CustomProgressDialog
    ){
        // An empty SMS list shows the empty-list toast, and no dialog is shown.
        val smsLogList = repository.fetchSmsList(contentResolver)
        if (smsLogList.size != 0) {
            progressDialog.startLoading(context.getString(R.string.creating_backup_msg), context)
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    repository.saveSmsJsonFile(file, contentResolver)
                }
                delay(1000) // keeps the outer job running a second after the backup before the completion handler fires
            }.invokeOnCompletion {
                progressDialog.dismiss()
                if (it == null) Utils.showToast(context,context.getString(R.string.backup_created_msg))

            }
        } else {
            Utils.showToast(context, context.getString(R.string.empty_sms_list_msg))
        }
    }

    /**
     * Returns the repository's preference-backed LiveData, so observers see the permission flag
     * change as it is stored.
     */
    fun getIsPermissionAllowed(): SharedPreferenceLiveData<Boolean> {
        return repository.getIsPermissionAllowed()
    }
}
