/*
 * Renders the general settings route inside Compose for a given fragment. When the composer
 * reports no change, it skips the whole group instead.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GeneralSettingRouteContent implements Function2 {
   public final GeneralSettingsFragment fragment;

   public GeneralSettingRouteContent(GeneralSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Each rendering pass builds a fresh navigator around the same fragment; the fragment
         // field is the only state kept between calls.
         GeneralSettingRouteKt.GeneralSettingRoute(new GeneralSettingNavigatorImpl(this.fragment), null, composer, 0, 2);
      }
      return Unit.INSTANCE;
   }
}
