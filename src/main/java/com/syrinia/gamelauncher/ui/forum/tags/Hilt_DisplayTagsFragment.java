/*
 * Base class for DisplayTagsFragment that injects its dependencies through Hilt when it is
 * attached. Both onAttach overloads build the context wrapper and call inject, and the injected
 * flag keeps injection to a single run. The component manager is created lazily under a lock.
 * getContext and onGetLayoutInflater hand out Hilt's wrapped context, so views the fragment
 * inflates can reach the fragment component. The default ViewModel factory is routed through Hilt,
 * so view models such as DisplayTagsViewModel get their constructor dependencies.
 */
package com.syrinia.gamelauncher.ui.forum.tags;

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

public abstract class Hilt_DisplayTagsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set to true before the injector runs, so a second onAttach call skips injection.
   */
  private boolean injected;

  private final Object lock = new Object();

  private volatile FragmentComponentManager componentManager;

  Hilt_DisplayTagsFragment() {
    super();
    injected = false;
  }

  Hilt_DisplayTagsFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; otherwise the state
    // check fails with the message given.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context and reused on every later call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host context, before the first attach or after
    // detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is tried first, and the fragment's own default factory is passed in
    // as a fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Double-checked locking on the volatile field, so only one manager is created even if several
    // threads call at once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The component is cast to the injector interface that the fragment component implements,
      // and this fragment is passed in as a DisplayTagsFragment.
      injected = true;
      ((DisplayTagsFragment_GeneratedInjector) generatedComponent()).injectDisplayTagsFragment(UnsafeCasts.<DisplayTagsFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated through it see a Hilt-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
