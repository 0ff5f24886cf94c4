/*
 * Sets the Wi-Fi Direct channel and manager on a ReceiverConfirmFragment. The instance built by
 * create keeps two providers, and injectMembers pulls a channel and then a manager from them. It
 * hands each value to a static setter that assigns the matching field, so the fragment holds both
 * once the call returns.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_confirm_fragment;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverConfirmFragment_MembersInjector implements MembersInjector<ReceiverConfirmFragment> {
  /**
   * Queried anew on every injectMembers call, so injecting twice asks for a channel twice.
   */
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  public ReceiverConfirmFragment_MembersInjector(Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
  }

  public static MembersInjector<ReceiverConfirmFragment> create(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    return new ReceiverConfirmFragment_MembersInjector(injectWifiP2pChannelProvider, injectWifiP2pManagerProvider);
  }

  @Override
  public void injectMembers(ReceiverConfirmFragment instance) {
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
  }

  public static void injectInjectWifiP2pChannel(ReceiverConfirmFragment instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    // A plain field write with no null check, so a null from the provider lands in the field
    // unchanged.
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }

  public static void injectInjectWifiP2pManager(ReceiverConfirmFragment instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }
}
