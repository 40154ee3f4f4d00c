/*
 * Groups an Int icon, a name, and a state text with its color string, all immutable.
 */
package com.syrinia.gamelauncher.model.launch

data class BoosterState(
    val icon: Int,
    val name: String,
    val state: String,
    val stateColor: String
)
