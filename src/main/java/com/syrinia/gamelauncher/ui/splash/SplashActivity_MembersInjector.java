/*
 * Fills the splash activity's workManager and appConfig fields from two providers.
 */
package com.syrinia.gamelauncher.ui.splash;

import androidx.work.WorkManager;

import com.syrinia.core_repo.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SplashActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<WorkManager> workManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SplashActivity_MembersInjector(workManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are filled in a fixed order, work manager then config, and each provider is queried
    // once per injection.
    injectWorkManager(instance, workManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.splash.SplashActivity.workManager")
  public static void injectWorkManager(SplashActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.splash.SplashActivity.appConfig")
  public static void injectAppConfig(SplashActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
