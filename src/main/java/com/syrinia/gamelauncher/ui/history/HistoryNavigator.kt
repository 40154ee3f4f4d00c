/*
 * Lets the history UI ask for up navigation without depending on a fragment.
 */
package com.syrinia.gamelauncher.ui.history

interface HistoryNavigator {

    fun navigateUp()
}
