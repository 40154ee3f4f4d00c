/*
 * Runs a supplied block while holding the given mutex, so it never overlaps other code locked on
 * that mutex.
 */
package com.syrinia.gamelauncher.ui.highlight

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedActionLambda(
    private val mutex: Mutex,
    private val block: () -> Unit
) {
    suspend operator fun invoke() {
        mutex.withLock {
            block()
        }
    }
}
