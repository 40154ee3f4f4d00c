/*
 * Hooks a fragment into Hilt's fragment component: on attach it wraps the host context and injects
 * RecordSettingFragment's members once. The component manager is created lazily under a lock, and
 * initializeInjector builds the context wrapper on first use. Both onAttach variants, getContext
 * and the layout inflater all go through that wrapper, so lookups and inflated views see the
 * Hilt-aware context. The default ViewModel factory is replaced so that Hilt view models can be
 * obtained.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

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

public abstract class Hilt_RecordSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * volatile works with componentManagerLock for the double-checked creation in
   * componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RecordSettingFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects attaching to a different activity: if an earlier attach left a wrapper, that
    // wrapper's activity must be this one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeInjector();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context activity) {
    super.onAttach(activity);
    initializeInjector();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context makes inflated views resolve the same context
    // that getContext returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public Context getContext() {
    // Before attach, super.getContext is null. Unless the fix flag is disabled, null is returned
    // instead of building a wrapper around a missing context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeInjector();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Acts only once: later calls see a non-null wrapper and leave both fields as first set.
   */
  public final void initializeInjector() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag keeps repeated onAttach calls from injecting a second time.
    if (!injected) {
      injected = true;
      ((RecordSettingFragment_GeneratedInjector) generatedComponent()).injectRecordSettingFragment(UnsafeCasts.<RecordSettingFragment>unsafeCast(this));
    }
  }
}
