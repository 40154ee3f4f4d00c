/*
 * Hilt entry point installed in FragmentComponent; Hilt_HistorySingleFragment.inject casts its
 * component to this type to inject HistorySingleFragment.
 */
package com.syrinia.gamelauncher.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistorySingleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistorySingleFragment_GeneratedInjector {
  void injectHistorySingleFragment(HistorySingleFragment historySingleFragment);
}
