/*
 * Connects a fragment to Hilt dependency injection. On attach it wraps the host context with a
 * FragmentComponentManager wrapper, then injects HistorySingleFragment's members once through the
 * fragment component. The component manager is built lazily under double-checked locking.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models created by the fragment can reach its injected bindings.
 */
package com.syrinia.gamelauncher.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.syrinia.core.fragment.OXFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistorySingleFragment extends OXFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by ensureContextWrapper and reused afterwards; onAttach(Activity) checks that
   * it still belongs to the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, and this flag keeps member injection to a single run per
   * instance.
   */
  private boolean injected;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager published by
   * another thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  Hilt_HistorySingleFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which is the case when this
    // instance is attached to a second host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than the override below, which would call back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attachment the base context is null, and no wrapper is built around it.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflater is based on a wrapped context so views inflated for this fragment can reach its
    // injection component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies, with super's factory
    // used otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, and the cast assumes this object is a
      // HistorySingleFragment.
      injected = true;
      ((HistorySingleFragment_GeneratedInjector) generatedComponent()).injectHistorySingleFragment(UnsafeCasts.<HistorySingleFragment>unsafeCast(this));
    }
  }
  
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the null test is
    // repeated inside it.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
  
  /**
   * Called at most once, under componentManagerLock; a subclass may override it to supply a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
