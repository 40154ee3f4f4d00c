package com.syrinia.core.compose.ui

import androidx.compose.runtime.Immutable

/**
 * Whether a special access (overlay, usage access) is granted; stateless singletons.
 */
@Immutable
sealed interface AccessStatus {
    data object Denied : AccessStatus
    data object Granted : AccessStatus
}
