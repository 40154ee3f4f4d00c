/*
 * Sets the view model's state to StateUpdateLambda(11) applied to the setState lambda's receiver,
 * cast to UserProfileViewState.
 */
package com.syrinia.gamelauncher.ui.user

import app.callbacks2.StateUpdateLambda

class StateUpdateCoroutine(private val model : UserProfileViewModel) {
    suspend operator fun invoke(){
        model.setState { StateUpdateLambda(11)(this) as UserProfileViewState }
    }
}
