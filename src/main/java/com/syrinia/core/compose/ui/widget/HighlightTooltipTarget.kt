/*
 * Describes a tooltip's anchor, an Offset position and an integer width, plus the composable
 * content it shows.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

data class HighlightTooltipTarget(val anchorPosition: Offset,
                                  val anchorWidth: Int,
                                  val tooltipContent: @Composable () -> Unit)
