/*
 * Binds a list of Wi-Fi P2P peers to RecyclerView rows that show each device's name and address.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. A tap on a row's connect
 * view passes the row position and its WifiP2pDevice to the OnButtonClick callback, which decides
 * what to do with the peer.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen.adapter

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.utills.Utils

class DevicePeerListAdapter(
    var context: Context,
    var wifiConnectionInfoListener: WifiP2pManager.ConnectionInfoListener,
    var wifiP2pManager: WifiP2pManager,
    var channel: WifiP2pManager.Channel,
    private val devicePeerList: List<WifiP2pDevice>,
    private val onButtonClick: OnButtonClick
) : RecyclerView.Adapter<DevicePeerListAdapter.Holder>() {

    private val wifiActionListener: WifiP2pManager.ActionListener =
        object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                wifiP2pManager.requestConnectionInfo(
                    channel,
                    wifiConnectionInfoListener
                )
            }

            override fun onFailure(reason: Int) {
                Utils.showToast(context, context.getString(R.string.connection_failed_msg))
            }
        }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty peer list shows no rows.
        return devicePeerList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.tvDeviceName.text = devicePeerList[position].deviceName
        holder.tvDeviceMac.text = devicePeerList[position].deviceAddress
        // The listener is set again on every bind, so a recycled row always reports the peer it
        // currently shows.
        holder.btnConnect.setOnClickListener {
            // The position is the one captured at bind time, so the adapter must be notified
            // whenever the peer list changes; otherwise a click can report a stale index or go
            // past the end of a shorter list.
            onButtonClick.onClick(position, devicePeerList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to the RecyclerView to attach the view.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.device_peer_list_adapter_content, parent, false)
        return Holder(view)
    }

    /**
     * The views are looked up once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceNameAdapter)
        val tvDeviceMac: TextView = itemView.findViewById(R.id.tvMacAddressAdapter)
        val btnConnect: View = itemView.findViewById(R.id.llBtnConnectAdapter)
    }

    /**
     * Called with the row's position and peer when its connect button is clicked.
     */
    interface OnButtonClick {
        fun onClick(position: Int, device: WifiP2pDevice)
    }

}
