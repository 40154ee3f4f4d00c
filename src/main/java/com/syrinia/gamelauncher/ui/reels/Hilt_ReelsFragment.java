/*
 * Adds dependency injection to ReelsFragment. On attach it wraps the host context in a Hilt
 * context wrapper, then injects the fragment once through ReelsFragment_GeneratedInjector, taken
 * from a lazily built FragmentComponentManager. getContext() and the layout inflater both hand out
 * wrapped contexts, so code using the fragment's context goes through the wrapper. The Activity
 * overload of onAttach also checks that a fragment is never re-attached to a different activity.
 */
package com.syrinia.gamelauncher.ui.reels;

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

public abstract class Hilt_ReelsFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built once in ensureContextWrapper and never cleared, so it keeps wrapping the context from
     * the first attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper; when true, getContext() goes on returning the stored wrapper
     * even after the fragment has no context of its own.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * volatile for the double-checked creation in componentManager(), so other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Shared by both onAttach overloads so the injector runs only once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronization after the first creation; the locked re-check
        // stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the stored wrapper
        // resolves to this same activity; a fragment reused with a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before inject(). In androidx Fragment, onAttach(Context) calls
        // this deprecated overload, so both overloads can run on one attach; the null check and
        // the injected flag turn the repeat into a no-op.
        ensureContextWrapper();
        inject();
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper built around it, so views this fragment inflates get
        // a context wrapped for this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, the method returns null rather than a stale
        // wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from super.getContext(); calling the overridden getContext() here
            // would loop back into ensureContextWrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flag set before calling the injector, so a failed injection is not retried on a
            // later attach.
            injected = true;
            ((ReelsFragment_GeneratedInjector) generatedComponent()).injectReelsFragment((ReelsFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory along as the delegate for Hilt's wrapper.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
