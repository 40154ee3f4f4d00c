/*
 * Base class for the notification settings fragment. It creates the fragment's dependency
 * component, builds a context wrapper tied to the fragment, and injects the fragment's fields when
 * it attaches. The component manager is created lazily under a lock and is shared by
 * generatedComponent() and inject(). Each onAttach overload first sets up the context wrapper and
 * then injects. getContext() and the layout inflater both hand out contexts wrapped with this
 * fragment.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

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

public abstract class Hilt_NotificationSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the unlocked null check in componentManager() sees a manager fully built
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so injection runs at most once per instance even if both
   * onAttach overloads run during one attach.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer check skips the lock once a manager exists, and the inner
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the existing wrapper must resolve to the same activity. A fragment
    // re-attached to a different activity fails here instead of keeping a wrapper for the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps both the inflater's context and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the fragment has no context and the fix is not disabled, null is returned instead of a
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag; later calls keep both values
    // for the rest of this instance's life.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NotificationSettingFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingFragment(UnsafeCasts.<NotificationSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound through the component can be created, with
    // the default factory kept as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
