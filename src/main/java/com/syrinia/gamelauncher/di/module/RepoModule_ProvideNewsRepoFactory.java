/*
 * Exposes NewsRepoImpl as NewsRepo through RepoModule.INSTANCE.provideNewsRepo. get() and the
 * static helper differ only in that get() obtains the impl from implProvider itself.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoModule_ProvideNewsRepoFactory implements Factory<NewsRepo> {
  /**
   * The provider is supplied at construction or through create(), which simply calls the
   * constructor. It is asked again on every get().
   */
  public final Provider<NewsRepoImpl> implProvider;

  public RepoModule_ProvideNewsRepoFactory(Provider<NewsRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NewsRepo get() {
    return provideNewsRepo(implProvider.get());
  }

  public static RepoModule_ProvideNewsRepoFactory create(Provider<NewsRepoImpl> implProvider) {
    return new RepoModule_ProvideNewsRepoFactory(implProvider);
  }

  public static NewsRepo provideNewsRepo(NewsRepoImpl impl) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideNewsRepo(impl));
  }
}
