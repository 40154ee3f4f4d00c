/*
 * Base fragment that connects GameResumeListFragment to Hilt. On attach it wraps the host context,
 * lazily creates a fragment component manager and injects the fragment's fields once through
 * GameResumeListFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the Hilt
 * context wrapper instead of the raw host context. The default view model factory is replaced with
 * one that can build Hilt view models. The component manager is created under a lock;
 * contextWrapper and injected are set without one.
 */
package com.syrinia.gamelauncher.ui.user.resume;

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

public abstract class Hilt_GameResumeListFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * volatile so that the unlocked first check in componentManager sees a fully built manager once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initContext() {
    // The wrapper is built only once and later calls keep it. That is why onAttach(Activity)
    // checks that a repeat attach comes from the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null. Unless the fix is disabled, this returns null
    // instead of building a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views inflated for this fragment get the
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager that provides the Hilt component for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists from an earlier attach, the new activity must be the one that
    // wrapper belongs to; otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null check stops two threads that both passed the first
      // check from creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Both attach overloads call inject, and this flag makes only the first call fill the fields.
    if (!injected) {
      // Set before injecting, so a reentrant call during injection returns without injecting
      // again.
      injected = true;
      ((GameResumeListFragment_GeneratedInjector) generatedComponent()).injectGameResumeListFragment((GameResumeListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt, such as the one keyed in
    // GameResumeListViewModel_HiltModules, get their dependencies. Other view models go to the
    // factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
