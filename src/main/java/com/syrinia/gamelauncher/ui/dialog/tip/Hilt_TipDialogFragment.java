/*
 * Wires dependency injection into the tip dialog, which extends OXDialogFragment and passes its
 * content layout id up unchanged. When first attached, it wraps the host context with this
 * fragment and injects the fragment once through its fragment component. The same lazily created
 * component manager backs generatedComponent() and inject(). Context lookups, layout inflation and
 * default view model creation all go through Hilt.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.syrinia.gamelauncher.ui.dialog.OXDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TipDialogFragment extends OXDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Package-private, so only classes in this package can subclass it; contentLayoutId is handed
   * straight to OXDialogFragment.
   */
  Hilt_TipDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  /**
   * Holds the first wrapped host context, which is never cleared, so every later attach must be to
   * the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Lets inject() run its body only once per fragment instance.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile so that componentManager() can read it outside the lock safely across threads.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      // The second null check under the lock stops two threads that both saw null from each
      // building a manager.
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads the raw host context through super.getContext(); calling the overridden getContext()
      // here would loop back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a reattach to a different activity, because the stored wrapper would keep pointing
    // at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // AndroidX's super.onAttach(context) calls onAttach(Activity) when the host has an activity,
    // so the two calls below then find everything already done.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no host context, before the first attach or after
    // detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context tied to this fragment, so they can pull dependencies from its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected void inject() {
    // The flag is set before injection starts; the cast below relies on the fragment component
    // implementing TipDialogFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((TipDialogFragment_GeneratedInjector) generatedComponent()).injectTipDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created by Hilt and all others by the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
