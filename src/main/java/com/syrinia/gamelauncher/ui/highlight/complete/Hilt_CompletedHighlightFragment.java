/*
 * Fragment base that connects CompletedHighlightFragment to Hilt. It creates one
 * FragmentComponentManager on first use and wraps the host context so that views and getContext()
 * see the Hilt component. It also sends default view-model creation through Hilt and injects the
 * fragment's members once on attach. Both onAttach overloads call ensureContextWrapper before
 * inject, so the wrapper exists before the component is looked up.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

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

public abstract class Hilt_CompletedHighlightFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so a second onAttach through either overload does not inject
   * again.
   */
  public boolean injected = false;

  /**
   * Read once when the wrapper is built; when true, getContext() keeps returning the wrapper after
   * the fragment's own context has become null.
   */
  public boolean fragmentGetContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the manager is published, and
    // the second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a Hilt context wrapper so that views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix not disabled, this returns null instead of wrapping a
    // detached context; otherwise it builds the cached wrapper if needed and returns it.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  // `componentManagerLock` must be locked on as the publisher,
  // and `componentManager` must be its published object
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Once a wrapper exists, attaching to a different activity fails this check, because the
    // wrapper stays bound to the first activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((CompletedHighlightFragment_GeneratedInjector) generatedComponent()).injectCompletedHighlightFragment((CompletedHighlightFragment) UnsafeCasts.<CompletedHighlightFragment>unsafeCast(this));
    }
  }
}
