/*
 * Holds a TooltipScope composable lambda whose entire body is one call to tooltipContent.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

internal val ForumReelsTooltipLambda: @Composable TooltipScope.() -> Unit = { tooltipContent() }
