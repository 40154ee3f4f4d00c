package com.syrinia.gamelauncher.session

import android.content.SharedPreferences
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.LoginRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.user.UserMeStore
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.firebase.awaitCurrentUserNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Konkret [UserSession]. State via StateFlow, suspend function, [SessionSignal] untuk event.
 */
class UserSessionImpl @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val userMeStore: UserMeStore,
    private val userApi: UserApi,
    @UserPrefs private val userPrefs: SharedPreferences
) : UserSession {

    /**
     * Starts as Loading until sign-in, sign-out or setUserState replaces it.
     */
    private val userStateFlow = MutableStateFlow<UserState>(UserState.Loading)

    override val userState: StateFlow<UserState> = userStateFlow
    override val userMe: StateFlow<UserProfile?> = userMeStore.profile

    override val isCredentialUser: Flow<Boolean> =
        userStateFlow.map { it.isCredentialUser() }

    override val signedInFlow: Flow<UserState.SignedIn> =
        SignedInFlow(userStateFlow)

    override val isSignedIn: Boolean get() = userStateFlow.value.isSignedIn
    override val uid: String? get() = userStateFlow.value.uid

    override fun setUserState(state: UserState) {
        // This sets the state directly and sends no SessionSignal.
        userStateFlow.value = state
    }

    // Menunggu state SignedIn; tanpa allowNonCredential hanya user kredensial yang diterima.
    override suspend fun awaitUserSignedIn(allowNonCredential: Boolean): UserState.SignedIn =
        signedInFlow.first { allowNonCredential || it.isCredentialUser() }

    override suspend fun awaitAuthState() {
        AuthStateWaiter()()
    }

    override suspend fun isCurrentUserCredentialUser(): Boolean =
        CredentialUserCheck()(userStateFlow.value)

    override suspend fun getIdTokenResult(): GetTokenResult? =
        IdTokenFetcher().fetch()

    override suspend fun onSignInSuccess(user: UserProfile, isNewUser: Boolean) {
        SignInFlow(user, isNewUser)()
    }

    override suspend fun signOut() {
        // Sign-out goes to Firebase first; the credential check still sees the old state, because
        // SignedOut is only set inside SignOutFlow.
        firebaseAuth.signOut()
        val credentialUser = isCurrentUserCredentialUser()
        SignOutFlow(credentialUser)()
    }

    override suspend fun deleteAccount() {
        userApi.deleteAccount()
        // Always reported as a credential user. If the API call throws, no local sign-out happens
        // and the state is kept.
        SignOutFlow(true)()
    }

    override suspend fun updateProfile(displayName: String, photoUrl: String, bio: String) {
        ProfileUpdater(displayName, photoUrl, bio)()
    }
    override suspend fun updateCover(coverUrl: String) { CoverUpdater(coverUrl)() }

    // ── helpers kecil ───────────────────────────────────────────────────────

    private class SignedInCollector(
        private val downstream: FlowCollector<UserState.SignedIn>
    ) : FlowCollector<UserState> {
        override suspend fun emit(value: UserState) {
            // Every non-SignedIn state is dropped. The upstream StateFlow never completes, so
            // collection only ends on cancellation.
            if (value is UserState.SignedIn) downstream.emit(value)
        }
    }

    private class SignedInFlow(
        private val upstream: Flow<UserState>
    ) : Flow<UserState.SignedIn> {
        override suspend fun collect(collector: FlowCollector<UserState.SignedIn>) {
            upstream.collect(SignedInCollector(collector))
        }
    }

    private inner class SignOutFlow(
        private val credentialUser: Boolean
    ) {
        suspend operator fun invoke() {
            // Failures here are swallowed so the state still becomes SignedOut and SignOutDone is
            // still sent, even if prefs or the store cannot be cleared.
            try {
                withContext(Dispatchers.IO) {
                    userPrefs.edit().clear().apply()
                }
            } catch (e: Exception) {
            }

            try {
                userMeStore.onSignOut()
            } catch (e: Exception) {
            }

            userStateFlow.value = UserState.SignedOut
            SessionSignal.offer(SessionState.SignOutDone(credentialUser))
        }
    }

    private inner class AuthStateWaiter {
        suspend operator fun invoke() {
            firebaseAuth.awaitCurrentUserNull()
        }
    }

    private inner class CredentialUserCheck {
        suspend operator fun invoke(userState: UserState): Boolean {
            return userState.isCredentialUser()
        }
    }

    private inner class IdTokenFetcher {
        suspend fun fetch(): GetTokenResult? {
            val user = firebaseAuth.currentUser ?: return null
            // With false, a cached token is reused and is only refreshed once it has expired.
            // Returns null without a signed-in user.
            val task = user.getIdToken(false) ?: return null
            return task.await()
        }
    }

    private inner class SignInFlow(
        private val profile: UserProfile,
        private val isNewUser: Boolean
    ) {
        suspend operator fun invoke() {
            // The FCM token is fetched once, outside retry, so a token failure ends sign-in before
            // any login call is made.
            val fcmToken = FirebaseMessaging.getInstance().token.await()

            // Only the login request is retried, up to 3 attempts in total.
            val loginEnvelope = retry(maxAttempts = 3) {
                userApi.login(
                    LoginRequest(
                        firebaseUid = profile.uid,
                        displayName = profile.displayName,
                        email = profile.email,
                        authMethod = profile.signIn,
                        fcmToken = fcmToken
                    )
                )
            }
            Timber.i("loginUser $loginEnvelope")

            // The order matters: the method is saved and the profile reloaded before SignedIn is
            // set, and the signal comes last, so listeners already see the new state.
            PreferenceHelper.set(userPrefs, "user.sign_in.method", profile.signIn)
            val freshProfile = userMeStore.fresh()
            userStateFlow.value = UserState.SignedIn(freshProfile)
            SessionSignal.offer(SessionState.SignInSuccess(freshProfile, isNewUser))
        }
    }

    private inner class ProfileUpdater(
        private val displayName: String,
        private val photoUrl: String,
        private val bio: String
    ) {
        suspend operator fun invoke() {
            userApi.updateProfile(UpdateProfileRequest(displayName, photoUrl, bio = bio))
        }
    }

    private inner class CoverUpdater(
        private val coverUrl: String
    ) {
        suspend operator fun invoke() {
            userApi.updateCover(UpdateProfileRequest(coverUrl = coverUrl))
        }
    }
}
