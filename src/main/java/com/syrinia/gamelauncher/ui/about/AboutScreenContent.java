/*
 * Composable body for the About screen, invoked by Compose with a Composer and change flags. When
 * it cannot skip, it remembers a RemoteConfigFetcher tied to the fragment and launches it under a
 * constant Unit key. It then renders AboutRoute with a callback built from the same fragment.
 */
package com.syrinia.gamelauncher.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutScreenContent implements Function2 {
   public final AboutFragment fragment;

   public AboutScreenContent(AboutFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Nothing changed and skipping allowed: reuse the previous composition
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Unit effectKey = Unit.INSTANCE;
         composer.startReplaceGroup(2040115328);
         AboutFragment fragment = this.fragment;
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object remembered = composer.rememberedValue();
         // A new fetcher is stored only when the fragment instance changed or nothing was
         // remembered yet, so recompositions reuse the same block. Because the LaunchedEffect is
         // keyed on Unit, it does not restart on later recompositions either.
         if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new RemoteConfigFetcher(fragment, null);
            composer.updateRememberedValue(remembered);
         }
         Function2 effectBlock = (Function2) remembered;
         composer.endReplaceGroup();
         EffectsKt.LaunchedEffect(effectKey, effectBlock, composer, 6);
         AboutRouteKt.AboutRoute(new AboutFragment$onCreateView$1$1$1$2(fragment), composer, 0);
      }
      return Unit.INSTANCE;
   }
}
