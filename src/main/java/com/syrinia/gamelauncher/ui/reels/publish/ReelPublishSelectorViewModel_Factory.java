/*
 * Builds the selector ViewModel from a paginator factory and an uploader. The constructor only
 * stores the two providers; get reads both providers and passes the results to newInstance, which
 * calls the ViewModel constructor. create and newInstance are static entry points for code that
 * holds providers or ready values.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelPublishSelectorViewModel_Factory implements Factory<ReelPublishSelectorViewModel> {
  public final Provider<AICutVideoPaginator.Factory> paginatorFactoryProvider;

  public final Provider<ReelUploader> uploaderProvider;

  public ReelPublishSelectorViewModel_Factory(
      Provider<AICutVideoPaginator.Factory> paginatorFactoryProvider,
      Provider<ReelUploader> uploaderProvider) {
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public ReelPublishSelectorViewModel get() {
    // Both providers are read on every call, and a new ViewModel is returned each time; this
    // factory holds no cached instance.
    return newInstance(paginatorFactoryProvider.get(), uploaderProvider.get());
  }

  public static ReelPublishSelectorViewModel_Factory create(
      Provider<AICutVideoPaginator.Factory> paginatorFactoryProvider,
      Provider<ReelUploader> uploaderProvider) {
    return new ReelPublishSelectorViewModel_Factory(paginatorFactoryProvider, uploaderProvider);
  }

  public static ReelPublishSelectorViewModel newInstance(
      AICutVideoPaginator.Factory paginatorFactory, ReelUploader uploader) {
    // The argument order must match the ViewModel constructor: paginator factory first, uploader
    // second.
    return new ReelPublishSelectorViewModel(paginatorFactory, uploader);
  }
}
