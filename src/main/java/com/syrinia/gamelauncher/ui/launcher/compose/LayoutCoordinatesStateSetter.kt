/*
 * A callable that stores each LayoutCoordinates it is invoked with into the given MutableState.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class LayoutCoordinatesStateSetter(
    private val coordinatesState: MutableState<LayoutCoordinates?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call replaces the previous value, so only the latest is kept.
        coordinatesState.value = coordinates
    }
}
