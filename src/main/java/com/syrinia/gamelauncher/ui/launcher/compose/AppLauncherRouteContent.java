/*
 * Composable content that renders AppLauncherRoute for a LauncherFragment, giving it a fragment
 * navigator and two remembered callbacks. When Compose reports nothing changed and skipping is
 * allowed, it skips the whole group instead.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.lambdas5.ActionRunner;

public final class AppLauncherRouteContent implements Function2 {
   public final LauncherFragment launcherFragment;

   public AppLauncherRouteContent(LauncherFragment launcherFragment) {
      this.launcherFragment = launcherFragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skips only when the low two bits of changed equal 2 and the composer allows skipping. For
      // example, changed = 2 with skipping on goes to skipToGroupEnd, while changed = 0 gives 0 !=
      // 2 and always recomposes.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         composer.startReplaceGroup(905974410);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         LauncherFragment fragment = this.launcherFragment;
         // Each callback is created once for its position in the composition and reused on
         // recomposition, so AppLauncherRoute keeps getting the same function objects.
         if (remembered == empty) {
            // Reads billingDealer when invoked, not when composed, so it returns whatever the
            // field holds at that moment.
            remembered = (Function0<Object>) () -> fragment.billingDealer;
            composer.updateRememberedValue(remembered);
         }

         Function0 firstCallback = (Function0) remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(905976718);
         remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionRunner(fragment, 2);
            composer.updateRememberedValue(remembered);
         }

         Function0 secondCallback = (Function0) remembered;
         composer.endReplaceGroup();
         LauncherScreenKt.AppLauncherRoute(new LauncherFragmentNavigator(fragment), firstCallback, secondCallback, (LauncherViewModel) null, composer, 432, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
