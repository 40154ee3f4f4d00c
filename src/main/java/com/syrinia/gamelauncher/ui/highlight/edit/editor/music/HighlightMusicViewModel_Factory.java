/*
 * Creates HighlightMusicViewModel from two providers, one for a SavedStateHandle and one for a
 * MusicPaginator. get resolves both providers on each call and passes the values to newInstance,
 * which calls the view model constructor, so every get returns a new view model. create wraps a
 * pair of providers in a new factory.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightMusicViewModel_Factory implements Factory<HighlightMusicViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MusicPaginator> musicPaginatorProvider;

  public HighlightMusicViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicPaginator> musicPaginatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicPaginatorProvider = musicPaginatorProvider;
  }

  @Override
  public HighlightMusicViewModel get() {
    // savedStateHandle is resolved before musicPaginator; if either provider throws, no view model
    // is built.
    return newInstance(savedStateHandleProvider.get(), musicPaginatorProvider.get());
  }

  public static HighlightMusicViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicPaginator> musicPaginatorProvider) {
    return new HighlightMusicViewModel_Factory(savedStateHandleProvider, musicPaginatorProvider);
  }

  public static HighlightMusicViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicPaginator musicPaginator) {
    // Callers that already hold both dependencies can use this directly and skip the providers.
    return new HighlightMusicViewModel(savedStateHandle, musicPaginator);
  }
}
