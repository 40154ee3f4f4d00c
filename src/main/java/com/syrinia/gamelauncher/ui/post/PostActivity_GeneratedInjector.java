/*
 * Entry-point interface installed in ActivityComponent. Hilt_PostActivity.inject casts its
 * component to this type and calls injectPostActivity to populate the injected fields of a
 * PostActivity.
 */
package com.syrinia.gamelauncher.ui.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PostActivity.class
)
public interface PostActivity_GeneratedInjector {
  void injectPostActivity(PostActivity postActivity);
}
