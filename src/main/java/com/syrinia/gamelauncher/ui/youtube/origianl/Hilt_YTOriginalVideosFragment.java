/*
 * Base fragment that connects YTOriginalVideosFragment to dependency injection. On attach it wraps
 * the host context once, then injects fields once through a component reached via a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out wrapped contexts, and
 * the default view-model factory is wrapped so injected view models can be created.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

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

public abstract class Hilt_YTOriginalVideosFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and reused afterwards; getContext returns it instead of the
     * raw host context.
     */
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    /**
     * Set before the injector runs, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_YTOriginalVideosFragment() {}


    public final void initContextWrapper() {
        // Only the first call wraps the context; later calls keep both the existing wrapper and
        // the fix flag read alongside it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the fix flag is disabled; in that case it
        // falls through to the wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // This guard stops onAttach(Context) and onAttach(Activity), which can both run, from
        // injecting twice.
        if (!injected) {
            injected = true;
            ((YTOriginalVideosFragment_GeneratedInjector) generatedComponent())
                    .injectYTOriginalVideosFragment(UnsafeCasts.unsafeCast(this));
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so views inflated by this fragment see the
        // fragment's wrapped context.
        return cloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(cloneInContext, /* fragment = */ this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from building separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @MainThread
    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initContextWrapper, so one left from an earlier attach is
        // checked against the new activity. A mismatch throws IllegalStateException.
        ContextWrapper wrappedActivity = contextWrapper;
        Preconditions
                .checkState(
                        wrappedActivity == null
                                || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initContextWrapper();
        inject();
    }

}
