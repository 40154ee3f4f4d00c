/*
 * Adds dependency injection to the publish screen activity. A lazily built
 * ActivityComponentManager supplies the component, and inject() casts that component to
 * PublishActivity_GeneratedInjector to fill the activity's members. A single flag makes injection
 * happen at most once. The constructor registers a context-available listener. The default
 * ViewModel factory is routed through Hilt's activity factory, so ViewModels can be created from
 * the same component.
 */
package com.syrinia.gamelauncher.ui.publish;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.publish.wrappers.ContextAvailableInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked locking in componentManager() lets other threads see a fully
     * constructed manager once the field is non-null.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; reads after that take no lock.
     */
    public final Object lock = new Object();

    /**
     * Set before the injector is called, so a second inject() does nothing, even if the first call
     * threw part way through.
     */
    public boolean injected = false;

    public Hilt_PublishActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager() calls it at most once, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists; the second check
        // inside the lock stops two racing threads from each creating one.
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the activity's own default factory to Hilt's wrapper as the delegate, instead of
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PublishActivity_GeneratedInjector) generatedComponent()).injectPublishActivity((PublishActivity) UnsafeCasts.unsafeCast(this));

        }
    }
}
