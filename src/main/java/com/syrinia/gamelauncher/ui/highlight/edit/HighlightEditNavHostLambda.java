/*
 * Compose content that hosts the root navigation graph for HighlightEditFragment. It remembers a
 * StateUpdateLambda bound to the fragment and passes it to DestinationsNavHost as its Function1
 * argument. The lambda is rebuilt only on first composition or when the fragment instance changes.
 */
package com.syrinia.gamelauncher.ui.highlight.edit;

import androidx.compose.runtime.Composer;

import com.ramcosta.composedestinations.DestinationsNavHostKt;
import com.ramcosta.composedestinations.generated.NavGraphs;
import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph;

import app.ui.callbacks3.StateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HighlightEditNavHostLambda implements Function2 {
   public final HighlightEditFragment fragment;

   public HighlightEditNavHostLambda(HighlightEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         RootNavGraph root = NavGraphs.INSTANCE.getRoot();
         // The replace group scopes the remembered slot so that rememberedValue and
         // updateRememberedValue pair with this call site; the start and end calls must stay
         // balanced.
         composer.startReplaceGroup(1105657588);
         HighlightEditFragment fragment = this.fragment;
         boolean changedInstance = composer.changedInstance(fragment);
         Object remembered = composer.rememberedValue();
         // Empty means first composition; a different fragment instance also forces a new lambda,
         // so it never keeps a stale fragment.
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new StateUpdateLambda(fragment, 3);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         // Mask 126 is binary 1111110, which marks the six null arguments after root as unset, so
         // the host uses its defaults for them.
         DestinationsNavHostKt.DestinationsNavHost(root, null, null, null, null, null, null, (Function1)remembered, composer, 0, 126);
      }

      return Unit.INSTANCE;
   }
}
