/*
 * Hooks a profile-post fragment into Hilt's fragment-level dependency graph. On attach it first
 * wraps the host context, then injects the fragment's fields at most once through the component
 * held by a lazily built FragmentComponentManager. getContext and onGetLayoutInflater both return
 * Hilt context wrappers, so code and views that use them can resolve fragment bindings. The
 * default ViewModel factory is replaced by Hilt's. In each onAttach the wrapper must exist before
 * inject asks for the component.
 */
package com.syrinia.gamelauncher.ui.profile.post;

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

public abstract class Hilt_PostProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read without the lock on the fast path; volatile makes a manager published by one thread fully
   * visible to the others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach, from the other overload or a reattach,
   * skips injection.
   */
  private boolean injected = false;

  Hilt_PostProfileFragment() {}

  Hilt_PostProfileFragment(int id) {
    super(id);
  }

  private void initContextWrapper() {
    // Only the first host context is wrapped and later calls keep it, which is why
    // onAttach(Activity) checks that the activity still matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment*/ this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on first attach, when no wrapper exists yet; on a later attach it throws if the
    // wrapped activity differs from the new one.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host context, before the first attach or after
    // detach.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater that super supplies, so views inflated from it can also reach fragment
    // bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /*fragment*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostProfileFragment_GeneratedInjector) generatedComponent()).injectPostProfileFragment(UnsafeCasts.<PostProfileFragment>unsafeCast(this));
    }
  }
}
