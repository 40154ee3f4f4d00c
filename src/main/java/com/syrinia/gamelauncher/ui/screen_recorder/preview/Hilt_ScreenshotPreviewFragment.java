/*
 * Base class for ScreenshotPreviewFragment that ties it into the Hilt fragment component.
 * Attaching wraps the host context and then injects fields once through
 * ScreenshotPreviewFragment_GeneratedInjector. A lazily created component manager backs
 * generatedComponent, and the wrapper backs getContext and the layout inflater. Fields are
 * available only after onAttach, and the fragment must not be retained across activities.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScreenshotPreviewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context on the first attach or getContext call and never rebuilt, so it
   * stays tied to the first activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile is needed for the double-checked locking in componentManager to publish the manager
   * safely.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, since both onAttach overloads may run for a single attach.
   */
  private boolean injected = false;

  Hilt_ScreenshotPreviewFragment() {
    super();
  }

  @ContentView
  Hilt_ScreenshotPreviewFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The second argument lets the component manager find this fragment's component when it
      // resolves the wrapped context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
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
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and call, so the injector runs at most once per instance,
      // even if it throws.
      injected = true;
      ((ScreenshotPreviewFragment_GeneratedInjector) generatedComponent()).injectScreenshotPreviewFragment(UnsafeCasts.<ScreenshotPreviewFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be the
    // same object as the one passed in, or attaching fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped so inflated views resolve their context through the fragment
    // component, as getContext does.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; after that, reads go through the
    // volatile field alone.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
