/*
 * Compose content for the invitation screen. It renders InvitationRoute with a callback object
 * bound to the held fragment, unless the composer reports that this group can be skipped.
 */
package com.syrinia.gamelauncher.ui.invitation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationRouteContent implements Function2 {
   public final InvitationFragment fragment;

   public InvitationRouteContent(InvitationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // In Compose's changed mask, 2 in the two lowest bits means the inputs are unchanged.
      // Together with a skipping composer, that lets the previous output stand instead of
      // recomposing.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The trailing 0 is the changed mask, and 2 is the default mask, so InvitationRoute's
         // second parameter takes its default instead of the null passed here.
         InvitationScreenKt.InvitationRoute(new InvitationFragment$onCreateView$1$1$1$1(fragment), null, composer, 0, 2);
      }
      return Unit.INSTANCE;
   }
}
