/*
 * Base class for UsageAccessDialogFragment that hooks Hilt injection into attach. Each onAttach
 * overload wraps the host context on first use, then injects through a component manager. That
 * manager is built lazily under a lock and cached in a volatile field. The cached wrapper is what
 * getContext returns, and each layout inflater is cloned onto a fresh wrapper. A boolean guard
 * limits injection to the first attach, so later attaches only reuse what already exists.
 */
package com.syrinia.gamelauncher.ui.dialog;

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

public abstract class Hilt_UsageAccessDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so other threads see a fully constructed manager without taking componentLock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, inject() does nothing, even across detach and reattach.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper and read later by getContext once the fragment is
      // detached.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;

  /**
   * Returns a new {@link FragmentComponentManager} for this fragment.
   *
   * <p>Subclasses may override this method to provide other component managers.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock on the common path, and the inner check prevents two
    // concurrent callers from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on first attach because there is no wrapper yet; later attaches must resolve to the
    // same activity or an IllegalStateException is thrown.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Returns null when detached unless the context fix is disabled, in which case the earlier
    // wrapper is handed back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per inflater, based on the inflater's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a repeated attach cannot trigger a second injection.
      injected = true;
      ((UsageAccessDialogFragment_GeneratedInjector) generatedComponent()).injectUsageAccessDialogFragment(UnsafeCasts.<UsageAccessDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get an injecting factory; any other view model uses the wrapped framework
    // default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
