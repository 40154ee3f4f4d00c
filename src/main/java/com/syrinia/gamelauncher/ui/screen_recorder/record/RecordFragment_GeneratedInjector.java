/*
 * Hilt entry point in the fragment component; Hilt_RecordFragment casts its component to this type
 * and calls injectRecordFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecordFragment.class
)
public interface RecordFragment_GeneratedInjector {
  void injectRecordFragment(RecordFragment recordFragment);
}
