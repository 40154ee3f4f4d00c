/*
 * Base class for RequestRecordPermissionActivity. It injects the activity's fields through Hilt's
 * activity component once a context is available, and routes default ViewModel creation through
 * Hilt's factory. The component manager is built lazily, once, under a lock. The injected flag
 * makes inject() run at most once per instance.
 */
package com.syrinia.gamelauncher.services.screen_record;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestRecordPermissionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RequestRecordPermissionActivity() {
    // Registered in the constructor, so inject() runs when the activity reports its context
    // available during creation. As a result, the fields are set before code after super.onCreate
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
    // inner check stops a second manager from being created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Checked and set before the component is asked, so a repeated context callback does not
    // inject again.
    if (!injected) {
      injected = true;
      ((RequestRecordPermissionActivity_GeneratedInjector) generatedComponent()).injectRequestRecordPermissionActivity(UnsafeCasts.<RequestRecordPermissionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent's default factory so that ViewModels requested without an explicit factory
    // can be built by Hilt. The parent's factory remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
