/*
 * Entry point exposed by the activity component; Hilt_VideoPlayerActivity casts its component to
 * this interface to inject a VideoPlayerActivity's members.
 */
package com.syrinia.gamelauncher.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
