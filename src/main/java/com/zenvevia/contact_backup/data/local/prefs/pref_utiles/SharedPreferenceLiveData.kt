package com.zenvevia.contact_backup.data.local.prefs.pref_utiles

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

/**
 * LiveData over one SharedPreferences key. While it has active observers it follows every change
 * to that key; subclasses choose the typed getter in getValueFromPreferences.
 */
abstract class SharedPreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences,
    val key: String,
    val defValue: T
) : LiveData<T>() {

    // SharedPreferences keeps its listeners in a weak map, so this one is held in a field.
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                value = getValueFromPreferences(key, defValue)
            }
        }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
