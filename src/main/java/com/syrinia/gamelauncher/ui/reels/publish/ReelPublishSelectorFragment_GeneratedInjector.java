/*
 * Injection entry point installed in the fragment component; the fragment base casts its component
 * to this interface and calls its single method once, from inject, to fill the selector fragment's
 * members.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReelPublishSelectorFragment.class
)
public interface ReelPublishSelectorFragment_GeneratedInjector {
  void injectReelPublishSelectorFragment(ReelPublishSelectorFragment reelPublishSelectorFragment);
}
