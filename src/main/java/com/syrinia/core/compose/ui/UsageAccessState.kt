/*
 * Read-only view of usage access; isGranted is derived, so implementations supply only status and
 * the settings action.
 */
package com.syrinia.core.compose.ui

import androidx.compose.runtime.Immutable

@Immutable
interface UsageAccessState {
    val status: AccessStatus

    val isGranted get() = status == AccessStatus.Granted

    fun openUsageAccessManagePage()
}
