/*
 * Base class that ForumFragment extends to receive Hilt injection. On attach it wraps the host
 * context and then injects fields once, through the fragment component that componentManager
 * creates lazily. getContext and onGetLayoutInflater hand out wrapped contexts, so views the
 * fragment inflates resolve through that component. ViewModel creation goes through Hilt's default
 * factories.
 */
package com.syrinia.gamelauncher.ui.forum;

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

public abstract class Hilt_ForumFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected;

  /**
   * volatile together with the lock gives double-checked creation, so only one manager is ever
   * created even under concurrent calls.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_ForumFragment() {
    super();
    injected = false;
  }

  Hilt_ForumFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a second attach the wrapped context must belong to the same activity. Otherwise
    // checkState throws and the fragment is rejected.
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

  /**
   * Created once and reused on later attaches and by getContext.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
    }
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, /*fragment=*/this));
  }

  protected void inject() {
    // The flag is set before injecting, so repeated onAttach calls inject only the first time.
    if (!injected) {
      injected = true;
      ((ForumFragment_GeneratedInjector) generatedComponent()).injectForumFragment((ForumFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in so that Hilt's factory can fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
