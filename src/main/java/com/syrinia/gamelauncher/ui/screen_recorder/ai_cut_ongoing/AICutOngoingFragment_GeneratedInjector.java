/*
 * Entry point in the fragment component. Through it, Hilt_AICutOngoingFragment.inject() fills an
 * AICutOngoingFragment's injected fields, at most once per fragment instance.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AICutOngoingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AICutOngoingFragment_GeneratedInjector {
  void injectAICutOngoingFragment(AICutOngoingFragment aICutOngoingFragment);
}
