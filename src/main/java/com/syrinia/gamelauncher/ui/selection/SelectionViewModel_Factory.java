/*
 * Builds SelectionViewModel with its AppDao. create() wraps the DAO provider, and each get()
 * resolves a DAO and constructs a new view model through newInstance.
 */
package com.syrinia.gamelauncher.ui.selection;

import com.syrinia.core_repo.app.dao.AppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<AppDao> daoProvider;

  public SelectionViewModel_Factory(Provider<AppDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SelectionViewModel get() {
    // A fresh view model is created on every call; any reuse is left to the caller.
    return newInstance(daoProvider.get());
  }

  public static SelectionViewModel_Factory create(Provider<AppDao> daoProvider) {
    return new SelectionViewModel_Factory(daoProvider);
  }

  public static SelectionViewModel newInstance(AppDao dao) {
    return new SelectionViewModel(dao);
  }
}
