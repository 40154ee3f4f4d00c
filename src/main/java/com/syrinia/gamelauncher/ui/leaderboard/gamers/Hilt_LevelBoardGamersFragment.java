/*
 * Base fragment that prepares dependency injection for LevelBoardGamersFragment. On attach it
 * wraps the host context in a component context wrapper, then injects the fragment once through
 * the component held by a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater both expose that wrapper, so lookups and inflated views see the fragment's
 * component, and the default ViewModel factory is routed through Hilt's fragment factory.
 * initContextWrapper must run before inject, and both onAttach overloads keep that order.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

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

public abstract class Hilt_LevelBoardGamersFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is created on the first attach and kept after that. contextFixDisabled is read
     * at that same moment and stays false until then.
     */
    public ContextWrapper componentContextWrapper;
    public boolean contextFixDisabled;
    /**
     * The field is volatile so that the unlocked null check in componentManager sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LevelBoardGamersFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if(this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the host context is null and the flag is still false, so callers
        // get null. When contextFixDisabled is true, a fragment whose wrapper already exists keeps
        // returning it after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before the component call, so a second onAttach, or both overloads
            // running on one attach, never inject twice.
            this.injected = true;
            ((LevelBoardGamersFragment_GeneratedInjector) this.generatedComponent())
                    .injectLevelBoardGamersFragment((LevelBoardGamersFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        boolean sameActivity = true;
        // A wrapper already tied to a different activity means this instance is being attached
        // elsewhere, and checkState rejects that with the message below. The first attach has no
        // wrapper yet, so it passes.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
