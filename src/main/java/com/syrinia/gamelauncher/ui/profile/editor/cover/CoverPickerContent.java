/*
 * Compose content lambda for CoverPickerFragment. Each time it composes, it renders
 * CoverPickerRoute with a callback object built around the fragment.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the cover picker Compose UI inside the Fragment.
 */
public final class CoverPickerContent implements Function2 {
   public final CoverPickerFragment fragment;

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Skip recomposition when nothing changed
      if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Flags 0 and 2 are Compose's changed and default masks. Bit 2 leaves the second
         // parameter at its default, hence the null.
         CoverPickerScreenKt.CoverPickerRoute(new CoverPickerFragment$onCreateView$1$1$1$1(fragment), null, $composer, 0, 2);
      }
      return Unit.INSTANCE;
   }

   public CoverPickerContent(CoverPickerFragment $receiver) {
      this.fragment = $receiver;
   }
}
