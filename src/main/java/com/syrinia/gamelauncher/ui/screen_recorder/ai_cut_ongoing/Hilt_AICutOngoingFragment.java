/*
 * Base class that connects AICutOngoingFragment to Hilt. On attach, ensureContextWrapper builds
 * the component-aware context wrapper, then inject() gets the component through
 * componentManager(). It casts that component to AICutOngoingFragment_GeneratedInjector to fill
 * the fragment's fields once. getContext() and onGetLayoutInflater hand out wrapped contexts so
 * views and callers can reach the fragment's component. The default view model factory is routed
 * through Hilt's fragment factory.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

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

public abstract class Hilt_AICutOngoingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link FragmentComponentManager} for this {@link Fragment}.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A {@link Context} wrapper for this {@link Fragment}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read only once, when the wrapper is first created. When true, getContext() keeps returning the
   * existing wrapper even after the host context becomes null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Guards the lazy creation of {@link #componentManager}.
   */
  public final Object lock = new Object();

  /**
   * Whether members of this {@link Fragment} have been injected yet.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, the flag is still false and no wrapper exists. A null host context
    // therefore returns null instead of wrapping a null base.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built only once. Later attaches reuse this wrapper, and onAttach(Activity) checks that its
    // activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates a new {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the {@link FragmentComponentManager}, creating it on first use.
   *
   * @see #createComponentManager()
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so the unlocked first read sees a fully built
    // manager or null, and the lock keeps creation to one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the members of this fragment, at most once.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting. Both onAttach overloads call inject(), and androidx's
      // onAttach(Context) also invokes onAttach(Activity), so the flag keeps injection to a single
      // pass.
      injected = true;
      ((AICutOngoingFragment_GeneratedInjector) this.generatedComponent()).injectAICutOngoingFragment((AICutOngoingFragment) UnsafeCasts.<AICutOngoingFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The wrapper is ensured before inject(), so the component can be requested only while the
    // fragment is attached.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // A first attach passes because the wrapper is still null. On a later attach, the wrapper's
    // activity must be this activity, otherwise this throws with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Provides a {@link LayoutInflater} whose context gives access to this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so views inflated through this inflater see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one. Hilt view models, such as the one registered by
    // AICutOngoingViewModel_HiltModules, are built by Hilt, and other types go to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
