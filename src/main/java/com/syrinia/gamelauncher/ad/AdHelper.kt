/*
 * Extends AdRequestDelegate with a suspending call that returns a Boolean flow about ad requests.
 */
package com.syrinia.gamelauncher.ad

import kotlinx.coroutines.flow.Flow

interface AdHelper : AdRequestDelegate {
    suspend fun adRequestFlow(): Flow<Boolean>
}
