/*
 * Process-wide signal that the ad SDK is ready; the replay of one lets later collectors see it
 * immediately.
 */
package com.syrinia.gamelauncher.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object AdSDKReadySignal {

    private val readySignals = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1
    )

    fun signal() {
        readySignals.tryEmit(Unit)
    }

    fun observe(): Flow<Unit> = readySignals

}
