/*
 * Stores transfer and permission flags in SharedPreferences and exposes each one as an observable
 * SharedPreferenceLiveData. Every save method writes one key through edit() and apply(), so the
 * in-memory value changes at once and the disk write happens in the background. Each matching
 * getter wraps the same key through the private liveData extension, which picks the typed getter
 * from the runtime type of the default value. When pref is null, saves do nothing,
 * getIsUserAllowed and getSendingFile return null, and the other getters throw at their !!
 * assertion.
 */
package com.zenvevia.contact_backup.data.local.prefs

import android.content.SharedPreferences

import com.zenvevia.contact_backup.data.local.prefs.pref_utiles.SharedPreferenceLiveData

import javax.inject.Inject

class AppPrefs @Inject constructor(
    private val pref: SharedPreferences?,
) {

    /**
     * The progress key is stored under the string sendFiles; changing any key string leaves values
     * already saved under the old string unread.
     */
    private val receivingProgressData = "sendFiles"
    private val isUserAllow = "isUser"
    private val isFileSendSuccessKey = "isFileSendSuccess"
    private val isFileReceiveSuccessKey = "isFileReceiveSuccess"
    private val totalFileReceiveKey = "totalFileReceive"
    private val isFilesReceivedKey = "isFilesReceived"
    private val isPermissionAllowedKey = "isPermissionAllowed"


    fun saveSendingFile(fileSend: Int) {
        pref?.edit()?.putInt(receivingProgressData, fileSend)?.apply()
    }

    fun saveIsUserAllow(allow: Boolean) {
        pref?.edit()?.putBoolean(isUserAllow, allow)?.apply()
    }

    fun getIsUserAllowed(): SharedPreferenceLiveData<Boolean>? = pref?.liveData(isUserAllow, false)

    /**
     * Yields -1 until saveSendingFile has written a value, so a stored 0 is a real count.
     */
    fun getSendingFile(): SharedPreferenceLiveData<Int>? =
        pref?.liveData(receivingProgressData, -1)


    fun saveFileSendSuccess(keyWord: String) {
        pref?.edit()?.putString(isFileSendSuccessKey, keyWord)?.apply()
    }

    fun getFileSendSuccess(): SharedPreferenceLiveData<String> =
        pref!!.liveData(isFileSendSuccessKey, "")

    fun saveFileReceiveSuccess(keyWord: String) {
        pref?.edit()?.putString(isFileReceiveSuccessKey, keyWord)?.apply()
    }

    fun getFileReceiveSuccess(): SharedPreferenceLiveData<String> =
        pref!!.liveData(isFileReceiveSuccessKey, "")

    fun saveTotalFileReceive(keyWord: String) {
        pref?.edit()?.putString(totalFileReceiveKey, keyWord)?.apply()
    }

    fun getTotalFileReceive(): SharedPreferenceLiveData<String> =
        pref!!.liveData(totalFileReceiveKey, "")

    fun saveIsFilesReceived(keyWord: String) {
        pref?.edit()?.putString(isFilesReceivedKey, keyWord)?.apply()
    }

    fun getIsFilesReceived(): SharedPreferenceLiveData<String> =
        pref!!.liveData(isFilesReceivedKey, "")

    fun saveIsPermissionAllowed(keyWord: Boolean) {
        pref?.edit()?.putBoolean(isPermissionAllowedKey, keyWord)?.apply()
    }

    /**
     * Reads false until saveIsPermissionAllowed(true) has been stored.
     */
    fun getIsPermissionAllowed(): SharedPreferenceLiveData<Boolean> =
        pref!!.liveData(isPermissionAllowedKey, false)




    // Reads the preference with the getter matching the type of the captured default value.
    private inline fun <reified T : Any> SharedPreferences.liveData(
        key: String,
        defaultValue: T
    ): SharedPreferenceLiveData<T> {
        return object : SharedPreferenceLiveData<T>(this, key, defaultValue) {
            /**
             * Reads from the captured defaultValue rather than the defValue parameter, so the type
             * check below always sees the default given when the LiveData was created.
             */
            override fun getValueFromPreferences(key: String, defValue: T): T {
                // For example, getIsUserAllowed passes false, so the Boolean branch calls
                // getBoolean with the isUser key and false; a default of any unlisted type throws
                // IllegalArgumentException on read.
                val res: Any? = when (defaultValue) {
                    is String -> getString(key, defaultValue)
                    is Int -> getInt(key, defaultValue)
                    is Long -> getLong(key, defaultValue)
                    is Boolean -> getBoolean(key, defaultValue)
                    is Float -> getFloat(key, defaultValue)
                    is Set<*> -> getStringSet(key, defaultValue as Set<String>)
                    is MutableSet<*> -> getStringSet(key, defaultValue as MutableSet<String>)
                    else -> throw IllegalArgumentException("generic type not handled")
                }
                @Suppress("UNCHECKED_CAST")
                return res as T
            }
        }
    }
}
