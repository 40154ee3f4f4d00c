/*
 * Attaches a Hilt fragment component to PostDetailFragment and injects it when the fragment
 * attaches. Both onAttach overloads first wrap the host context in a component-aware
 * ContextWrapper, then run inject, which the injected flag limits to a single run. getContext and
 * onGetLayoutInflater both hand out wrapped contexts. The component manager is created lazily
 * under a lock, so concurrent first callers share one instance.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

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

public abstract class Hilt_PostDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The fragment component manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether the Fragment is injected.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, the super context is null, and null is returned unless the
    // fix is disabled. disableGetContextFix is also false before the first initContextWrapper
    // call, so early calls return null as well.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must resolve to the same activity as the existing wrapper. Attaching to a
    // different activity fails this check, because the wrapper and its component are kept from the
    // first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated for this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are computed once, on the first attach or the first getContext
    // after attach. Later calls keep that first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The field is volatile, so a thread that sees it as non-null
    // also sees a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a second onAttach, or a re-entrant call during
    // injection, does not inject twice.
    if (!injected) {
      injected = true;
      ((PostDetailFragment_GeneratedInjector) this.generatedComponent()).injectPostDetailFragment(UnsafeCasts.<PostDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Context wrapper handed out by getContext() once the fragment is attached.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;
}
