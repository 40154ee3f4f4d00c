/*
 * Shows or hides the badge on the bottom navigation's chat item to match each emitted Boolean.
 */
package com.syrinia.gamelauncher.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.flow.FlowCollector

class OnCreateCollectIn2Collector(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The binding must be set whenever a value arrives, or the non-null assertion throws.
        val navView: BottomNavigationView = activity.binding!!.mainContent.navigation
        navView.setBadge(R.id.chat, value)
    }
}
