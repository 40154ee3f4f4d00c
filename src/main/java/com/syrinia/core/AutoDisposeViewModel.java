/*
 * Base view model that owns one CompositeDisposable for subclasses' Rx subscriptions, all disposed
 * when the view model is cleared.
 */
package com.syrinia.core;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public abstract class AutoDisposeViewModel extends ViewModel {
    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NotNull
    public CompositeDisposable getCompositeDisposable() {
        return this.disposables;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // Once disposed, the composite also disposes anything added to it later.
        getCompositeDisposable().dispose();
    }
}
