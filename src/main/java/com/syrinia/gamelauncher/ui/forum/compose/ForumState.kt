/*
 * Immutable state for the forum screen; by default it starts on page 0 with all flags off, and
 * isUserLoggedIn defaults to null rather than false.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ForumState(
    val currentPage: Int = 0,
    val hasNewNotification: Boolean = false,
    val shouldDisplayVIPBanner: Boolean = false,
    val isUserLoggedIn: Boolean? = null,
    val freeTrialCount: Int = 0
)
