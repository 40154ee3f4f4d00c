/*
 * The two possible results of a game install: success or error.
 */
package com.syrinia.gamelauncher.ui.oxo_play

sealed class OXOPlayEvent {

    object InstallGameSuccess : OXOPlayEvent()
    object InstallGameError : OXOPlayEvent()
}
