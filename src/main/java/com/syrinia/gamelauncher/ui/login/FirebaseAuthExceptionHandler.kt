/*
 * Logs any uncaught failure from the Firebase sign-in coroutine and publishes SignInFail with that
 * throwable, so session observers learn the attempt failed.
 */
package com.syrinia.gamelauncher.ui.login

import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal object FirebaseAuthExceptionHandler : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    Timber.e(throwable, "error firebaseAuthWithGoogle")
    SessionSignal.offer(SessionState.SignInFail(throwable))
})
