/*
 * Supplies a WifiP2pManager.Channel. get resolves a Context and a WifiP2pManager from its two
 * providers and passes both to AppModule.INSTANCE.provideWifiChannel, which must not return null.
 * A channel therefore cannot be built unless the WifiP2pManager binding resolves first.
 */
package com.zenvevia.contact_backup.di;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWifiChannelFactory implements Factory<WifiP2pManager.Channel> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiP2pManager> wifiManagerProvider;

  public AppModule_ProvideWifiChannelFactory(Provider<Context> contextProvider,
      Provider<WifiP2pManager> wifiManagerProvider) {
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public WifiP2pManager.Channel get() {
    // The Context is resolved before the manager. Each call asks the module for a channel again,
    // so any reuse must come from the scope around this factory.
    return provideWifiChannel(contextProvider.get(), wifiManagerProvider.get());
  }

  public static AppModule_ProvideWifiChannelFactory create(Provider<Context> contextProvider,
      Provider<WifiP2pManager> wifiManagerProvider) {
    return new AppModule_ProvideWifiChannelFactory(contextProvider, wifiManagerProvider);
  }

  public static WifiP2pManager.Channel provideWifiChannel(Context context, WifiP2pManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiChannel(context, wifiManager));
  }
}
