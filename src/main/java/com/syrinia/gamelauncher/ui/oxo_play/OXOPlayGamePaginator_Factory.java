/*
 * Builds OXOPlayGamePaginator from a repository and a mapper, holding providers for both and
 * resolving them only when get() runs. Each get() constructs a new paginator; whether the repo or
 * mapper inside it is shared depends on the providers given to create().
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OXOPlayGamePaginator_Factory implements Factory<OXOPlayGamePaginator> {
  public final Provider<OXOPlayGameRepo> repoProvider;

  public final Provider<GameInfoToOXOPlayGameMapper> mapperProvider;

  public OXOPlayGamePaginator_Factory(Provider<OXOPlayGameRepo> repoProvider,
      Provider<GameInfoToOXOPlayGameMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OXOPlayGamePaginator get() {
    // Providers are resolved in constructor order, repo first and then mapper, once per call.
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  public static OXOPlayGamePaginator_Factory create(Provider<OXOPlayGameRepo> repoProvider,
      Provider<GameInfoToOXOPlayGameMapper> mapperProvider) {
    return new OXOPlayGamePaginator_Factory(repoProvider, mapperProvider);
  }

  public static OXOPlayGamePaginator newInstance(OXOPlayGameRepo repo,
      GameInfoToOXOPlayGameMapper mapper) {
    return new OXOPlayGamePaginator(repo, mapper);
  }
}
