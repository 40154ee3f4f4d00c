/*
 * Declares two payload-free booster events as singleton data objects.
 */
package com.syrinia.gamelauncher.ui.booster

sealed class BoosterEvent {
    data object AppNotInstalled : BoosterEvent()
    data object SkipBooster : BoosterEvent()
}
