/*
 * Gives MainActivity its Hilt dependencies. A listener added in the constructor calls inject when
 * the activity's context becomes available. inject fetches the activity's component from a lazily
 * created ActivityComponentManager, casts it to MainActivity_GeneratedInjector and calls
 * injectMainActivity. An injected flag makes the injection happen only once. The view-model
 * factory override lets Hilt create the activity's view models, and the class sits between
 * BaseAdActivity and MainActivity in the hierarchy.
 */
package com.zenvevia.contact_backup.ui.main_screen_activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.zenvevia.contact_backup.ui.BaseAdActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for MainActivity, written out as Hilt's processor would generate it: injects the
 * activity through ActivityC once its context is available and hands view models to
 * HiltViewModelFactory.
 */
public abstract class Hilt_MainActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on demand by componentManager(); volatile so a non-null read always sees a completely
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // The listener fires as onCreate begins, before subclass onCreate code that reads injected
    // fields runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached by the first thread to pass both null checks, so each activity gets one
          // manager.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The guard means a repeated listener callback on the same activity does not inject again.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory; Hilt uses it for @HiltViewModel classes and defers
    // to it for others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
