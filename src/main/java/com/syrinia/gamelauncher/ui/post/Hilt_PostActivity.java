/*
 * Base activity that PostActivity extends to receive field injection. The constructor registers a
 * context-available listener. componentManager lazily creates one ActivityComponentManager per
 * activity, and generatedComponent returns that manager's component. inject casts this component
 * to PostActivity_GeneratedInjector to fill PostActivity's fields. Default view-model creation is
 * routed through Hilt's activity factory.
 */
package com.syrinia.gamelauncher.ui.post;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that field injection runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_PostActivity() {
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available during creation.
    addOnContextAvailableListener(new PostActivityContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating a manager.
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
    // Passes the superclass factory as the delegate to Hilt's activity factory, so view models
    // Hilt knows about are built from the activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so an injection that throws is not retried by a
    // later call.
    if (!injected) {
      injected = true;
      ((PostActivity_GeneratedInjector) generatedComponent()).injectPostActivity(UnsafeCasts.<PostActivity>unsafeCast(this));
    }
  }
}
