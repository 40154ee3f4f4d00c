/*
 * Each emission, whatever its value, first checks notification permission and then loads
 * announcements, so repeated emissions repeat both steps.
 */
package com.syrinia.gamelauncher.ui.main

import kotlinx.coroutines.flow.FlowCollector

class OnCreateCollectIn3Collector(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Check notification permission
        activity.notificationHelper.checkNotificationPermission(activity)

        // Load announcements
        activity.viewModel.loadAnnouncements()
    }
}
