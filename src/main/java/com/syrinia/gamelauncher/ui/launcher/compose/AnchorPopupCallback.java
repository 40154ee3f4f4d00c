/*
 * Builds a popup anchor for one launcher app item when invoked. It reads the item's stored layout
 * coordinates and, if there are any, pairs the item with a PopupMenuAnchor made from them. That
 * pair, or null, is then passed together with popupAnchorState to
 * LauncherGridKt._access$LauncherGrid$lambda$29.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.syrinia.core.compose.ui.widget.PopupMenuAnchor;
import com.syrinia.gamelauncher.ui.launcher.LauncherItem;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnchorPopupCallback implements Function0 {
   public final LauncherItem.AppItem appItem;
   public final MutableState<LayoutCoordinates> layoutCoordinatesState;
   public final MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupAnchorState;

   public AnchorPopupCallback(MutableState<LayoutCoordinates> layoutCoordinatesState, LauncherItem.AppItem appItem, MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupAnchorState) {
      this.layoutCoordinatesState = layoutCoordinatesState;
      this.appItem = appItem;
      this.popupAnchorState = popupAnchorState;
   }

   @Override
   public final Object invoke() {
      LayoutCoordinates coordinates = this.layoutCoordinatesState.getValue();
      Pair pair;
      // If no coordinates have been stored yet, null is passed rather than an anchor with no
      // position.
      if (coordinates != null) {
         pair = TuplesKt.to(this.appItem, new PopupMenuAnchor(coordinates));
      } else {
         pair = null;
      }

      LauncherGridKt._access$LauncherGrid$lambda$29(this.popupAnchorState, pair);
      return Unit.INSTANCE;
   }
}
