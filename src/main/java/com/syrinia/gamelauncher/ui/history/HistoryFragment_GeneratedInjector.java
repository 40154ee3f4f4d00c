/*
 * Hilt entry point whose generated component injects HistoryFragment. Hilt_HistoryFragment.inject
 * casts to it.
 */
package com.syrinia.gamelauncher.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
@GeneratedEntryPoint
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
