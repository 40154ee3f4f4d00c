/*
 * Tracks a layout node's measured size and calls a callback only when it differs from the last
 * size seen; placement is handed off to NodePlacement.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import node.NodePlacement;

import org.jetbrains.annotations.NotNull;

/**
 * Modifier node that invokes onSizeChanged with the new size whenever a remeasure changes the size.
 */
public final class OnSizeChangedModifier extends Modifier.Node implements LayoutAwareModifierNode {
    @NotNull
    public Function1<? super IntSize, Unit> onSizeChanged;
    public final boolean shouldAutoInvalidate;
    /**
     * Starts at Integer.MIN_VALUE for both sides, a size no layout reports, so the first remeasure
     * always fires the callback.
     */
    public long lastSize;

    public OnSizeChangedModifier(@NotNull Function1<? super IntSize, Unit> onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
        shouldAutoInvalidate = true;
        lastSize = IntSizeKt.IntSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        NodePlacement.onPlaced(this, coordinates);
    }

    @Override
    public final void onRemeasured_ozmzZPI(long size) {
        if (!IntSize.equals_impl0(lastSize, size)) {
            onSizeChanged.invoke(IntSize.box_impl(size));
            // Updated after the callback, so if the callback throws the size stays stale and the
            // next remeasure retries.
            lastSize = size;
        }
    }
}
