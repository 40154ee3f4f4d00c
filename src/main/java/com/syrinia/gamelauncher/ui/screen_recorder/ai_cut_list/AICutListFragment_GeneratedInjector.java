/*
 * Declares the method through which Hilt's fragment component injects AICutListFragment's
 * dependencies; installing it in FragmentComponent makes that component implement the method.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AICutListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AICutListFragment_GeneratedInjector {
  void injectAICutListFragment(AICutListFragment aICutListFragment);
}
