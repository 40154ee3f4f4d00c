/*
 * Dagger factory that builds LeaderboardInfoViewModel from an app config and three date-time
 * formatters. The formatters are told apart by the SimpleDate, SimpleDateWithoutYear and DateTime
 * qualifiers. The component calls create once with four providers. Each get() then resolves every
 * provider and passes the results to newInstance.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.SimpleDate",
    "com.syrinia.core.di.SimpleDateWithoutYear",
    "com.syrinia.core.di.DateTime"
})
@DaggerGenerated
public final class LeaderboardInfoViewModel_Factory implements Factory<LeaderboardInfoViewModel> {
  public final Provider<AppConfig> configProvider;

  public final Provider<DateTimeFormatter> simpleDateFormatterProvider;

  public final Provider<DateTimeFormatter> simpleDateWithoutYearFormatterProvider;

  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public LeaderboardInfoViewModel_Factory(Provider<AppConfig> configProvider,
      Provider<DateTimeFormatter> simpleDateFormatterProvider,
      Provider<DateTimeFormatter> simpleDateWithoutYearFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.configProvider = configProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
    this.simpleDateWithoutYearFormatterProvider = simpleDateWithoutYearFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public LeaderboardInfoViewModel get() {
    // A new ViewModel is built on every call; whether the config and formatters are also new
    // depends on how their providers are bound.
    return newInstance(configProvider.get(), simpleDateFormatterProvider.get(), simpleDateWithoutYearFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static LeaderboardInfoViewModel_Factory create(Provider<AppConfig> configProvider,
      Provider<DateTimeFormatter> simpleDateFormatterProvider,
      Provider<DateTimeFormatter> simpleDateWithoutYearFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new LeaderboardInfoViewModel_Factory(configProvider, simpleDateFormatterProvider, simpleDateWithoutYearFormatterProvider, dateTimeFormatterProvider);
  }

  // Arguments are passed to the constructor by position, and the three formatters share one type,
  // so swapping two of them would still compile but would hand the ViewModel the wrong formatter.
  public static LeaderboardInfoViewModel newInstance(AppConfig config,
      DateTimeFormatter simpleDateFormatter, DateTimeFormatter simpleDateWithoutYearFormatter,
      DateTimeFormatter dateTimeFormatter) {
    return new LeaderboardInfoViewModel(config, simpleDateFormatter, simpleDateWithoutYearFormatter, dateTimeFormatter);
  }
}
