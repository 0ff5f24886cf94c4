/*
 * Provides the app's shared objects to Hilt, which resolves the dependencies between them. These
 * are one AppRepository built from the contact, calendar, call log and SMS helpers plus AppPrefs,
 * one LargeFileRepos, AppPrefs over a private preferences file, and the Wi-Fi Direct manager with
 * a channel opened on it. The channel provider receives its manager from provideWifiManager, and
 * AppPrefs receives its SharedPreferences from provideAppPreferences.
 */
package com.zenvevia.contact_backup.di

import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import com.zenvevia.contact_backup.data.local.prefs.AppPrefs
import com.zenvevia.contact_backup.data.repos.AppRepository
import com.zenvevia.contact_backup.ui.large_files.repository.LargeFileRepos
import com.zenvevia.contact_backup.utills.ContactJson
import com.zenvevia.contact_backup.utills.FetchCalenderEvents
import com.zenvevia.contact_backup.utills.FetchContactList
import com.zenvevia.contact_backup.utills.PhoneLog
import com.zenvevia.contact_backup.utills.SmsBackup
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    private lateinit var appRepository: AppRepository

    private lateinit var largeFilesRepository: LargeFileRepos

    @Provides
    @Singleton
    fun provideRepository(
        fetchContactList: FetchContactList,
        contactJson: ContactJson,
        fetchCalenderEvents: FetchCalenderEvents,
        fetchPhoneLogList: PhoneLog,
        smsFun: SmsBackup,
        prefs: AppPrefs
    ): AppRepository {
        // Arguments follow AppRepository's constructor order, which differs from this method's
        // parameter order, and the instance is also kept in the field above.
        appRepository =
            AppRepository(contactJson, fetchCalenderEvents, fetchContactList, fetchPhoneLogList, prefs, smsFun)
        return appRepository
    }

    @Provides
    @Singleton
    fun largeFilesRepository(): LargeFileRepos {
        largeFilesRepository = LargeFileRepos()
        return largeFilesRepository
    }


    /**
     * Not scoped, so every injection builds a new AppPrefs, though each one wraps the same named
     * preferences file.
     */
    @Provides
    fun appPrefs(preferences: SharedPreferences): AppPrefs {
        return AppPrefs(preferences)
    }

    @Provides
    fun provideAppPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("ContactBackupRestore", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideWifiManager(@ApplicationContext context: Context): WifiP2pManager {
        // On a device without Wi-Fi Direct, getSystemService returns null and this cast throws.
        return context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
    }

    @Provides
    @Singleton
    fun provideWifiChannel(
        @ApplicationContext context: Context,
        wifiManager: WifiP2pManager,
    ): WifiP2pManager.Channel {
        // Channel callbacks are delivered on the main thread, and with a null listener nothing is
        // notified if the framework drops the channel.
        return wifiManager.initialize(
            context,
            Looper.getMainLooper(),
            null
        )
    }


}
