/*
 * Binds GoogleNewsProvider to the NewsProvider type under the GoogleNews qualifier. get() resolves
 * a GoogleNewsProvider and passes it to RepoModule.INSTANCE.bindGoogleNewsProvider.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core_repo.news.NewsProvider;
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so this binding is unscoped. The qualifier distinguishes this
 * NewsProvider key from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNews")
@DaggerGenerated
public final class RepoModule_BindGoogleNewsProviderFactory implements Factory<NewsProvider> {
  public final Provider<GoogleNewsProvider> providerProvider;

  public RepoModule_BindGoogleNewsProviderFactory(Provider<GoogleNewsProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NewsProvider get() {
    return bindGoogleNewsProvider(providerProvider.get());
  }

  public static RepoModule_BindGoogleNewsProviderFactory create(
      Provider<GoogleNewsProvider> providerProvider) {
    return new RepoModule_BindGoogleNewsProviderFactory(providerProvider);
  }

  public static NewsProvider bindGoogleNewsProvider(GoogleNewsProvider provider) {
    // The module is reached through its static INSTANCE field, so this factory holds no module
    // object. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.bindGoogleNewsProvider(provider));
  }
}
