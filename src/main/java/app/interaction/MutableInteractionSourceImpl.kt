/*
 * Interaction source backed by a shared flow with no replay, so collectors only see interactions
 * emitted after they subscribe.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Stable
class MutableInteractionSourceImpl() : MutableInteractionSource {
    /**
     * With DROP_OLDEST, emit never suspends. Once 16 items are buffered for the slowest collector,
     * the oldest is discarded.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override suspend fun emit(interaction: Interaction) {
        interactionFlow.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        // Always returns true, because the overflow policy drops old items instead of rejecting
        // new ones.
        return interactionFlow.tryEmit(interaction)
    }

    override val interactions: Flow<Interaction> get() = interactionFlow
}
