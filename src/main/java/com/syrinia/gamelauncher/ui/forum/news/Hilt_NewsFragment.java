/*
 * Base for NewsFragment that fills its injected members from the fragment component on attach and
 * swaps the host context for a wrapper bound to this fragment. Each onAttach overload installs
 * that wrapper first and then calls inject, which runs once per instance because of a flag. The
 * component manager is created lazily, guarded by a lock, and shared by generatedComponent and
 * inject. getContext, onGetLayoutInflater and the default view model factory all route through
 * Hilt's fragment helpers instead of the plain Fragment behaviour.
 */
package com.syrinia.gamelauncher.ui.forum.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.syrinia.core.fragment.OXFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context seen and then kept; the onAttach check relies on it
   * still pointing at the activity of the first attach.
   */
  private ContextWrapper contextWrapper;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * The only constructor takes a layout id and passes it on to Fragment.
   */
  Hilt_NewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets readers skip the lock after the first creation; the repeated check
    // inside the lock keeps a race from producing two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means any later onAttach, including a reattach, skips injection and
      // keeps the first values.
      injected = true;
      ((NewsFragment_GeneratedInjector) generatedComponent()).injectNewsFragment((NewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes when nothing is wrapped yet or the wrapper's activity is this same activity; a
    // retained fragment moved to a new activity throws here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Installing the wrapper before inject lets injected members that ask for getContext receive
    // the wrapped context.
    attachContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host context, before the first attach or after
    // detach.
    if (super.getContext() == null) {
      return null;
    }
    // Needed because getContext may be called from inside super.onAttach, before onAttach itself
    // builds the wrapper.
    attachContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is returned, with the superclass factory passed in as the
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater gets its own wrapper around the superclass inflater's context, so views
    // created from it can find this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void attachContextWrapper() {
    // Only the first call builds the wrapper; later calls, including those from getContext, reuse
    // it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
}
