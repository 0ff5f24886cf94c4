/*
 * Fills SenderMainFragment's Wi-Fi Direct fields for Dagger. injectMembers fetches a
 * WifiP2pManager and a WifiP2pManager.Channel from the two providers and stores them through the
 * static helpers. The helpers assign the fragment's fields directly, so those fields must stay
 * visible to this package. Each injectMembers call queries the providers again and overwrites
 * whatever the fields held before.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenderMainFragment_MembersInjector implements MembersInjector<SenderMainFragment> {
  // Supplies the manager written into injectWifiP2pManager.
  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  // Supplies the channel written into injectWifiP2pChannel.
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  public SenderMainFragment_MembersInjector(
      Provider<WifiP2pManager> injectWifiP2pManagerProvider,
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider) {
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
  }

  public static MembersInjector<SenderMainFragment> create(
      Provider<WifiP2pManager> injectWifiP2pManagerProvider,
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider) {
    return new SenderMainFragment_MembersInjector(injectWifiP2pManagerProvider, injectWifiP2pChannelProvider);
  }

  @Override
  public void injectMembers(SenderMainFragment instance) {
    // The manager provider is queried and assigned before the channel provider.
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
  }

  // Static so that component code holding an already obtained manager can set the field without
  // building a MembersInjector.
  public static void injectInjectWifiP2pManager(SenderMainFragment instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }

  public static void injectInjectWifiP2pChannel(SenderMainFragment instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }
}
