/*
 * Maps each MainViewState to a scan-ready flag and forwards it downstream; ScanReadyFlow collects
 * its source through this collector.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.FlowCollector

class ScanReadyCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<MainViewState> {
    override suspend fun emit(value: MainViewState) {
        // Emits true only when initialScanned holds and showOnboarding is false, so a finished
        // scan while onboarding is still showing emits false.
        downstream.emit(value.initialScanned && value.showOnboarding == false)
    }
}
