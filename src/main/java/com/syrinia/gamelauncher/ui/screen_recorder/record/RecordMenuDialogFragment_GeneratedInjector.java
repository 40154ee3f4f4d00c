/*
 * Hilt entry point in the fragment component; Hilt_RecordMenuDialogFragment casts its component to
 * this type and calls injectRecordMenuDialogFragment to fill the dialog's fields.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecordMenuDialogFragment.class
)
public interface RecordMenuDialogFragment_GeneratedInjector {
  void injectRecordMenuDialogFragment(RecordMenuDialogFragment recordMenuDialogFragment);
}
