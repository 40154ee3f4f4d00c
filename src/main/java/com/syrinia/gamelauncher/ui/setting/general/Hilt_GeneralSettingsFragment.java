/*
 * Base fragment that connects a fragment to Hilt. On attach it builds a context wrapper and has
 * the fragment component inject the subclass, at most once. The component manager is created
 * lazily under a lock and backs generatedComponent(). getContext() returns the cached context
 * wrapper, while the layout inflater gets a wrapper of its own. Default view model creation is
 * routed through Hilt's fragment factory.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeneralSettingsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager without
   * taking the lock on every call.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so repeated attach calls inject fields only once for this fragment instance.
   */
  public boolean injected = false;

  /**
   * Built on first need and then kept. Nothing here resets it, so a later attach reuses the
   * wrapper from the first.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper() runs. When true, getContext() returns the wrapper
   * even while the fragment's own context is null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Gets the ComponentManager which provides Dagger's generated component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that is used by `componentManager()`. Subclasses can override
   * to provide their own override of `ComponentManager`.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Creates the Hilt context wrapper once and reads the getContext() fix flag.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment=*/this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a re-attach to a different activity while a wrapper from an earlier attach is
    // cached, because that wrapper would still point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested or later call cannot inject a second time.
      injected = true;
      ((GeneralSettingsFragment_GeneratedInjector) generatedComponent()).injectGeneralSettingsFragment((GeneralSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, with the flag still false, the base context is null and this returns
    // null instead of building a wrapper. If the flag is true, the cached wrapper is returned even
    // after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a separate wrapper around the inflater's own context rather than reusing
    // contextWrapper. Views inflated through it therefore see a Hilt-aware context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /*Fragment=*/this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's default factory along as the delegate, so Hilt can create view models
    // requested without an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(/*fragment=*/this, /*dispatchingViewModelFactory=*/super.getDefaultViewModelProviderFactory());
  }
}
