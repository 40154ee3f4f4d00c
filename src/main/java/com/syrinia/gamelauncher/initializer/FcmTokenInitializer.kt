/*
 * Syncs the FCM token in the background at startup for a logged-in user; if no user is logged in,
 * it does nothing.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import com.syrinia.core.di.ProcessLifetime
import app.callbacks2.syncFcmToken
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FcmTokenInitializer @Inject constructor(
    @ProcessLifetime private val processScope: CoroutineScope,
    private val userSession: com.syrinia.core_repo.user.UserSession,
) : AppInitializer {

    /**
     * Logs any failure from the token sync that reaches this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    override fun init(application: Application) {
        // The check runs only once, at init, so a later login does not trigger a sync from here.
        if (!userSession.isUserLoggedIn()) return

        processScope.launch(exceptionHandler) {
            syncFcmToken(userSession)
        }
    }
}
