/*
 * Hooks OnboardingFragment into Hilt's fragment component: on attach it wraps the host context,
 * then injects the fragment exactly once through a component manager. The manager is created
 * lazily under a lock and cached in a volatile field, so inject(), generatedComponent() and any
 * other caller share one instance once it exists. getContext() and the layout inflater both hand
 * out Hilt context wrappers instead of the raw host context. ViewModels come from Hilt's fragment
 * factory, which wraps the superclass default factory.
 */
package com.syrinia.gamelauncher.ui.onboarding;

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

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The FragmentComponentManager for this fragment, created lazily. */
  public volatile FragmentComponentManager cachedComponentManager;

  /** Hilt's wrapper around the context the fragment was attached to. */
  public ContextWrapper contextWrapper;

  /** Whether the fragment getContext() fix is disabled. */
  public boolean fragmentGetContextFixDisabled;

  // Lock for lazily creating the component manager.
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call; because androidx's onAttach(Context) also calls
   * onAttach(Activity) when a host activity exists, inject() runs twice per attach and this flag
   * makes the second call a no-op.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context this returns null instead of building a wrapper around a null base;
    // once the flag read in ensureContextWrapper is true, it falls through and returns the cached
    // wrapper even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper means an earlier attach already happened; if that wrapper's activity
    // differs from the new one, checkState throws IllegalStateException, since the cached wrapper
    // and injected fields belong to the old activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /** Injects this fragment once. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this fragment's layouts get a context tied to the fragment, so their own
    // injection can reach the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wrapper and flag are computed only on the first call after attach; later calls keep that
      // first context, which is why onAttach(Activity) compares activities.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
