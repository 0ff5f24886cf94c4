/*
 * Fills the Wi-Fi Direct manager and channel fields of a FragmentConnectionScreen from Dagger
 * providers. injectMembers asks each provider for a value, the channel first and then the manager,
 * and writes each straight into the fragment's field. The static setters let a caller assign one
 * field without going through a provider.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnectionScreen_MembersInjector implements MembersInjector<FragmentConnectionScreen> {
  /**
   * Asked once per injectMembers call, and the binding decides whether the same channel comes back
   * each time.
   */
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  public FragmentConnectionScreen_MembersInjector(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
  }

  public static MembersInjector<FragmentConnectionScreen> create(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    return new FragmentConnectionScreen_MembersInjector(injectWifiP2pChannelProvider, injectWifiP2pManagerProvider);
  }

  @Override
  public void injectMembers(FragmentConnectionScreen instance) {
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
  }

  public static void injectInjectWifiP2pChannel(FragmentConnectionScreen instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }

  public static void injectInjectWifiP2pManager(FragmentConnectionScreen instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }
}
