/*
 * Hilt entry point in the fragment component for AnnouncementDialogFragment; its base class casts
 * the component to this interface and calls the single method to inject the dialog.
 */
package com.syrinia.gamelauncher.ui.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnnouncementDialogFragment_GeneratedInjector {
  void injectAnnouncementDialogFragment(AnnouncementDialogFragment announcementDialogFragment);
}
