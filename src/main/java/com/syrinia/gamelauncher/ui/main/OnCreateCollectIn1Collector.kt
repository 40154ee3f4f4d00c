/*
 * Each emitted value, true or false, runs the activity's ad initializer with its application.
 */
package com.syrinia.gamelauncher.ui.main

import kotlinx.coroutines.flow.FlowCollector

class OnCreateCollectIn1Collector(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.adInitializer.init(activity.application)
    }
}
