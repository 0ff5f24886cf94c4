package com.zenvevia.contact_backup.utills.transfer_file_utils

/**
 * Lets DevicePeerDisconnectBroadcast report a lost Wi-Fi Direct connection to its owner.
 */
interface DevicePeerDisconnectInterface {
    fun onPeerDisconnected(data: String)
}
