/*
 * Logs any uncaught failure from the logout coroutine and publishes SignOutFailed with that
 * throwable for session observers.
 */
package com.syrinia.gamelauncher.ui.login

import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal object LogoutExceptionHandler : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    Timber.e(throwable, "error logout")
    SessionSignal.offer(SessionState.SignOutFailed(throwable))
})
