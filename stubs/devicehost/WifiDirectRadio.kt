// Stand-in for the phone's Wi-Fi Direct radio: the WifiP2pManager calls the transfer screens make
// (discoverPeers, requestPeers, connect, cancelConnect, requestConnectionInfo, requestGroupInfo,
// removeGroup, deletePersistentGroup) and the WIFI_P2P_* broadcasts they listen to. Robolectric's
// own ShadowWifiP2pManager, which this extends for initialize, covers only initialize, createGroup,
// removeGroup and requestGroupInfo. The one peer in range is this same app on this machine: the
// group owner's address is the one the host gives to setUp (the loopback address), and the host
// plays the peer's own moves (peerConnects, peerLeaves). The host registers it with
// @Config(shadows = [WifiDirectRadio::class]).
package devicehost

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiP2pManager
import java.net.InetAddress

@Implements(WifiP2pManager::class)
class WifiDirectRadio : ShadowWifiP2pManager() {

    @Implementation
    override fun initialize(context: Context, looper: Looper, listener: WifiP2pManager.ChannelListener?): WifiP2pManager.Channel {
        radioContext = context.applicationContext ?: context
        handler = Handler(looper)
        return super.initialize(context, looper, listener)
    }

    /** Finds the peer when the host has put one in range; this phone is then discoverable too. */
    @Implementation
    protected fun discoverPeers(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.ActionListener?) {
        if (fail(listener)) return
        discovering = true
        answer(listener)
        broadcast(Intent(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED))
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, peers()))
    }

    @Implementation
    protected fun requestPeers(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.PeerListListener?) {
        val list = peers()
        post { listener?.onPeersAvailable(list) }
    }

    /**
     * The peer answers the invitation with the framework's default intent, so the side asking with
     * the higher intent owns the group.
     */
    @Implementation
    override fun connect(channel: WifiP2pManager.Channel?, config: WifiP2pConfig?, listener: WifiP2pManager.ActionListener?) {
        if (fail(listener)) return
        val found = peer?.takeIf { discovering && it.deviceAddress == config?.deviceAddress && group == null }
        if (found == null) {
            post { listener?.onFailure(WifiP2pManager.ERROR) }
            return
        }
        found.status = WifiP2pDevice.INVITED
        answer(listener)
        post { if (found.status == WifiP2pDevice.INVITED) formGroup(config!!.groupOwnerIntent > PEER_INTENT) }
    }

    /** Withdraws an invitation the peer has not answered yet; there is nothing to cancel otherwise. */
    @Implementation
    protected fun cancelConnect(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.ActionListener?) {
        if (fail(listener)) return
        val invited = peer?.takeIf { it.status == WifiP2pDevice.INVITED }
        if (invited == null) {
            post { listener?.onFailure(WifiP2pManager.ERROR) }
            return
        }
        invited.status = WifiP2pDevice.AVAILABLE
        answer(listener)
    }

    @Implementation
    override fun requestConnectionInfo(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.ConnectionInfoListener?) {
        val info = connectionInfo()
        post { listener?.onConnectionInfoAvailable(info) }
    }

    @Implementation
    override fun requestGroupInfo(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.GroupInfoListener?) {
        val current = group?.let { WifiP2pGroup(it) }
        post { listener?.onGroupInfoAvailable(current) }
    }

    @Implementation
    override fun removeGroup(channel: WifiP2pManager.Channel?, listener: WifiP2pManager.ActionListener?) {
        if (fail(listener)) return
        if (group == null) {
            post { listener?.onFailure(WifiP2pManager.ERROR) }
            return
        }
        answer(listener)
        endGroup()
    }

    /** The radio keeps no persistent groups, so there is none to delete: an unknown id fails. */
    @Implementation
    protected fun deletePersistentGroup(channel: WifiP2pManager.Channel?, netId: Int, listener: WifiP2pManager.ActionListener?) {
        post { listener?.onFailure(WifiP2pManager.ERROR) }
    }

    companion object {
        /** wpa_supplicant's default group-owner intent, which a phone that did not ask answers with. */
        private const val PEER_INTENT = 7

        private var radioContext: Context? = null
        private var handler: Handler? = null
        private var ownerAddress: InetAddress? = null
        private var peer: WifiP2pDevice? = null
        private var discovering = false
        private var group: WifiP2pGroup? = null
        private var nextFailure: Int? = null

        /**
         * A fresh radio with the peer (this app, reached at groupOwnerAddress) in range. Its name
         * and device address come from that address.
         */
        @JvmStatic
        fun setUp(groupOwnerAddress: InetAddress) {
            ownerAddress = groupOwnerAddress
            peer = WifiP2pDevice().apply {
                deviceName = groupOwnerAddress.hostName
                deviceAddress = "02:00:" + groupOwnerAddress.address.takeLast(4).joinToString(":") { "%02x".format(it) }
                status = WifiP2pDevice.AVAILABLE
            }
            discovering = false
            group = null
            nextFailure = null
        }

        /**
         * The peer taps this phone in its own list and connects asking to own the group, as this
         * app's receive side does; it can only find this phone while this phone is discovering.
         * When the receive side on this machine formed that group, this phone is its client end:
         * the radio answers from that end from now on.
         */
        @JvmStatic
        fun peerConnects() {
            if (discovering && peer != null && group?.isGroupOwner != false) formGroup(owner = false)
        }

        /** The peer leaves the group (walks away, turns Wi-Fi off or disconnects). */
        @JvmStatic
        fun peerLeaves() {
            if (group != null) endGroup()
        }

        /** The radio answers the next discover, connect, cancel or remove call with this reason. */
        @JvmStatic
        fun failNext(reason: Int) {
            nextFailure = reason
        }

        private fun post(action: () -> Unit) {
            (handler ?: Handler(Looper.getMainLooper())).post(action)
        }

        private fun answer(listener: WifiP2pManager.ActionListener?) = post { listener?.onSuccess() }

        private fun fail(listener: WifiP2pManager.ActionListener?): Boolean {
            val reason = nextFailure ?: return false
            nextFailure = null
            post { listener?.onFailure(reason) }
            return true
        }

        private fun peers(): WifiP2pDeviceList =
            WifiP2pDeviceList(ArrayList(listOfNotNull(peer?.takeIf { discovering }?.let { WifiP2pDevice(it) })))

        private fun connectionInfo() = WifiP2pInfo().apply {
            group?.let {
                groupFormed = true
                isGroupOwner = it.isGroupOwner
                groupOwnerAddress = ownerAddress
            }
        }

        private fun formGroup(owner: Boolean) {
            val other = peer!!.apply { status = WifiP2pDevice.CONNECTED }
            group = WifiP2pGroup().apply {
                setIsGroupOwner(owner)
                if (owner) addClient(WifiP2pDevice(other)) else setOwner(WifiP2pDevice(other))
            }
            connectionChanged(NetworkInfo.DetailedState.CONNECTED)
        }

        private fun endGroup() {
            group = null
            peer?.status = WifiP2pDevice.AVAILABLE
            connectionChanged(NetworkInfo.DetailedState.DISCONNECTED)
        }

        private fun connectionChanged(state: NetworkInfo.DetailedState) {
            // Robolectric shadows NetworkInfo, so it is built through its shadow.
            val connected = state == NetworkInfo.DetailedState.CONNECTED
            val network = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI_P2P, 0, true, connected)
            broadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, network)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, connectionInfo())
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group?.let { WifiP2pGroup(it) }))
            broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, peers()))
        }

        private fun broadcast(intent: Intent) {
            radioContext?.let { context -> post { context.sendBroadcast(intent) } }
        }
    }
}
