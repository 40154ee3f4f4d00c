/*
 * Fills ForumFragment's appConfig field. Each injectMembers call takes a fresh value from
 * appConfigProvider and passes it to the static injectAppConfig, which can also be called directly
 * with a ready value.
 */
package com.syrinia.gamelauncher.ui.forum;

import com.syrinia.gamelauncher.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public ForumFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ForumFragment> create(Provider<AppConfig> appConfigProvider) {
    return new ForumFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.ForumFragment.appConfig")
  public static void injectAppConfig(ForumFragment instance, AppConfig appConfig) {
    // A direct field write, so appConfig must not be private in ForumFragment.
    instance.appConfig = appConfig;
  }
}
