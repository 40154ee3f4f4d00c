/*
 * Base fragment that wires Hilt injection into PhotoPreviewFragment: each attach first wraps the
 * host context, then injects the subclass at most once through the fragment component. The
 * component manager is created lazily under a lock and shared by generatedComponent and inject.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models see the injected graph. ensureContextWrapper must run before inject, and
 * onAttach(Activity) rejects a re-attach to a different activity.
 */
package com.syrinia.gamelauncher.ui.photo;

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

public abstract class Hilt_PhotoPreviewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The FragmentComponentManager instance for this Fragment instance. */
  public volatile FragmentComponentManager componentManager;

  /** Whether the fragment getContext fix is disabled. */
  public boolean fragmentGetContextFixDisabled;

  /** The context wrapper used for injection. */
  public ContextWrapper contextWrapper;

  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps the members from being injected more
   * than once.
   */
  public boolean injected = false;

  /** Creates the {@link FragmentComponentManager} for this Fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
    // checks that the activity still matches.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while not attached, unless the getContext fix is disabled; otherwise the
  // Hilt context wrapper.
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null base context yields null; after a
    // detach with the fix disabled, the old wrapper is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PhotoPreviewFragment_GeneratedInjector) generatedComponent()).injectPhotoPreviewFragment(UnsafeCasts.<PhotoPreviewFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a Hilt wrapper so that views inflated by this fragment can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet; later it fails if the wrapper's
    // activity is not the activity now being attached.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
