/*
 * Suspends the caller until this auth instance has no signed-in user. It returns at once if the
 * user is already signed out. Otherwise it waits on an auth-state listener that removes itself
 * when the user signs out.
 */
package com.syrinia.gamelauncher.firebase

import com.syrinia.core.extension.resumeIfActive
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun FirebaseAuth.awaitCurrentUserNull() {
    suspendCancellableCoroutine<Unit> { continuation ->
        if (currentUser == null) {
            continuation.resumeIfActive(Unit)
        } else {
            val listener = object : FirebaseAuth.AuthStateListener {
                override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
                    if (firebaseAuth.currentUser == null) {
                        // Removing the listener before resuming keeps later auth changes from
                        // reaching a finished continuation.
                        firebaseAuth.removeAuthStateListener(this)
                        continuation.resumeIfActive(Unit)
                    }
                }
            }
            addAuthStateListener(listener)
            // If the waiting coroutine is cancelled, the listener is detached so it does not stay
            // registered on the auth instance.
            continuation.invokeOnCancellation { removeAuthStateListener(listener) }
        }
    }
}
