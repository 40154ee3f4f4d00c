/*
 * Compose content lambda for the OXO Play fragment: each invocation either renders the OXO Play
 * route, with a navigator wrapping the stored fragment, or skips the group.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose content of the OXO Play fragment. */
public final class OXOPlayScreenContent implements Function2 {
   public final OXOPlayFragment fragment;

   public OXOPlayScreenContent(OXOPlayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer it = (Composer) composerArg;
      int i = ((Number) changedArg).intValue();
      // Recomposes unless the low two bits of the change mask equal 2 and the composer allows
      // skipping; e.g. changed=6 with skipping true skips, while changed=0 or 1 always renders.
      if ((i & 3) != 2 || !it.getSkipping()) {
         OXOPlayScreenKt.OXOPlayRoute(new OXOPlayFragmentNavigator(this.fragment), null, it, 0, 2);
      } else {
         it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
