/*
 * Lets FragmentConnectionScreen receive Hilt dependencies as it attaches. inject resolves the
 * fragment's component through componentManager(), which builds a FragmentComponentManager once
 * using double-checked locking. It then casts the component to
 * FragmentConnectionScreen_GeneratedInjector and calls injectFragmentConnectionScreen. The
 * injected flag stops repeat injection, and the factory override gives Hilt control over view
 * model creation.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for FragmentConnectionScreen, written out as Hilt's processor would generate it: injects the
 * fragment through FragmentC when it attaches and hands view models to HiltViewModelFactory.
 */
public abstract class Hilt_FragmentConnectionScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile and initially null; componentManager() assigns it a single time under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FragmentConnectionScreen() {
    super();
  }

  Hilt_FragmentConnectionScreen(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fields are filled before onCreate, so the subclass can use them in onCreate and later
    // callbacks.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so a thread that waited does not replace a manager another
        // thread just made.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first so a second onAttach on this instance does not call the injector again.
      injected = true;
      ((FragmentConnectionScreen_GeneratedInjector) this.generatedComponent()).injectFragmentConnectionScreen(UnsafeCasts.<FragmentConnectionScreen>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles @HiltViewModel types and passes the rest to the fragment's own
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
