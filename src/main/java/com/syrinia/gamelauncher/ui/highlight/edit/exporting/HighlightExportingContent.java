/*
 * Adapts the exporting screen content into a two-argument composable lambda. The first argument is
 * the Composer and the second is the packed change flags. When the screen is not skipped, the
 * captured state and close callback go to HighlightExportingScreenKt.ExportingContent.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting;

import androidx.compose.runtime.Composer;

import com.syrinia.core_repo.api.response.EditableSegmentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlightExportingContent implements Function2 {
   public final HighlightExportingViewState $state;
   public final Function0<Unit> $onClose;

   public HighlightExportingContent(HighlightExportingViewState state, Function0<Unit> onClose) {
      this.$state = state;
      this.$onClose = onClose;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
         // Example: flags of 6 mask to 6 & 3 = 2, so the group is skipped when skipping is
         // allowed. Flags of 7 mask to 3, so the content is drawn.
         composer.skipToGroupEnd();
      } else {
         // The changed value passed on is EditableSegmentObject.$stable, not the incoming p2
         // flags.
         int changed = EditableSegmentObject.$stable;
         HighlightExportingScreenKt.ExportingContent(this.$state, this.$onClose, composer, changed);
      }
      return Unit.INSTANCE;
   }
}
