package com.syrinia.gamelauncher.ui.user

import androidx.lifecycle.viewModelScope
import app.profile.actions.ProfileStateReducer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Handles any exceptions that may occur while refreshing the profile content in the user profile view model.
 * Logs the exception and updates the view state.
 */
class RefreshProfileExceptionHandler(private val viewModel: UserProfileViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Called only for exceptions left uncaught by coroutines that carry this handler in their
     * context.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Timber.e(exception)
        // handleException is not a suspend function, so the state change is launched in
        // viewModelScope rather than applied here.
        viewModel.launchSetState(viewModel.viewModelScope, ProfileStateReducer);
    }
}
