/*
 * Initializes the default FirebaseApp, logs the current user's id and anonymous flag through
 * Timber, then registers an AuthStateLogger to log later auth state changes.
 */
package com.syrinia.gamelauncher.initializer.early

import android.app.Application

import app.auth.AuthStateLogger

import com.syrinia.core.initializer.EarlyInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import timber.log.Timber

class FirebaseInitializer @Inject constructor() : EarlyInitializer {
    override fun init(application: Application) {
        // This has to come before the Firebase.auth reads below; with no signed-in user,
        // currentUser is null and both log lines print null.
        FirebaseApp.initializeApp(application)
        Timber.d("FirebaseInitializer user id ${Firebase.auth.currentUser?.uid}")
        Timber.d("FirebaseInitializer isAnonymous ${Firebase.auth.currentUser?.isAnonymous}")
        Firebase.auth.addAuthStateListener(AuthStateLogger())
    }
}
