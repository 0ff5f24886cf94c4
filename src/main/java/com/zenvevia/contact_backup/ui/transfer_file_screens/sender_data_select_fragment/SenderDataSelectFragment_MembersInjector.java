/*
 * Fills the two Wi-Fi P2P fields of a SenderDataSelectFragment from providers it keeps from
 * construction. On each call, injectMembers asks each provider for a value and passes it to a
 * static setter that writes the field directly. The setters can also be called alone with values
 * from elsewhere.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenderDataSelectFragment_MembersInjector implements MembersInjector<SenderDataSelectFragment> {
  /**
   * Asked on every injectMembers call, so each injection gets what the binding yields at that
   * time.
   */
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  public SenderDataSelectFragment_MembersInjector(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
  }

  public static MembersInjector<SenderDataSelectFragment> create(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    return new SenderDataSelectFragment_MembersInjector(injectWifiP2pChannelProvider, injectWifiP2pManagerProvider);
  }

  @Override
  public void injectMembers(SenderDataSelectFragment instance) {
    // The channel is set before the manager; neither value is checked for null.
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
  }

  public static void injectInjectWifiP2pChannel(SenderDataSelectFragment instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    // Direct field assignment, so the fragment's field must be visible within this package.
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }

  public static void injectInjectWifiP2pManager(SenderDataSelectFragment instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }
}
