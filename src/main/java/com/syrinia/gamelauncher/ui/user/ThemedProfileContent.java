/*
 * Compose content lambda that, unless it can skip, calls OXOTheme with a remembered composable
 * wrapping ProfileScreenContent, so the profile screen is drawn inside the theme.
 */
package com.syrinia.gamelauncher.ui.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.core.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps the profile screen content in the app theme.
public final class ThemedProfileContent implements Function2 {
   public final UserProfileFragment fragment;

   public ThemedProfileContent(UserProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // rememberComposableLambda keeps one wrapper under this key across recompositions and
         // points it at the newest block, so OXOTheme receives a stable lambda.
         ThemeKt.OXOTheme(false,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-571134340, true, new ProfileScreenContent(fragment), composer, 54),
               composer, 48, 1);
      }
      return Unit.INSTANCE;
   }
}
