/*
 * Base service that lazily builds a Hilt service component and injects the concrete
 * OXOFirebaseMessagingService before the Firebase service starts. onCreate calls inject first.
 * inject asks componentManager for the component, casts it to the injector interface and passes
 * this instance, cast to the subclass, to injectOXOFirebaseMessagingService.
 */
package com.syrinia.gamelauncher.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OXOFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  /**
   * Creates a {@link ServiceComponentManager} instance.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field and the shared lock mean racing threads still
    // create only one manager.
    if (serviceComponentManager == null) {
      synchronized(componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }
  
  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((OXOFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectOXOFirebaseMessagingService(UnsafeCasts.<OXOFirebaseMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
