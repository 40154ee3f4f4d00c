/*
 * Connects the my-comment fragment to Hilt's fragment-level dependency graph. Attaching wraps the
 * host context and then runs member injection at most once, using the component from a
 * FragmentComponentManager that is created lazily on first use. Both getContext and the layout
 * inflater hand out Hilt context wrappers, so anything built from them sees fragment bindings, and
 * ViewModels default to Hilt's factory. Each onAttach builds the wrapper before injecting, because
 * inject needs the component.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment;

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

public abstract class Hilt_MyCommentFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Checked once without the lock and again inside it; volatile ensures a manager built on one
   * thread is seen complete by the others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector call, so attaching again through either onAttach overload does not
   * inject twice.
   */
  private boolean injected = false;

  Hilt_MyCommentFragment() {}

  Hilt_MyCommentFragment(int id) {
    super(id);
  }

  private void initContextWrapper() {
    // The wrapper is built from the first host context only and then reused, so a different host
    // would go unnoticed without the check in onAttach(Activity).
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
    // A null wrapper means first attach and always passes; otherwise the wrapped activity must be
    // the same one or an exception is thrown.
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
    // The inflater from super is wrapped here, so views it inflates resolve fragment bindings as
    // well.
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
      ((MyCommentFragment_GeneratedInjector) generatedComponent()).injectMyCommentFragment(UnsafeCasts.<MyCommentFragment>unsafeCast(this));
    }
  }
}
