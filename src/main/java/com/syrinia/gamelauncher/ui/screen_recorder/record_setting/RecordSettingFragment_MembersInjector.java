/*
 * Injects a RecordConfig into RecordSettingFragment's recordConfig field. injectMembers takes one
 * value from the provider and writes it through injectRecordConfig, which can also be called
 * directly with an existing config. The fragment must be injected before it reads the field, since
 * the field stays unset until then.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import com.syrinia.gamelauncher.config.RecordConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordSettingFragment_MembersInjector implements MembersInjector<RecordSettingFragment> {
  private final Provider<RecordConfig> recordConfigProvider;

  public RecordSettingFragment_MembersInjector(Provider<RecordConfig> recordConfigProvider) {
    this.recordConfigProvider = recordConfigProvider;
  }

  public static MembersInjector<RecordSettingFragment> create(
      Provider<RecordConfig> recordConfigProvider) {
    return new RecordSettingFragment_MembersInjector(recordConfigProvider);
  }

  @Override
  public void injectMembers(RecordSettingFragment instance) {
    injectRecordConfig(instance, recordConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingFragment.recordConfig")
  public static void injectRecordConfig(RecordSettingFragment instance,
      RecordConfig recordConfig) {
    // This is a direct field write, so recordConfig must not be private in the fragment.
    instance.recordConfig = recordConfig;
  }
}
