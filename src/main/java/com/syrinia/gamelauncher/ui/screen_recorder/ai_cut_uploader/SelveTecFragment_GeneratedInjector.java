package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelveTecFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelveTecFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this to fill SelveTecFragment's fields. Only
   * inject() calls it, and at most once per fragment.
   */
  void injectSelveTecFragment(SelveTecFragment selveTecFragment);
}
