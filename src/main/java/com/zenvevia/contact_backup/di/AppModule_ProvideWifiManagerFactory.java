/*
 * Supplies the WifiP2pManager by passing the resolved Context to
 * AppModule.INSTANCE.provideWifiManager. The channel factory consumes this binding through its
 * manager provider.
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
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiP2pManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWifiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiP2pManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static AppModule_ProvideWifiManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiManagerFactory(contextProvider);
  }

  // This static entry point skips the provider. A null manager from the module throws here instead
  // of being injected.
  public static WifiP2pManager provideWifiManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiManager(context));
  }
}
