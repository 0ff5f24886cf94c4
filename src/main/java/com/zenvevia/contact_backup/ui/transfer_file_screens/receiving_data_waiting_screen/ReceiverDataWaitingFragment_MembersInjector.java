/*
 * Fills the two Wi-Fi P2P fields of a ReceiverDataWaitingFragment from providers it keeps from
 * construction. On each call, injectMembers asks each provider for a value and hands it to a
 * static setter that writes the field directly. The setters can also be used alone with values
 * obtained elsewhere.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverDataWaitingFragment_MembersInjector implements MembersInjector<ReceiverDataWaitingFragment> {
  /**
   * Asked once per injectMembers call, so repeated injections may get different or shared objects,
   * depending on the binding.
   */
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  public ReceiverDataWaitingFragment_MembersInjector(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
  }

  public static MembersInjector<ReceiverDataWaitingFragment> create(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    return new ReceiverDataWaitingFragment_MembersInjector(injectWifiP2pChannelProvider, injectWifiP2pManagerProvider);
  }

  @Override
  public void injectMembers(ReceiverDataWaitingFragment instance) {
    // The channel is written first, then the manager; neither setter checks for null.
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
  }

  public static void injectInjectWifiP2pChannel(ReceiverDataWaitingFragment instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    // Direct field assignment, so the field on the fragment cannot be private.
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }

  public static void injectInjectWifiP2pManager(ReceiverDataWaitingFragment instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }
}
