/*
 * Wraps MissedScreenStatusContent in a Material Surface for themed background and content colors.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun MissedScreenSurfaceContent() = Surface { MissedScreenStatusContent() }
