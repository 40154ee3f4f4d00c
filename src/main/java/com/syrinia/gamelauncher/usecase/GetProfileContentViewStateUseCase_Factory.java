/*
 * Supplies GetProfileContentViewStateUseCase with a game repository, the app configuration and a
 * ThreeTen backport DateTimeFormatter. get() resolves the three providers and passes their values
 * to newInstance, which invokes the constructor. With no scope declared, each call makes a new use
 * case.
 */
package com.syrinia.gamelauncher.usecase;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.DateTime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProfileContentViewStateUseCase_Factory implements Factory<GetProfileContentViewStateUseCase> {
  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  // The formatter comes from the DateTime qualifier listed in the class metadata; an unqualified
  // DateTimeFormatter binding would not be the one injected here.
  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public GetProfileContentViewStateUseCase_Factory(Provider<GameRepo> gameRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.gameRepoProvider = gameRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public GetProfileContentViewStateUseCase get() {
    // Values are fetched in constructor order: repository, configuration, formatter.
    return newInstance(gameRepoProvider.get(), appConfigProvider.get(), dateTimeFormatterProvider.get());
  }

  public static GetProfileContentViewStateUseCase_Factory create(
      Provider<GameRepo> gameRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new GetProfileContentViewStateUseCase_Factory(gameRepoProvider, appConfigProvider, dateTimeFormatterProvider);
  }

  // Builds the use case straight from resolved values; no argument is checked for null here.
  public static GetProfileContentViewStateUseCase newInstance(GameRepo gameRepo,
      AppConfig appConfig, DateTimeFormatter dateTimeFormatter) {
    return new GetProfileContentViewStateUseCase(gameRepo, appConfig, dateTimeFormatter);
  }
}
