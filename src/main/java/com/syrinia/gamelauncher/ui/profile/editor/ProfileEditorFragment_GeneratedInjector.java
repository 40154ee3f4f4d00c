/*
 * Entry point installed in the fragment component. Hilt_ProfileEditorFragment casts its component
 * to this interface to inject the fragment on attach.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileEditorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditorFragment_GeneratedInjector {
  void injectProfileEditorFragment(ProfileEditorFragment fragment);
}
