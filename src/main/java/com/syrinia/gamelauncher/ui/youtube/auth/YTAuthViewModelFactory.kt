/*
 * Builds the auth view model by passing the activity's injected authenticator to its injected
 * factory, whatever class is requested.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YTAuthViewModelFactory(
	private val activity: YTAuthActivity,
) : ViewModelProvider.Factory {
	/**
	 * The cast is unchecked and holds only when YTAuthViewModel is requested.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return activity.vmFactory.createVM(activity.ytAuthenticator) as T
	}
}
