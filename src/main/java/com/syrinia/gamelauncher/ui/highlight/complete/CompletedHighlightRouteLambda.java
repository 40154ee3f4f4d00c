/*
 * Compose content lambda that draws CompletedHighlightRoute with a callback bound to the stored
 * fragment, or skips drawing when nothing changed.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletedHighlightRouteLambda implements Function2 {
   public final CompletedHighlightFragment fragment;

   public CompletedHighlightRouteLambda(CompletedHighlightFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The low two bits of changedArg equal to 2, together with a skipping composer, mean no
      // input changed, so the group is skipped instead of recomposed.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A null first argument with default mask 1 lets the route use its own default for that
         // parameter.
         CompletedHighlightScreenKt.CompletedHighlightRoute(null, new CompletedHighlightFragment$onCreateView$1$1$1$1(this.fragment), composer, 0, 1);
      }

      return Unit.INSTANCE;
   }
}
