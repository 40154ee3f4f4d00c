/*
 * Builds HighlightGameToGameTagMapper from a single AppRepo dependency. get() resolves the
 * provider and passes the repo to newInstance, which calls the constructor, so each call yields a
 * new mapper. Unlike the dependency-free BannerDataToModelMapper_Factory, this factory holds a
 * provider, so create() makes a new factory each time instead of sharing one instance.
 */
package com.syrinia.gamelauncher.ui.forum.reels;

import com.syrinia.gamelauncher.repository.app.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightGameToGameTagMapper_Factory implements Factory<HighlightGameToGameTagMapper> {
  public final Provider<AppRepo> repoProvider;

  public HighlightGameToGameTagMapper_Factory(Provider<AppRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HighlightGameToGameTagMapper get() {
    return newInstance(repoProvider.get());
  }

  public static HighlightGameToGameTagMapper_Factory create(Provider<AppRepo> repoProvider) {
    return new HighlightGameToGameTagMapper_Factory(repoProvider);
  }

  public static HighlightGameToGameTagMapper newInstance(AppRepo repo) {
    return new HighlightGameToGameTagMapper(repo);
  }
}
