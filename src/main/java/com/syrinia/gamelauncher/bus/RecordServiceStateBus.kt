/*
 * Process-wide holder of the current screen-record state. Producers push updates through
 * produceState, observers collect getState, and isRecording reads the latest value without
 * suspending.
 */
package com.syrinia.gamelauncher.bus

import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * # Description
 * record state bus, holds the current [ScreenRecordState] and publishes its updates;
 *
 */
object RecordServiceStateBus {

    /**
     * Starts at Release, so isRecording reports that state's isAlive until the first update.
     */
    private val mutableStateFlow = MutableStateFlow<ScreenRecordState>(ScreenRecordState.Release)

    private val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * Emitting a value equal to the current one is conflated and not redelivered.
     */
    suspend fun produceState(state: ScreenRecordState) = mutableStateFlow.emit(state)

    fun getState(): StateFlow<ScreenRecordState> = stateFlow

    fun isRecording(): Boolean = stateFlow.value.isAlive

}
