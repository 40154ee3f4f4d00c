/*
 * Base for OXFloatingService that fills its fields at startup: onCreate calls inject(), which
 * casts the lazily created component to the service's injector interface and passes it this
 * service, before the parent onCreate runs.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import androidx.annotation.CallSuper;

import com.syrinia.core.service.OXService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OXFloatingService extends OXService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() do its work at most once per instance.
   */
  private boolean injected = false;

  Hilt_OXFloatingService() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OXFloatingService_GeneratedInjector) generatedComponent()).injectOXFloatingService(UnsafeCasts.<OXFloatingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate() so the fields are already set when the parent's onCreate code
    // executes.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the second check inside the lock
    // stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
