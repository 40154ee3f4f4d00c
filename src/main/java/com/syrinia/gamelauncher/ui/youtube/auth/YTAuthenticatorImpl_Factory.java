/*
 * Creates YTAuthenticatorImpl from a Context and an ExternalApi supplied by providers: get() reads
 * both and passes them to newInstance, and create() builds the factory from the two providers. The
 * recorded qualifier is ActivityContext, so the context is an activity's and not the
 * application's.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import android.content.Context;

import com.syrinia.core_repo.api.ExternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
public final class YTAuthenticatorImpl_Factory implements Factory<YTAuthenticatorImpl> {
    public final Provider<ExternalApi> apiProvider;

    public final Provider<Context> contextProvider;

    public YTAuthenticatorImpl_Factory(Provider<Context> contextProvider, Provider<ExternalApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public YTAuthenticatorImpl get() {
        // Builds a new YTAuthenticatorImpl on each call; this class caches nothing.
        return newInstance(contextProvider.get(), apiProvider.get());
    }

    public static YTAuthenticatorImpl_Factory create(Provider<Context> contextProvider, Provider<ExternalApi> apiProvider) {
        return new YTAuthenticatorImpl_Factory(contextProvider, apiProvider);
    }

    public static YTAuthenticatorImpl newInstance(Context context, ExternalApi api) {
        return new YTAuthenticatorImpl(context, api);
    }
}
