/*
 * Supplies the profile fragment with a Hilt fragment component and fills its injected fields when
 * the fragment attaches. componentManager lazily builds one FragmentComponentManager per instance,
 * generatedComponent asks it for the component, and inject casts that component to
 * ProfileFragment_GeneratedInjector to fill the subclass. The host context is wrapped once into
 * componentContext, and both getContext and the layout inflater hand out wrapped contexts so that
 * views inflated here can reach the fragment component. Subclass code can rely on injected fields
 * only after onAttach has run.
 */
package com.syrinia.gamelauncher.ui.profile;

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

public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept, so the Activity overload of onAttach can compare a
   * later host activity against the one it was built for.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile together with the lock lets the double-checked creation in componentManager publish a
   * single manager even when two threads ask at once.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run per instance, because onAttach(Context) in AndroidX forwards to
   * onAttach(Activity) when there is a host activity, so both overloads reach inject on one
   * attach.
   */
  private boolean injected = false;

  Hilt_ProfileFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is the raw host context; calling the overridden getContext here would
      // recurse back into this method.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_ProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when componentContext is still null, or when the wrapper was built
    // around this same activity; a reattach to a second activity makes it false.
    boolean _hasContextComponent = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // Fails the attach rather than keep a wrapper and injected fields that belong to an earlier
    // activity.
    Preconditions.checkState(_hasContextComponent, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater so that views inflated through it see the fragment in their context and
    // can reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Second null check under the lock stops a thread that waited on the lock from replacing
          // a manager another thread has just created.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }
}
