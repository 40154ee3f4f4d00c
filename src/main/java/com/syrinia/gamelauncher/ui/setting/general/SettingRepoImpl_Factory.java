/*
 * Creates SettingRepoImpl from an application context and the app config. Each get() resolves both
 * providers and passes them to the constructor in that order, producing a new repo every time.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import android.content.Context;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingRepoImpl_Factory implements Factory<SettingRepoImpl> {
  /**
   * Supplies the context bound under the application-context qualifier recorded in the metadata
   * above, not an activity or fragment context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> configProvider;

  public SettingRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SettingRepoImpl get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static SettingRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    return new SettingRepoImpl_Factory(contextProvider, configProvider);
  }

  /**
   * Static so callers holding a context and config can construct the repo without providers.
   */
  public static SettingRepoImpl newInstance(Context context, AppConfig config) {
    return new SettingRepoImpl(context, config);
  }
}
