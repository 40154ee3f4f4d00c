/*
 * Base class for BoosterLaunchService that runs Hilt field injection when the service is created.
 * componentManager lazily creates one ServiceComponentManager per instance. inject() uses that
 * manager's component to fill the service's fields at most once.
 */
package com.syrinia.gamelauncher.services;

import androidx.annotation.CallSuper;

import com.syrinia.core.service.OXService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BoosterLaunchService extends OXService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The second null check inside the lock
    // stops two threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BoosterLaunchService_GeneratedInjector) generatedComponent()).injectBoosterLaunchService(UnsafeCasts.<BoosterLaunchService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that OXService.onCreate, and anything it triggers,
    // already sees the injected fields.
    inject();
    super.onCreate();
  }
}
