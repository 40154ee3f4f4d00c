/*
 * Fills the appConfig field of a BootReceiver. injectMembers pulls one AppConfig from the provider
 * and hands it to the static injectAppConfig, which writes the field directly. Because of that
 * direct write, the field must not be private.
 */
package com.syrinia.gamelauncher.boot;

import com.syrinia.core_repo.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  public final Provider<AppConfig> appConfigProvider;

  public BootReceiver_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<AppConfig> appConfigProvider) {
    return new BootReceiver_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.boot.BootReceiver.appConfig")
  public static void injectAppConfig(BootReceiver instance, AppConfig appConfig) {
    // A plain assignment overwrites any earlier value, so injecting again replaces appConfig with
    // whatever the provider returns now.
    instance.appConfig = appConfig;
  }
}
