/*
 * Entry point installed in the fragment component; Hilt_ProfileFragment.inject casts the component
 * to this type to fill ProfileFragment's fields.
 */
package com.syrinia.gamelauncher.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
