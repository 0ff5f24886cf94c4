/*
 * Wraps Wi-Fi Direct connect and disconnect calls behind a fine location permission check.
 * connectDevices builds a config for one peer and asks the manager to connect, with results going
 * to the caller's listener. disconnectDevices asks for the current group and, if there is one,
 * removes it and clears stored persistent groups through a method found by reflection. Without the
 * permission both methods return silently and call no listener.
 */
package com.zenvevia.contact_backup.utills.transfer_file_utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import androidx.core.app.ActivityCompat
import java.net.ConnectException

object ConnectionInitializedUtils {
    /**
     * Connect devices via MAC address.
     */
    fun connectDevices(
        deviceMacAddress: String?,
        wifiP2pManager: WifiP2pManager,
        channel: WifiP2pManager.Channel?,
        context: Context,
        listener: WifiP2pManager.ActionListener
    ) {
        val config = WifiP2pConfig()
        config.deviceAddress = deviceMacAddress
        // GROUP_OWNER_INTENT_MAX is 15, the strongest request for this device to become the group
        // owner.
        config.groupOwnerIntent = WifiP2pConfig.GROUP_OWNER_INTENT_MAX
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Results arrive through the listener; a ConnectException thrown here is only printed.
        try {
            wifiP2pManager.connect(channel, config, listener)
        } catch (e: ConnectException) {
            e.printStackTrace()
        }
    }

    /**
     * Remove the current group and delete the persistent groups.
     */
    fun disconnectDevices(
        wifiP2pManager: WifiP2pManager, channel: WifiP2pManager.Channel?, context: Context
    ) {
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The group is null when this device belongs to no group, and then nothing is removed or
        // deleted.
        wifiP2pManager.requestGroupInfo(channel) { wifiP2pGroup ->
            if (wifiP2pGroup != null && channel != null) {
                wifiP2pManager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {
                        // When removal succeeds, the selected files are cleared before the
                        // persistent groups are deleted.
                        TransferFileUtils.clearSelectedFiles()
                        try {
                            val method = WifiP2pManager::class.java.methods
                            for (i in method.indices) {
                                if (method[i].name == "deletePersistentGroup") {
                                    // Network IDs 0 through 31 are tried one at a time, each
                                    // passed with a null listener.
                                    for (j in 0..31) {
                                        method[i].invoke(wifiP2pManager, channel, j, null)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(reason: Int) {

                    }
                })
                // Hidden API, reached through reflection
                try {
                    // This pass runs right after removeGroup is requested and does not wait for
                    // its result.
                    val method = WifiP2pManager::class.java.methods
                    for (i in method.indices) {
                        if (method[i].name == "deletePersistentGroup") {
                            for (j in 0..31) {
                                method[i].invoke(wifiP2pManager, channel, j, null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure on any ID, such as the method refusing access, is printed and
                    // skips the IDs that remain.
                    e.printStackTrace()
                }
            }

        }
    }
}
