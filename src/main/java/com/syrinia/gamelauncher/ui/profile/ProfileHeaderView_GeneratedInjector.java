/*
 * Entry point installed in ViewWithFragmentComponent; Hilt_ProfileHeaderView.inject casts its
 * component to this type to fill ProfileHeaderView's fields.
 */
package com.syrinia.gamelauncher.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewWithFragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileHeaderView.class
)
@GeneratedEntryPoint
public interface ProfileHeaderView_GeneratedInjector {
  void injectProfileHeaderView(ProfileHeaderView profileHeaderView);
}
