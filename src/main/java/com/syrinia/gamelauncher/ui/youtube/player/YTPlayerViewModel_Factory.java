/*
 * Builds YTPlayerViewModel instances from a SavedStateHandle supplier. get() takes a handle from
 * the provider on each call and passes it to newInstance, which calls the constructor. Every call
 * therefore yields a new view model. create() and newInstance let other wiring code build the
 * factory or the view model directly.
 */
package com.syrinia.gamelauncher.ui.youtube.player;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YTPlayerViewModel_Factory implements Factory<YTPlayerViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public YTPlayerViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public YTPlayerViewModel get() {
    // A handle is requested on every call; nothing is cached here.
    return newInstance(handleProvider.get());
  }

  public static YTPlayerViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new YTPlayerViewModel_Factory(handleProvider);
  }

  public static YTPlayerViewModel newInstance(SavedStateHandle handle) {
    return new YTPlayerViewModel(handle);
  }
}
