/*
 * Supplies the WebGameRepo binding. get takes a WebGameRepoImpl from repoImplProvider and passes
 * it through the module's provideWebGameRepo, so code that asks for the interface receives
 * whatever that method returns. Nothing is cached here.
 */
package com.syrinia.core_repo.webgame.di;

import com.syrinia.core_repo.webgame.WebGameRepo;
import com.syrinia.core_repo.webgame.WebGameRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebGameModule_ProvideWebGameRepoFactory implements Factory<WebGameRepo> {
  public final Provider<WebGameRepoImpl> repoImplProvider;

  public WebGameModule_ProvideWebGameRepoFactory(Provider<WebGameRepoImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public WebGameRepo get() {
    return provideWebGameRepo(repoImplProvider.get());
  }

  public static WebGameModule_ProvideWebGameRepoFactory create(
      Provider<WebGameRepoImpl> repoImplProvider) {
    return new WebGameModule_ProvideWebGameRepoFactory(repoImplProvider);
  }

  public static WebGameRepo provideWebGameRepo(WebGameRepoImpl repoImpl) {
    // A null from the module method is rejected here with NullPointerException, which keeps null
    // away from consumers of WebGameRepo.
    return Preconditions.checkNotNullFromProvides(WebGameModule.INSTANCE.provideWebGameRepo(repoImpl));
  }
}
