/*
 * Base class for HighlightSegmentationService. It lazily builds the service's Hilt component and
 * injects the service's fields in onCreate, before the parent OXService's onCreate runs. The
 * component manager is created once under a lock, and the injected flag keeps inject() from
 * filling the fields twice.
 */
package com.syrinia.gamelauncher.services.highlight;

import androidx.annotation.CallSuper;

import com.syrinia.core.service.OXService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HighlightSegmentationService extends OXService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a manager.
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
    // Injection comes first, so the fields are already set when OXService.onCreate runs and when
    // subclass code runs after its super.onCreate call.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((HighlightSegmentationService_GeneratedInjector) generatedComponent()).injectHighlightSegmentationService(UnsafeCasts.<HighlightSegmentationService>unsafeCast(this));
    }
  }
}
