/*
 * Base class for ScreenRecordFloatingService. It lazily creates the service's Hilt component and
 * injects the service's fields at the start of onCreate. The component manager is built once under
 * a lock, and the injected flag stops a second call to inject() from filling the fields again.
 */
package com.syrinia.gamelauncher.services.screen_record;

import androidx.annotation.CallSuper;

import com.syrinia.core.service.OXService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScreenRecordFloatingService extends OXService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field plus a second check inside the lock ensures that concurrent first calls
    // create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means OXService.onCreate and subclass code after it can rely
    // on the fields being assigned.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ScreenRecordFloatingService_GeneratedInjector) generatedComponent()).injectScreenRecordFloatingService(UnsafeCasts.<ScreenRecordFloatingService>unsafeCast(this));
    }
  }
}
