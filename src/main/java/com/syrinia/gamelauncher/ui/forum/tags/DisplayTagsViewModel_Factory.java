/*
 * Builds DisplayTagsViewModel for Dagger. Each get call takes one value from each provider and
 * passes them to the constructor, dao first and then store. Whether those values are shared
 * between view models depends on how the providers are scoped.
 */
package com.syrinia.gamelauncher.ui.forum.tags;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.display_tags.DisplayTagsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayTagsViewModel_Factory implements Factory<DisplayTagsViewModel> {
  private final Provider<DisplayTagsDao> daoProvider;

  private final Provider<AppStore> storeProvider;

  public DisplayTagsViewModel_Factory(Provider<DisplayTagsDao> daoProvider,
      Provider<AppStore> storeProvider) {
    this.daoProvider = daoProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DisplayTagsViewModel get() {
    // Creates a new view model on every call; nothing is cached here.
    return newInstance(daoProvider.get(), storeProvider.get());
  }

  public static DisplayTagsViewModel_Factory create(Provider<DisplayTagsDao> daoProvider,
      Provider<AppStore> storeProvider) {
    return new DisplayTagsViewModel_Factory(daoProvider, storeProvider);
  }

  // Builds a view model from values the caller already has, without going through providers.
  public static DisplayTagsViewModel newInstance(DisplayTagsDao dao, AppStore store) {
    return new DisplayTagsViewModel(dao, store);
  }
}
