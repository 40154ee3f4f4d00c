/*
 * Base class for GamingService that connects it to a Hilt service component. componentManager()
 * creates the ServiceComponentManager once, and onCreate() runs inject() so that Dagger fills
 * GamingService's fields before OXService's onCreate logic runs.
 */
package com.syrinia.gamelauncher.services.gaming;

import androidx.annotation.CallSuper;

import com.syrinia.core.service.OXService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GamingService extends OXService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ServiceComponentManager managerInstance;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that later calls skip field injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes first so that any code in super.onCreate() or in subclasses already sees the
    // injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, inside the
    // lock, stops two threads from each creating a manager.
    if (managerInstance == null) {
      synchronized (componentLock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant inject() during injection
      // returns without injecting a second time.
      injected = true;
      ((GamingService_GeneratedInjector) this.generatedComponent()).injectGamingService(UnsafeCasts.<GamingService>unsafeCast(this));
    }
  }
}
