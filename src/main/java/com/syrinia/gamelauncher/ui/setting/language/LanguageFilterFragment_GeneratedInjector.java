/*
 * Entry point in the fragment component through which the language filter fragment's base class
 * requests injection of its fields.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageFilterFragment_GeneratedInjector {
  /**
   * Invoked from the base class's inject(), behind its once-only guard.
   */
  void injectLanguageFilterFragment(LanguageFilterFragment fragment);
}
