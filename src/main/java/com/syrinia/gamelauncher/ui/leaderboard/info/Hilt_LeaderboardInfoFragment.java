/*
 * Base class for LeaderboardInfoFragment that connects Hilt to the fragment lifecycle. On attach
 * it wraps the host context once and then injects members through a fragment component, which is
 * created lazily under a lock. The context, the layout inflater and the default ViewModel factory
 * are all routed through that wrapper or component, so views and ViewModels see Hilt's bindings.
 * Members are injected at most once per instance, even when both onAttach overloads run.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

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

public abstract class Hilt_LeaderboardInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, so onAttach(Activity) can compare a later
   * host activity against the one it wraps.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is built, and not read again for the life
   * of this instance.
   */
  public boolean contextFixDisabled;

  // The lazily-created component manager.
  public volatile FragmentComponentManager componentManager;

  // Lock used to guard the lazy init of the component manager.
  public final Object componentManagerLock = new Object();

  // Whether members have already been injected.
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both reads go through super.getContext() because this class's own getContext() calls back
      // into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet, or when the new activity
    // is the one the wrapper already holds; any other activity makes checkState fail with the
    // message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    // Runs after super.onAttach so that super.getContext() already returns the new host when the
    // wrapper is built.
    ensureContextWrapper();
    // Fragment.onAttach(Context) also calls this overload when the host is an activity, so
    // inject() can be reached twice per attach; the injected flag makes the second call do
    // nothing.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Clones the inflater so that views are inflated with the Hilt context wrapper.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager; the volatile field lets readers outside the lock see the fully built
        // object.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting and is never cleared, so injection is not retried on a
      // later attach even if this call throws.
      injected = true;
      ((LeaderboardInfoFragment_GeneratedInjector) generatedComponent()).injectLeaderboardInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the platform factory to Hilt, which returns the factory this
    // fragment's ViewModels are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
