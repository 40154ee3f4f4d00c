/*
 * Supplies the booster state list that BoosterViewModel publishes on creation.
 */
package com.syrinia.gamelauncher.ui.booster

import com.syrinia.gamelauncher.model.launch.BoosterState

interface StatusUseCase {
    val boosterStateList: List<BoosterState>
}
