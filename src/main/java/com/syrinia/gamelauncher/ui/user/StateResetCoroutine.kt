/*
 * Sets the view model's state to SwitchActionFunction(15) applied to the setState lambda's
 * receiver, cast to UserProfileViewState.
 */
package com.syrinia.gamelauncher.ui.user

import app.ui.mappers.SwitchActionFunction

class StateResetCoroutine(private val model : UserProfileViewModel) {
    suspend operator fun invoke(){
        model.setState { SwitchActionFunction(15)(this) as UserProfileViewState }
    }

}
