/*
 * Registers SenderDataShowFragViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its fully qualified class name. KeyModule adds
 * the same name to a key set. Both string literals must keep matching the class's real name, so
 * moving or renaming the class means updating both.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SenderDataShowFragViewModel_HiltModules {
  private SenderDataShowFragViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.SenderDataShowFragViewModel")
    public abstract ViewModel binds(SenderDataShowFragViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.SenderDataShowFragViewModel";
    }
  }
}
