/*
 * Entry point installed in the fragment component. Hilt_RecordSettingFragment.inject casts the
 * component to this type and calls its single method to fill RecordSettingFragment's injected
 * members.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordSettingFragment_GeneratedInjector {
  void injectRecordSettingFragment(RecordSettingFragment recordSettingFragment);
}
