/*
 * Base fragment that fills ContentFragment's injected members from its fragment component when the
 * fragment is attached. It also wraps the host context so that lookups made through the wrapper
 * can reach that component. Both onAttach overloads install the wrapper before calling inject, and
 * a flag limits injection to once per instance. The component manager is built lazily under a lock
 * and then reused. getContext and onGetLayoutInflater hand out wrapped contexts in place of the
 * raw host context.
 */
package com.syrinia.gamelauncher.ui.forum.content;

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

public abstract class Hilt_ContentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first non-null host context and kept afterwards; no code here resets it on
   * detach.
   */
  private ContextWrapper contextWrapper;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  Hilt_ContentFragment() {}

  Hilt_ContentFragment(int contentLayoutId) {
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
    // Same double-checked locking as the activity base: the volatile read skips the lock once set,
    // and the inner check stops a second manager being built.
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
      injected = true;
      ((ContentFragment_GeneratedInjector) generatedComponent()).injectContentFragment((ContentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A fragment reattached to a different activity fails this check, because the kept wrapper
    // still points at the old one; a first attach or reattaching to the same activity passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject, so injected code that reads getContext already sees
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
    // Also built here, since getContext can be called during super.onAttach, before onAttach
    // reaches attachContextWrapper.
    attachContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper is made around the inflater's context each time, so views inflated for this
    // fragment can reach its component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void attachContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
}
