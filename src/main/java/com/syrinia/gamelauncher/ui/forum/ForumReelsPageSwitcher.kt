package com.syrinia.gamelauncher.ui.forum

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class ForumReelsPageSwitcher @Inject constructor() {
    // Holds at most one pending switch request; a newer request replaces an unconsumed one.
    private val switchEvents = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun switchToReels() {
        // Never fails or suspends: DROP_OLDEST keeps only the newest unconsumed request.
        switchEvents.trySend(Unit)
    }

    /**
     * Each request reaches at most one collector and is removed once collected.
     */
    fun observe(): Flow<Unit> = switchEvents.receiveAsFlow()

    fun hasPendingAction(): Boolean = !switchEvents.isEmpty
}
