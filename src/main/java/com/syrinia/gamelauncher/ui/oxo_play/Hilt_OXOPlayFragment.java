/*
 * Hooks OXOPlayFragment into Hilt's fragment component, wrapping the host context on attach and
 * injecting the fragment once. A volatile, lock-guarded component manager is built on first use
 * and shared by inject() and generatedComponent(). getContext() returns the Hilt wrapper rather
 * than the host context, and the layout inflater is cloned onto a fragment-bound wrapper.
 * ViewModels are created through Hilt's fragment factory layered over the superclass factory.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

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

public abstract class Hilt_OXOPlayFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The FragmentComponentManager for this fragment, created lazily. */
  public volatile FragmentComponentManager cachedComponentManager;

  /** Hilt's wrapper around the context the fragment was attached to. */
  public ContextWrapper contextWrapper;

  /** Whether the fragment getContext() fix is disabled. */
  public boolean fragmentGetContextFixDisabled;

  // Lock for lazily creating the component manager.
  public final Object componentManagerLock = new Object();

  /**
   * Raised before injecting, so the second inject() call made when onAttach(Context) triggers
   * onAttach(Activity) does nothing.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, there is no host context and null is
    // returned; with the flag true the cached wrapper is returned instead.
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
    // Passes when this is the first attach or the same activity again; a different activity makes
    // checkState throw IllegalStateException, because the wrapper and injected fields still point
    // at the previous one.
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
      ((OXOPlayFragment_GeneratedInjector) generatedComponent()).injectOXOPlayFragment(UnsafeCasts.<OXOPlayFragment>unsafeCast(this));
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
    // Cloning the inflater onto a fragment-scoped wrapper lets views inflated here resolve their
    // dependencies from this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call after attach builds the wrapper and reads the flag; later attaches
      // reuse them, so the activity check above guards against a mismatch.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking after the first creation; rechecking inside the lock stops
    // two threads from both creating a manager.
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
