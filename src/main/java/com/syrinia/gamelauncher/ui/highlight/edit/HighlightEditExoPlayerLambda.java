/*
 * Compose content for HighlightEditFragment that puts the fragment's ExoplayerProvider into the
 * LocalExoPlayer composition local and composes a remembered HighlightEditNavHostLambda inside
 * that scope. As a result, every destination under the nav host can read the player provider
 * without it being passed down explicitly.
 */
package com.syrinia.gamelauncher.ui.highlight.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.gamelauncher.video.LocalExoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HighlightEditExoPlayerLambda implements Function2 {
   public final HighlightEditFragment fragment;

   public HighlightEditExoPlayerLambda(HighlightEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Changed bits equal to 2, with a skipping composer, mean no input changed, so the whole
      // provider block is skipped.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         CompositionLocalKt.CompositionLocalProvider(LocalExoPlayerKt.getLocalExoPlayerProvider().provides(this.fragment.getExoplayerProvider()), (Function2)ComposableLambdaKt.rememberComposableLambda(130008397, true, new HighlightEditNavHostLambda(this.fragment), composer, 54), composer, ProvidedValue.$stable | 48);
      }

      return Unit.INSTANCE;
   }
}
