/*
 * Turns a PlayHistoryRepoImpl into the PlayHistoryRepo binding. Each get() fetches the impl from
 * implProvider and passes it to RepoModule.INSTANCE.providePlayHistoryRepo, rejecting null.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifiers apply, so this binds the plain PlayHistoryRepo type. The singleton scope is
 * metadata only, since get() itself keeps no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoModule_ProvidePlayHistoryRepoFactory implements Factory<PlayHistoryRepo> {
  public final Provider<PlayHistoryRepoImpl> implProvider;

  public RepoModule_ProvidePlayHistoryRepoFactory(Provider<PlayHistoryRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PlayHistoryRepo get() {
    return providePlayHistoryRepo(implProvider.get());
  }

  public static RepoModule_ProvidePlayHistoryRepoFactory create(
      Provider<PlayHistoryRepoImpl> implProvider) {
    return new RepoModule_ProvidePlayHistoryRepoFactory(implProvider);
  }

  public static PlayHistoryRepo providePlayHistoryRepo(PlayHistoryRepoImpl impl) {
    // It is static, so it can be used with an impl already at hand, without a factory or provider.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.providePlayHistoryRepo(impl));
  }
}
