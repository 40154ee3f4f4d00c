/*
 * Receives a drag amount as a boxed number and clears the shared popup state, by passing null
 * through the LauncherGrid accessor, when that amount is above the threshold.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import androidx.compose.runtime.MutableState;

import com.syrinia.core.compose.ui.widget.PopupMenuAnchor;
import com.syrinia.gamelauncher.ui.launcher.LauncherItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses the popup once the drag amount exceeds the threshold.
 */
public final class PopupScrollDismisser implements Function1 {
    public final MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupState;

    @Override
    public final Object invoke(Object p1) {
        float dragAmount = ((Number) p1).floatValue();
        // Strictly greater than 20, so a drag of exactly 20.0 leaves the popup and 20.5 clears it;
        // negative amounts never clear it.
        if (dragAmount > 20.0f) {
            LauncherGridKt._access$LauncherGrid$lambda$29(popupState, null);
        }
        return Unit.INSTANCE;
    }

    public PopupScrollDismisser(MutableState<Pair<LauncherItem.AppItem, PopupMenuAnchor>> popupState) {
        this.popupState = popupState;
    }
}
