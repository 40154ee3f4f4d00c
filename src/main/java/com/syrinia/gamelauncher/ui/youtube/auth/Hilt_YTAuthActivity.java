/*
 * Base activity for YTAuthActivity that lazily creates a single ActivityComponentManager and
 * injects the activity's fields through its component. componentManager() builds the manager once
 * and generatedComponent() asks it for the component. inject() casts that component to
 * YTAuthActivity_GeneratedInjector and injects at most once per instance.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YTAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public Hilt_YTAuthActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ne.YTAuthActivityContextListener(this));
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
        // The unlocked null check keeps later calls lock-free, and the repeated check inside the
        // lock makes racing first callers share one manager.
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
        // The flag is set before the cast and injection, so any later call returns at once, even
        // after an injection that threw.
        if (!injected) {
            injected = true;
            ((YTAuthActivity_GeneratedInjector) generatedComponent()).injectYTAuthActivity((YTAuthActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
