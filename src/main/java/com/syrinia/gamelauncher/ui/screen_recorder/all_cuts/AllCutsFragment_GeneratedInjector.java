/*
 * Hilt entry point on the fragment component through which Hilt_AllCutsFragment.inject reaches the
 * generated code that fills AllCutsFragment's injected members.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCutsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCutsFragment_GeneratedInjector {
  void injectAllCutsFragment(AllCutsFragment allCutsFragment);
}
