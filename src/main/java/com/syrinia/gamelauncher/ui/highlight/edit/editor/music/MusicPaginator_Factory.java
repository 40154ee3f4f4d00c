/*
 * Produces MusicPaginator objects from a HighlightApi provider. get resolves the api once per call
 * and passes it to newInstance, which calls the MusicPaginator constructor, so each get returns a
 * new paginator.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music;

import com.syrinia.core_repo.api.HighlightApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicPaginator_Factory implements Factory<MusicPaginator> {
  public final Provider<HighlightApi> highlightApiProvider;

  public MusicPaginator_Factory(Provider<HighlightApi> highlightApiProvider) {
    this.highlightApiProvider = highlightApiProvider;
  }

  @Override
  public MusicPaginator get() {
    return newInstance(highlightApiProvider.get());
  }

  public static MusicPaginator_Factory create(Provider<HighlightApi> highlightApiProvider) {
    return new MusicPaginator_Factory(highlightApiProvider);
  }

  public static MusicPaginator newInstance(HighlightApi highlightApi) {
    // Callers that already hold a HighlightApi can use this directly, without a provider.
    return new MusicPaginator(highlightApi);
  }
}
