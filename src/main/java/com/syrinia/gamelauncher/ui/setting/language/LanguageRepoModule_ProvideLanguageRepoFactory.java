/*
 * Exposes LanguageRepoImpl as the LanguageRepo type by passing the implementation from its
 * provider into the module's provideLanguageRepo method. The singleton scope is recorded in the
 * metadata; this factory itself keeps no cached value.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LanguageRepoModule_ProvideLanguageRepoFactory implements Factory<LanguageRepo> {
  public final Provider<LanguageRepoImpl> languageRepoImplProvider;

  public LanguageRepoModule_ProvideLanguageRepoFactory(
      Provider<LanguageRepoImpl> languageRepoImplProvider) {
    this.languageRepoImplProvider = languageRepoImplProvider;
  }

  @Override
  public LanguageRepo get() {
    // Resolves the implementation provider on every call; any single-instance behaviour must come
    // from that provider or from how this factory is used.
    return provideLanguageRepo(languageRepoImplProvider.get());
  }

  public static LanguageRepoModule_ProvideLanguageRepoFactory create(
      Provider<LanguageRepoImpl> languageRepoImplProvider) {
    return new LanguageRepoModule_ProvideLanguageRepoFactory(languageRepoImplProvider);
  }

  public static LanguageRepo provideLanguageRepo(LanguageRepoImpl languageRepoImpl) {
    // Calls through the module's INSTANCE object and throws if it returns null, so the
    // LanguageRepo obtained here is never null.
    return Preconditions.checkNotNullFromProvides(LanguageRepoModule.INSTANCE.provideLanguageRepo(languageRepoImpl));
  }
}
