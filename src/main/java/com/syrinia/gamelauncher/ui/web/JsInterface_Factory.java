/*
 * Builds JsInterface objects from three providers: get() pulls a Context, an AuthRepo and a
 * ClipboardHelper and passes them to newInstance, which calls the constructor in that order.
 * create() is the static entry that wires up the providers, and the class records that it relies
 * on the ApplicationContext qualifier.
 */
package com.syrinia.gamelauncher.ui.web;

import android.content.Context;

import com.syrinia.core.ClipboardHelper;
import com.syrinia.core_repo.auth.AuthRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class JsInterface_Factory implements Factory<JsInterface> {
    public final Provider<ClipboardHelper> clipboardHelperProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AuthRepo> authRepoProvider;

    public JsInterface_Factory(Provider<Context> contextProvider,
                               Provider<AuthRepo> authRepoProvider,
                               Provider<ClipboardHelper> clipboardHelperProvider) {
        this.contextProvider = contextProvider;
        this.authRepoProvider = authRepoProvider;
        this.clipboardHelperProvider = clipboardHelperProvider;
    }

    @Override
    public JsInterface get() {
        // Each call asks every provider again and builds a new JsInterface; this class keeps no
        // instance between calls.
        return newInstance(contextProvider.get(), authRepoProvider.get(), clipboardHelperProvider.get());
    }

    public static JsInterface_Factory create(Provider<Context> contextProvider, Provider<AuthRepo> authRepoProvider, Provider<ClipboardHelper> clipboardHelperProvider) {
        return new JsInterface_Factory(contextProvider, authRepoProvider, clipboardHelperProvider);
    }

    /**
     * Can be called directly when the caller already holds all three dependencies, with no
     * providers involved.
     */
    public static JsInterface newInstance(Context context, AuthRepo authRepo, ClipboardHelper clipboardHelper) {
        return new JsInterface(context, authRepo, clipboardHelper);
    }
}
