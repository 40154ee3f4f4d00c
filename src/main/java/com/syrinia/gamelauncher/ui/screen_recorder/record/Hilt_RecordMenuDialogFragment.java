/*
 * Wires RecordMenuDialogFragment into Hilt in the same way, on a DialogFragment base. The first
 * attach wraps the host context and injects the subclass's fields; later attaches must come from
 * the same activity. getContext and onGetLayoutInflater hand out wrapped contexts, so views see
 * the fragment component. The component manager is created lazily, once, under a lock. The wrapper
 * and the injected flag stay for the instance's lifetime.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecordMenuDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and kept even across detach, so getContext after a reattach
   * returns the same object.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject against the repeat calls from the two onAttach overloads during one attach.
   */
  private boolean injected = false;

  Hilt_RecordMenuDialogFragment() {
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
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must equal
    // the new one, or checkState throws with the retained-fragment message.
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
    // The second null check inside the lock stops a thread that waited on the lock from replacing
    // a manager another thread just built.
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
      // Marked before injecting; the cast below requires this instance to be a
      // RecordMenuDialogFragment.
      injected = true;
      ((RecordMenuDialogFragment_GeneratedInjector) this.generatedComponent()).injectRecordMenuDialogFragment(UnsafeCasts.<RecordMenuDialogFragment>unsafeCast(this));
    }
  }
}
