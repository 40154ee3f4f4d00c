/*
 * Logs each exception it receives through Timber, then schedules a state update on the model's
 * viewModelScope that clears isLoading, so a failed job does not leave the community screen
 * loading.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

// Custom exception handler
class CommunityExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: CommunityViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.e(exception)
    model.launchSetState(model.viewModelScope) { copy(isLoading = false) }
  }
}
