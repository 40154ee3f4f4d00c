/*
 * Entry point installed in the fragment component; Hilt_PhotoPreviewFragment.inject casts its
 * component to this type and calls the method once to fill the fragment's members.
 */
package com.syrinia.gamelauncher.ui.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PhotoPreviewFragment.class
)
public interface PhotoPreviewFragment_GeneratedInjector {
  void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment);
}
