/*
 * Base class for AppsLauncherFragment that connects it to Hilt. On attach, it wraps the host
 * context in a component-aware ContextWrapper and then injects the fragment once through
 * AppsLauncherFragment_GeneratedInjector. The component manager is created lazily, under
 * double-checked locking. Context and layout inflater calls return wrapped contexts, so views
 * inflated here can resolve Hilt dependencies.
 */
package com.syrinia.gamelauncher.ui.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppsLauncherFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext and reused afterwards; the check in onAttach(Activity)
   * relies on it to detect reattachment.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject. On Android, Fragment.onAttach(Context) calls onAttach(Activity) while an
   * activity hosts the fragment, so both overrides can run during one attach.
   */
  private boolean injected = false;

  Hilt_AppsLauncherFragment() {
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if the fragment was already wrapped for one activity and is now attached to another,
    // as happens when a fragment is retained.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null before attach or after detach, instead of building a wrapper around a null
    // context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Creates a new wrapper on each call, unlike getContext, which caches its wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checks first without the lock, then again inside it, so only one manager is ever created
    // even when threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so a second call during the same attach skips injection.
      injected = true;
      ((AppsLauncherFragment_GeneratedInjector) generatedComponent()).injectAppsLauncherFragment((AppsLauncherFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is placed in front of the default one, so Hilt view models resolve and others
    // fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
