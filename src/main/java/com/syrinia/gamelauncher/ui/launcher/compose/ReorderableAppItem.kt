/*
 * Renders one app cell in a reorderable grid, where a long press starts a drag and also anchors a
 * popup menu for that app. The cell's layout coordinates are captured into local state on each
 * placement. The long-press, click and drag callbacks read those coordinates together with the
 * popup state shared with the caller, which holds the app and its menu anchor.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.extension.onDragNoConsume
import com.syrinia.core.compose.extension.onLongPressed
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

class ReorderableAppItem(
    private val item: LauncherItem.AppItem,
    private val reorderState: ReorderableLazyGridState,
    private val onMove: (LauncherItem.AppItem, Float, Float) -> Unit,
    private val popupState: MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>?>,
) {

    @Composable
    operator fun BoxScope.invoke(isDragging: Boolean) {
        // Stays null until the cell is first positioned, and is then overwritten on every
        // placement.
        val itemCords = remember { mutableStateOf<LayoutCoordinates?>(null) }
        // The position setter and drag handler are remembered without keys, the long-press
        // callback is rebuilt when item changes, and the click callback when onMove or item
        // changes; reorder detection is attached before these pointer callbacks in the chain.
        AppItem(
            item,
            Modifier
                .fillMaxWidth()
                .detectReorderAfterLongPress(reorderState)
                .onGloballyPositioned(remember { LayoutCoordinatesStateSetter(itemCords) })
                .onLongPressed(item, callback = remember(item) { AnchorPopupCallback(itemCords, item, popupState) })
                .onClickNoConsume(item, remember(onMove, item) { PopupPositionCallback(onMove, item, itemCords, popupState) })
                .onDragNoConsume(item, remember { PopupScrollDismisser(popupState) })
        )
    }
}
