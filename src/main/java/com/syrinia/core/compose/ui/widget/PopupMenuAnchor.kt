package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Layout coordinates of the element a popup menu is anchored to.
 */
@Immutable
data class PopupMenuAnchor(val coordinates: LayoutCoordinates)
