/*
 * Adapts the analysis result screen content into a two-argument composable lambda. It captures the
 * view state and four callbacks for edit, save, delete and retry. When the composer does not skip,
 * it forwards them to HighlightAnalysisResultScreenKt.ResultContent. The first argument is the
 * Composer and the second is the packed change flags.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlightAnalysisResultContent implements Function2 {
   public final HighlightAnalysisResultViewState $state;
   public final Function0<Unit> $onEdit;
   public final Function0<Unit> $onSave;
   public final Function0<Unit> $onDelete;
   public final Function0<Unit> $onRetry;

   public HighlightAnalysisResultContent(HighlightAnalysisResultViewState state, Function0<Unit> onEdit, Function0<Unit> onSave, Function0<Unit> onDelete, Function0<Unit> onRetry) {
      this.$state = state;
      this.$onEdit = onEdit;
      this.$onSave = onSave;
      this.$onDelete = onDelete;
      this.$onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
         // Example: flags of 2 or 6 mask to 2, so the group is skipped when the composer allows
         // it. Flags of 0 or 3 always draw the content.
         composer.skipToGroupEnd();
      } else {
         // Passes 0 as the change flags instead of the incoming value. In Kotlin's
         // default-argument convention, the trailing 32 sets bit 5, which marks the sixth
         // parameter as defaulted. That is why null fills that slot.
         HighlightAnalysisResultScreenKt.ResultContent(this.$state, this.$onEdit, this.$onSave, this.$onDelete, this.$onRetry, null, composer, 0, 32);
      }
      return Unit.INSTANCE;
   }
}
