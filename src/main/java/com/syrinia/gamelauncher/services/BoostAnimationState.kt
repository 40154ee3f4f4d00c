/*
 * Declares four singleton boost animation states: Initial, Boosting, Ending and Ended.
 */
package com.syrinia.gamelauncher.services

sealed class BoostAnimationState {
	data object Initial : BoostAnimationState()

	data object Boosting : BoostAnimationState()

	data object Ending : BoostAnimationState()

	data object Ended : BoostAnimationState()
}
