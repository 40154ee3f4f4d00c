/*
 * Supplies OXOPlayGameRepo through OXOPlayGameRepoModule: get() pulls an OXOPlayGameRepoImpl from
 * its provider and hands it to the module's singleton provideOxOPlayGameRepo method, so the
 * concrete class stays behind the interface type.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory implements Factory<OXOPlayGameRepo> {
  public final Provider<OXOPlayGameRepoImpl> implProvider;

  public OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory(
      Provider<OXOPlayGameRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public OXOPlayGameRepo get() {
    return provideOxOPlayGameRepo(implProvider.get());
  }

  public static OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory create(
      Provider<OXOPlayGameRepoImpl> implProvider) {
    return new OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory(implProvider);
  }

  public static OXOPlayGameRepo provideOxOPlayGameRepo(OXOPlayGameRepoImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repo.
    return Preconditions.checkNotNullFromProvides(OXOPlayGameRepoModule.INSTANCE.provideOxOPlayGameRepo(impl));
  }
}
