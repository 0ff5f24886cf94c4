/*
 * Injects UserConsentActivity before its onCreate work runs, and supplies Hilt-aware view models.
 * The constructor registers a context-available listener, so inject runs as soon as the activity
 * has a context. inject builds or reuses a single ActivityComponentManager and hands the activity
 * to its injector once. Any view model the activity requests goes through Hilt's activity factory,
 * wrapped around the default one.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for UserConsentActivity, written out as Hilt's processor would generate it: injects the
 * activity through ActivityC once its context is available and hands view models to
 * HiltViewModelFactory.
 */
public abstract class Hilt_UserConsentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked check in componentManager sees a manager only after it is fully
   * constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject has effect only the first time.
   */
  private boolean injected = false;

  Hilt_UserConsentActivity() {
    super();
    // Registered in the constructor because the listener fires when a context becomes available
    // during creation, which is before subclass fields are used in onCreate.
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
    // Double-checked locking: one manager per activity, and no locking once it exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserConsentActivity_GeneratedInjector) this.generatedComponent()).injectUserConsentActivity(UnsafeCasts.<UserConsentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the activity variant of Hilt's factory around the default one, so @HiltViewModel
    // classes can be created here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
