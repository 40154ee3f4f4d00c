/*
 * Computes the window-space center of an app item's anchor layout and passes the item with that
 * center's x and y to a three-argument callback. The callback runs only when the LauncherGrid
 * accessor for the popup state returns null. It is invoked as a no-argument function. The anchor
 * coordinates and the popup state are Compose state objects read on each invoke, so every call
 * uses whatever was last written to them.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;

import com.syrinia.core.compose.ui.widget.PopupMenuAnchor;
import com.syrinia.gamelauncher.ui.launcher.LauncherItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Reports the center of the anchor in window coordinates when no popup is showing.
 */
public final class PopupPositionCallback implements Function0 {
    public final Function3<LauncherItem.AppItem, Float, Float, Unit> onPositioned;
    public final LauncherItem.AppItem item;
    public final MutableState<LayoutCoordinates> anchorCoordinates;
    public final MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupState;

    @Override
    public final Object invoke() {
        LayoutCoordinates coordinates = anchorCoordinates.getValue();
        // Starts from the zero offset, so an anchor whose coordinates have not been recorded yet
        // is reported at (0, 0) rather than skipped.
        long centerPos = Offset.Companion.getZero_F1C5BW0();
        if (coordinates != null) {
            long local = LayoutCoordinatesKt.positionInWindow(coordinates);
            float x = Offset.getX_impl(local);
            float y = Offset.getY_impl(local);
            // Adds half the anchor size to its top-left corner; for example, an anchor at (100,
            // 40) sized 80 by 60 gives (140, 70), and an odd width of 81 keeps the half pixel as
            // 40.5 because the division is done in float.
            float cx = x + ((float) (IntSize.getWidth_impl(coordinates.getSize_YbymL2g()) / 2.0f));
            float cy = y + ((float) (IntSize.getHeight_impl(coordinates.getSize_YbymL2g()) / 2.0f));
            centerPos = OffsetKt.Offset(cx, cy);
        }
        // The position is reported only while this accessor yields null for the popup state;
        // otherwise the call does nothing but return Unit.
        if (LauncherGridKt._access$LauncherGrid$lambda$28(popupState) == null) {
            Float x = Offset.getX_impl(centerPos);
            Float y = Offset.getY_impl(centerPos);
            onPositioned.invoke(item, x, y);
        }
        return Unit.INSTANCE;
    }

    public PopupPositionCallback(Function3<? super LauncherItem.AppItem, ? super Float, ? super Float, Unit> onPositioned, LauncherItem.AppItem item, MutableState<LayoutCoordinates> anchorCoordinates, MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupState) {
        // The unchecked cast stores the wildcard-typed callback under exact parameter types so
        // invoke can pass an AppItem and two boxed Floats; erasure means no runtime check happens
        // here.
        this.onPositioned = (Function3<LauncherItem.AppItem, Float, Float, Unit>) onPositioned;
        this.item = item;
        this.anchorCoordinates = anchorCoordinates;
        this.popupState = popupState;
    }
}
