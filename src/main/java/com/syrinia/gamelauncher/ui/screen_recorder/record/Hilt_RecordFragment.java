/*
 * Wires RecordFragment into Hilt: on attach it wraps the host context, builds the fragment's Hilt
 * component and injects the subclass's fields once. Both onAttach overloads lead to
 * initializeComponentContext and then inject. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views resolve against the fragment component. The component
 * manager is built lazily under a lock and then kept. The wrapped context and the injected flag
 * last for the life of the instance, so an attach to a different activity is rejected.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecordFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so any later attach reuses this same wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and the framework's Context overload also reaches the
   * Activity overload, so this flag keeps injection to a single run per instance.
   */
  private boolean injected = false;

  Hilt_RecordFragment() {
  }

  Hilt_RecordFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // On a repeat attach the existing wrapper must belong to this same activity; a wrapper bound
    // to an old activity would otherwise be reused, so checkState throws.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host context, before the first attach or after
    // detach.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read lets the common path skip the lock, and the second
    // check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call below, which casts the component to the RecordFragment
      // injector and this to RecordFragment, so only a RecordFragment subclass can pass.
      injected = true;
      ((RecordFragment_GeneratedInjector) this.generatedComponent()).injectRecordFragment(UnsafeCasts.<RecordFragment>unsafeCast(this));
    }
  }
}
