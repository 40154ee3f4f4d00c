/*
 * Defines the navigation callbacks the all cuts screen needs, which cover back navigation only.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

interface AllCutsNavigator {

    fun onNavigateUp()
}
