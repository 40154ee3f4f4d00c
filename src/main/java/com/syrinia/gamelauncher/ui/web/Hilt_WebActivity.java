/*
 * Base activity that lazily creates one ActivityComponentManager and uses its component to fill
 * WebActivity's injected fields. componentManager() builds the manager on first use, and
 * generatedComponent() reads the component from it. inject() casts that component to
 * WebActivity_GeneratedInjector and injects once per instance. View models get their default
 * factory through Hilt.
 */
package com.syrinia.gamelauncher.ui.web;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public Hilt_WebActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new me.WebActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read lets calls after the first skip the lock, and the second check inside
        // the lock stops two racing first calls from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the cast and injection, so every later call returns at once.
            injected = true;
            ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity((WebActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
