/*
 * Fills a MainActivity's injectWifiP2pChannel and injectWifiP2pManager fields from two providers.
 * injectMembers fetches the channel first and then the manager. It writes each value through a
 * static setter that assigns the field directly, with no accessor, so those fields must be visible
 * from this package. The setters can also be called alone to set just one field.
 */
package com.zenvevia.contact_backup.ui.main_screen_activity;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider;

  private final Provider<WifiP2pManager> injectWifiP2pManagerProvider;

  public MainActivity_MembersInjector(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    this.injectWifiP2pChannelProvider = injectWifiP2pChannelProvider;
    this.injectWifiP2pManagerProvider = injectWifiP2pManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WifiP2pManager.Channel> injectWifiP2pChannelProvider,
      Provider<WifiP2pManager> injectWifiP2pManagerProvider) {
    return new MainActivity_MembersInjector(injectWifiP2pChannelProvider, injectWifiP2pManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks both providers again, so injecting the same activity a second time overwrites
    // both fields with whatever the providers return then.
    injectInjectWifiP2pChannel(instance, injectWifiP2pChannelProvider.get());
    injectInjectWifiP2pManager(instance, injectWifiP2pManagerProvider.get());
  }

  public static void injectInjectWifiP2pChannel(MainActivity instance,
      WifiP2pManager.Channel injectWifiP2pChannel) {
    instance.injectWifiP2pChannel = injectWifiP2pChannel;
  }

  public static void injectInjectWifiP2pManager(MainActivity instance,
      WifiP2pManager injectWifiP2pManager) {
    instance.injectWifiP2pManager = injectWifiP2pManager;
  }
}
