/*
 * Entry point installed in the fragment component. Hilt_CoverPickerFragment casts its component to
 * this interface to inject the fragment on attach.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoverPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverPickerFragment_GeneratedInjector {
  void injectCoverPickerFragment(CoverPickerFragment fragment);
}
