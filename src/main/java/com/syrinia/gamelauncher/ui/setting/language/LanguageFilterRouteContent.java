/*
 * Renders the language filter route inside Compose for a fragment, or skips the group when the
 * composer reports nothing to redo.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageFilterRouteContent implements Function2 {
   public final LanguageFilterFragment fragment;

   public LanguageFilterRouteContent(LanguageFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A new callback object around the fragment is created on each rendering pass and handed
         // to the route.
         LanguageFilterRouteKt.LanguageFilterRoute(new LanguageFilterFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
      }
      return Unit.INSTANCE;
   }
}
