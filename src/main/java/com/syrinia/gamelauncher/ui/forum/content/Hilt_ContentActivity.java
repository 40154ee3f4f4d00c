/*
 * Base activity that fills ContentActivity's injected members from its activity component once a
 * context is available. The component manager is created lazily on first use and then reused;
 * generatedComponent and inject both go through it. A flag limits injection to once per instance,
 * and the default view model factory is routed through Hilt's activity factory, with the
 * superclass factory passed in as the fallback.
 */
package com.syrinia.gamelauncher.ui.forum.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ContentActivity() {
    super();
    // Injection waits for this listener because the component comes from a manager built around
    // the activity, which needs a context before it can be used.
    addOnContextAvailableListener(context -> inject());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the common path skip the lock, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject during injection does nothing.
      injected = true;
      ((ContentActivity_GeneratedInjector) generatedComponent()).injectContentActivity((ContentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
