/*
 * Builds LanguageFilterViewModel from a single language repo provider. get() resolves the provider
 * and calls the constructor through newInstance.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageFilterViewModel_Factory implements Factory<LanguageFilterViewModel> {
  public final Provider<LanguageRepo> languageRepoProvider;

  public LanguageFilterViewModel_Factory(Provider<LanguageRepo> languageRepoProvider) {
    this.languageRepoProvider = languageRepoProvider;
  }

  @Override
  public LanguageFilterViewModel get() {
    // Each call asks the provider again and returns a new view model; sharing of the repo depends
    // on the provider's scoping.
    return newInstance(languageRepoProvider.get());
  }

  public static LanguageFilterViewModel_Factory create(
      Provider<LanguageRepo> languageRepoProvider) {
    return new LanguageFilterViewModel_Factory(languageRepoProvider);
  }

  /**
   * Lets callers that already hold a LanguageRepo build the view model without a provider.
   */
  public static LanguageFilterViewModel newInstance(LanguageRepo languageRepo) {
    return new LanguageFilterViewModel(languageRepo);
  }
}
