/*
 * Compose content lambda for ProfileEditorFragment. Each time it composes, it renders
 * ProfileEditorRoute with a navigator built around the fragment.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the profile editor Compose UI inside the Fragment.
 */
public final class ProfileEditorContent implements Function2 {
   public final ProfileEditorFragment fragment;

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Skip recomposition when nothing changed
      if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Flags 0 and 2 are Compose's changed and default masks. Bit 2 marks the second parameter
         // as defaulted, which is why null is passed there.
         ProfileEditorScreenKt.ProfileEditorRoute(new ProfileEditorNavigatorImpl(fragment), null, $composer, 0, 2);
      }
      return Unit.INSTANCE;
   }

   public ProfileEditorContent(ProfileEditorFragment $receiver) {
      this.fragment = $receiver;
   }
}
