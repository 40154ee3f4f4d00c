/*
 * Entry point in the fragment component with one method that injects a RecordingListFragment;
 * Hilt_RecordingListFragment.inject casts the component to this type to call it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordingListFragment_GeneratedInjector {
  void injectRecordingListFragment(RecordingListFragment recordingListFragment);
}
