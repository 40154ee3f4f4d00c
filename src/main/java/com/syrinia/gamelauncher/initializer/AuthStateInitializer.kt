/*
 * Keeps the analytics user type and local per-user data in step with session changes. init starts
 * two collectors in the process-wide scope: one passes each SessionState from SessionSignal to
 * handleAuthStateChange, the other recomputes the user type whenever the premium state flow emits.
 * Sign-in schedules play history sync, connects billing and tags the user VIP or LOGIN. Sign-out
 * clears the messaging token, the cached profile, the sign-in prefs and the sync workers, then
 * recomputes the user type. Each call to init launches another pair of collectors.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.user.UserMeStore
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AuthStateInitializer @Inject constructor(
    @ProcessLifetime val processScope: CoroutineScope,
    private val syncHelper: SyncHelper,
    @UserPrefs private val userPrefs: SharedPreferences,
    private val userMeStore: UserMeStore,
    private val workManager: WorkManager,
    private val userSession: UserSession,
    private val subscriptionManager: SubscriptionManager,
    private val billingDealer: BillingDealer,
) : AppInitializer {

    override fun init(application: Application) {
        // The handler only logs. An exception that escapes a collector still ends that coroutine,
        // so no later events reach it.
        val exceptionHandler = CoroutineExceptionHandler { ctx, ex ->
            Timber.e(ex, "error collect auth state on $ctx")
        }
        processScope.launch(exceptionHandler) {
            SessionSignal.channel().collect {
                handleAuthStateChange(it)
            }
        }
        // Refresh user type khi có thay đổi premium state
        processScope.launch(exceptionHandler) {
            subscriptionManager.observePremiumState().collect {
                refreshUserType()
            }
        }
    }

    private suspend fun handleAuthStateChange(authState: SessionState) {
        Timber.i("handleAuthStateChange $authState")
        when (authState) {
            is SessionState.SignInSuccess -> {
                Analytics.logLoginOk()
                // schedulePlayHistorySync is not wrapped, so its exception would end the session
                // collector. The other steps are isolated by runCatching. If refreshPremiumState
                // fails, the user type is not set for this sign-in.
                syncHelper.schedulePlayHistorySync(); runCatching { billingDealer.connect() }; runCatching {
                    subscriptionManager.refreshPremiumState()
                    val isUserVip = subscriptionManager.hasPremiumAccess()
                    // A stored "user.prev_anonymous_id" is sent in place of the current user id.
                    // refreshUserType repeats this lookup.
                    val userId = userPrefs.getString(
                        "user.prev_anonymous_id", null,
                    ) ?: userSession.getCurrentUserId()
                    if (isUserVip) {
                        Analytics.setUserType(AnalyticsBus.UserTypeValue.VIP, userId)
                    } else {
                        Analytics.setUserType(AnalyticsBus.UserTypeValue.LOGIN, userId)
                    }
                }
            }

            is SessionState.Idle -> {
                refreshUserType()
            }

            is SessionState.SignOutSuccess -> {
                Timber.i("delete user me cache")
                // await suspends until the token deletion finishes, so the later steps run after
                // it. A failure there is swallowed.
                runCatching { FirebaseMessaging.getInstance().deleteToken().await() }
                runCatching { userMeStore.delete() }
                // The sign-in method is overwritten with an empty string, not removed. The
                // last-sync key is removed outright.
                userPrefs.edit {
                    putString("user.sign_in.method", "")
                    remove("play_history.sync.last")
                }
                Timber.i("cancel workers")
                with(workManager) {
                    // These names must match the unique work names used when the work was
                    // enqueued. Otherwise nothing is cancelled.
                    cancelUniqueWork("PLAY_HISTORY_SYNC")
                    cancelUniqueWork("SyncYoutubeVideoWorker")
                }
                // Runs before refreshUserType, so any premium check there reads the refreshed
                // state.
                runCatching { subscriptionManager.refreshPremiumState() }
                runCatching { billingDealer.disconnect() }
                refreshUserType()
            }

            else -> {
                // Session states other than these three are only logged.
                Timber.i("do nothing for state $authState")
            }
        }
    }

    /**
     * Reads the current session and premium state without suspending or refreshing it. Logged in
     * with premium access gives VIP, logged in without it gives LOGIN, and not logged in gives
     * VISITOR.
     */
    fun refreshUserType() {
        val isUserLoggedIn = userSession.isUserLoggedIn()
        val userId = userPrefs.getString(
            "user.prev_anonymous_id", null,
        ) ?: userSession.getCurrentUserId()
        Timber.i("refreshUserType isUserLoggedIn $isUserLoggedIn, $userId")
        if (isUserLoggedIn) {
            if (subscriptionManager.hasPremiumAccess()) {
                Analytics.setUserType(AnalyticsBus.UserTypeValue.VIP, userId)
            } else {
                Analytics.setUserType(AnalyticsBus.UserTypeValue.LOGIN, userId)
            }
        } else {
            Analytics.setUserType(AnalyticsBus.UserTypeValue.VISITOR, userId)
        }
    }

}
