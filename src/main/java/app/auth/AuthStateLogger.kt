/*
 * Writes a debug log entry with the current Firebase user each time the auth state changes.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import timber.log.Timber

class AuthStateLogger : FirebaseAuth.AuthStateListener {
	override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
		Timber.d("firebase auth state change ${firebaseAuth.currentUser}")
	}
}
