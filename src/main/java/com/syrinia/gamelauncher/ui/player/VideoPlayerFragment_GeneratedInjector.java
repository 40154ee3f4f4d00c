/*
 * Entry point in the fragment component; Hilt_VideoPlayerFragment.inject casts its component to
 * this interface and calls the method once to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoPlayerFragment.class
)
public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
