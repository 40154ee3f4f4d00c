/*
 * Keeps the app user's session in one StateFlow and moves it between Initializing, SignedIn,
 * Blocked and NotSignedIn as Firebase Auth, stored preferences and the profile store change. A
 * user counts as logged in only with a non-anonymous Firebase user and a non-empty
 * "user.sign_in.method" preference, so sign-in writes that key and logout and sign-out blank or
 * clear it. At start-up initUserState sets the first real state and initSessionState then loads
 * the profile and sends a SessionSignal event. Profile writes go through UserApi and are followed
 * by a fresh read that republishes SignedIn. Logout and a failed start-up fall back to a new
 * anonymous Firebase user, guarded by a mutex.
 */
package com.syrinia.gamelauncher.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.dropbox.android.external.store4.StoreRequest
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.bus.Analytics
import com.syrinia.core.di.FacebookSignIn
import com.syrinia.core.di.GoogleSignIn
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.utils.DeviceUtils
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.user.UserMeStore
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.gamelauncher.ui.login.LoginDelegate
import com.google.firebase.auth.FirebaseAuth
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.request.LoginRequest
import com.syrinia.gamelauncher.firebase.awaitCurrentUserNull
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Konkret [UserSession]. State via StateFlow, suspend function, [SessionSignal] untuk event.
 */
class UserSessionImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseAuth: FirebaseAuth,
    private val dispatchers: AppCoroutineDispatchers,
    private val userMeStore: UserMeStore,
    @UserPrefs private val userPrefs: SharedPreferences,
    @FacebookSignIn private val fbLoginDelegate: Lazy<LoginDelegate>,
    @GoogleSignIn private val googleLoginDelegate: Lazy<LoginDelegate>,
    private val workManager: WorkManager,
    private val userApi: UserApi,
    private val userPlayingApi: UserPlayingApi,
    private val appDatabase: AppDatabase
) : UserSession {
    /**
     * Serialises switchToAnonymousUser, so a caller that waited on the lock after a successful
     * switch finds the anonymous user already in place and returns early.
     */
    private val sessionLock = Mutex()
    /**
     * Stays Initializing until initUserState, switchToAnonymousUser or a sign-in flow sets a real
     * state.
     */
    private val userStateFlow =
        MutableStateFlow<UserState>(UserState.Initializing)

    override fun userStateFlow(): StateFlow<UserState> = userStateFlow

    /**
     * Initializing is dropped so collectors never read start-up as logged out; equal booleans can
     * repeat, because no distinct step follows the mapping.
     */
    override fun userLoggedInFlow() = userStateFlow
        .filterNot { it == UserState.Initializing }
        .mapLatest { it.isCredentialUser }

    override fun getCurrentUserId(): String? =
        firebaseAuth.uid

    override fun isMe(userId: String): Boolean {
        if (!isUserLoggedIn()) return false
        return firebaseAuth.uid?.let { it == userId } ?: true
    }

    override fun isUserLoggedIn(): Boolean {
        // A missing or anonymous Firebase user is not logged in, whatever the preferences hold.
        val loggedIn = firebaseAuth.currentUser?.let { !it.isAnonymous } ?: false
        if (!loggedIn) return false
        // Logout writes "" and SignOutFlow clears every preference; either way this read ends
        // empty and the user counts as logged out.
        val signInMethod = userPrefs.getString("user.sign_in.method", "")
        return !signInMethod.isNullOrEmpty()
    }

    override fun isUserAnonymous(): Boolean {
        return firebaseAuth.currentUser?.isAnonymous ?: false
    }

    override fun ensureUserLoggedIn() {
        // Throws IllegalStateException with this message when isUserLoggedIn is false.
        check(isUserLoggedIn()) { "User is not logged in" }
    }

    override suspend fun initUserState() {
        val loggedIn = isUserLoggedIn()
        if (!loggedIn) {
            Timber.w("initUserState - isUserLoggedIn false")
            switchToAnonymousUser()
            return
        }
        Timber.d("initUserState - loggedIn")
        val user = getCurrentUser()
        // Forces a server round trip for the token, capped at 5000 ms; a timeout gives null,
        // handled like a missing user.
        val idToken = withTimeoutOrNull(5000L) {
            firebaseAuth.currentUser?.getIdToken(true)?.await()
        }
        if (idToken == null) {
            Timber.w(Throwable("initUserState - idToken is null"))
        }
        Timber.i("initUserState - idToken signInProvider ${idToken?.signInProvider}")
        // A missing profile, a missing token or a token still issued by the anonymous provider all
        // mean the session cannot be trusted, so a fresh anonymous user replaces it.
        if (user == null || idToken == null || idToken.signInProvider == "anonymous") {
            Timber.w(Throwable("initUserState - currentUser $user, idToken $idToken"))
            switchToAnonymousUser()
            return
        }
        // A blocked profile still gets a state that carries it, so the UI can show who is blocked.
        if (user.isBlocked) {
            userStateFlow.value = UserState.Blocked(user)
        } else {
            userStateFlow.value = UserState.SignedIn(user)
        }
    }

    /**
     * Only sets analytics and sends a SessionSignal; userStateFlow is left as initUserState set
     * it.
     */
    override suspend fun initSessionState() {
        val fbUser = firebaseAuth.currentUser
        Timber.i("refreshSession, firebaseAuth uid ${fbUser?.uid}")
        val user: UserProfile? =
            if (!isUserLoggedIn()) {
                null
            } else {
                // Fresh-first read, so a failed network call still yields the cached profile when
                // one exists.
                refreshUserMe()
            }
        if (user != null) {
            Analytics.setUser(user.uid, user.createAt)
            SessionSignal.send(SessionState.SignInSuccess(user, false))
        } else {
            // Without a profile, analytics is keyed to the device id instead of a user uid.
            Analytics.setUser(DeviceUtils.getUniqueId(context))
            SessionSignal.send(SessionState.Idle)
        }
    }

    override suspend fun loginUser(
        user: UserProfile,
        isNewUser: Boolean
    ) {
        onSignInSuccess(user, isNewUser)
    }

    override fun observeUserMe(): Flow<UserProfile> {
        // Reads through the store's cache without forcing a refresh; responses without data, such
        // as loading or error, map to null and are dropped.
        return userMeStore.stream(StoreRequest.cached(Unit, false))
            .map { it.dataOrNull() }
            .filterNotNull()
    }

    /**
     * Passing false makes getCurrentUser try the network first and fall back to the store.
     */
    override suspend fun refreshUserMe(): UserProfile? = getCurrentUser(false)

    override suspend fun updateFcmToken(token: String) {
        Timber.d("Update fcm token")
        // Any Firebase user passes here, anonymous included, unlike the other update methods,
        // which need a logged-in user.
        if (firebaseAuth.currentUser == null) return
        userApi.updateProfile(
            request = UpdateProfileRequest(
                fcmToken = token
            )
        )
        // When the refresh returns null the state is left unchanged even though the server call
        // succeeded.
        refreshUserMe()?.let {
            userStateFlow.value = UserState.SignedIn(user = it)
        }
    }

    override suspend fun updateUserName(name: String) {
        if (!isUserLoggedIn()) return
        Timber.d("updateUserName $name")
        userApi.updateProfile(
            request = UpdateProfileRequest(
                displayName = name
            )
        )
        refreshUserMe()?.let {
            userStateFlow.value = UserState.SignedIn(user = it)
        }
    }

    override suspend fun updateUserAvatar(url: String) {
        if (!isUserLoggedIn()) return
        Timber.d("updateUserAvatar $url")
        userApi.updateProfile(
            request = UpdateProfileRequest(
                photoUrl = url
            )
        )
        refreshUserMe()?.let {
            userStateFlow.value = UserState.SignedIn(user = it)
        }
    }

    override suspend fun updateUserProfile(
        displayName: String?,
        photoUrl: String?,
        cover: String?,
        bio: String?
    ) {
        if (!isUserLoggedIn()) return
        // coroutineScope waits for both requests; if either throws, the other is cancelled, the
        // error propagates and the refresh below is skipped.
        coroutineScope {
            launch {
                if (cover != null) {
                    userApi.updateCover(
                        request = UpdateProfileRequest(coverUrl = cover)
                    )
                }
            }
            launch {
                // Sent even when all three fields are null, so a cover-only change still makes
                // this call.
                userApi.updateProfile(
                    request = UpdateProfileRequest(
                        displayName = displayName,
                        photoUrl = photoUrl,
                        bio = bio
                    )
                )
            }
        }
        refreshUserMe()?.let {
            userStateFlow.value = UserState.SignedIn(user = it)
        }
    }

    override suspend fun getCurrentUser(
        cacheFirst: Boolean
    ): UserProfile? =
        withContext(dispatchers.io) {
            val isLoggedIn = isUserLoggedIn()
            if (!isLoggedIn) return@withContext null
            Timber.d("getCurrentUser cacheFirst $cacheFirst")
            val userProfile = try {
                // cacheFirst true goes straight to get; false tries fresh and only calls get when
                // that returned null.
                if (cacheFirst) {
                    userMeStore.get()
                } else {
                    val freshUser = freshProfileOrNull()
                    freshUser ?: userMeStore.get()
                }
            } catch (e: Throwable) {
                // timeouts count as a failed load, plain cancellation is propagated
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // Any other failure, timeouts included, makes the load result null rather than an
                // exception.
                null
            }
            Timber.d("getCurrentUser $userProfile, cacheFirst $cacheFirst")
            return@withContext userProfile
        }

    /**
     * Returns null on failure so getCurrentUser can fall back to the store, using the same
     * cancellation rule.
     */
    private suspend fun freshProfileOrNull(): UserProfile? {
        return try {
            userMeStore.fresh()
        } catch (e: Throwable) {
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }
            null
        }
    }

    override suspend fun awaitUserSignedIn(
        includeAnonymous: Boolean
    ) {
        // StateFlow replays its current value, so this returns at once when the state already
        // qualifies; anonymous sessions count only when includeAnonymous is true.
        userStateFlow
            .mapNotNull { it as? UserState.SignedIn }
            .first { includeAnonymous || !it.isAnonymousUser }
    }

    /**
     * Logout runs stop playing, provider logout, local data deletion, preference reset, sync
     * cancellation and then the switch to an anonymous user, in that order.
     */
    override suspend fun logout(activity: FragmentActivity) {
        try {
            userPlayingApi.stopPlaying()
        } catch (ignored: Throwable) {
            // Cancellation of the caller is rethrown; any other failure, timeouts included, is
            // only logged so logout continues.
            if (ignored is CancellationException && ignored !is TimeoutCancellationException) throw ignored
            Timber.e(ignored)
        }
        // The null default sends a missing key to the else branch, as does the "" written at
        // logout.
        val strategy = userPrefs.getString("user.sign_in.method", null)
        when (strategy) {
            "FacebookSignIn" -> {
                fbLoginDelegate.get().logout(activity)
            }
            "GoogleSignIn" -> {
                googleLoginDelegate.get().logout(activity)
            }
            else -> {
                Timber.w("unknown sign-in method $strategy")
            }
        }
        // Both deletes share one try, so a failure on the channel table also skips the message
        // table.
        try {
            appDatabase.channelDao().deleteAll()
            appDatabase.messageDao().deleteAll()
        } catch (ignored: Throwable) {
            if (ignored is CancellationException && ignored !is TimeoutCancellationException) throw ignored
            Timber.e(ignored)
        }
        userMeStore.delete()
        userPrefs.edit {
            // Blanked rather than removed; isUserLoggedIn treats both the same.
            putString("user.sign_in.method", "")
            remove("play_history.sync.last")
            remove("user.prev_anonymous_id")
        }
        // Cancels the work queued under this unique name, which would otherwise keep running for
        // the old user.
        workManager.cancelUniqueWork("PLAY_HISTORY_SYNC")
        switchToAnonymousUser()
    }

    private suspend fun switchToAnonymousUser() {
        Timber.i("switchToAnonymousUser")
        sessionLock.withLock {
            val fbAuthUser = firebaseAuth.currentUser
            // Skips only when Firebase and the flow both already report an anonymous user; either
            // one alone still triggers a fresh sign-out.
            if (fbAuthUser != null &&
                fbAuthUser.isAnonymous &&
                userStateFlow.value.isAnonymousUser
            ) {
                Timber.i("already isAnonymousUser, uid ${firebaseAuth.currentUser?.uid}")
                return
            }
            try {
                Timber.i("start sign out")
                firebaseAuth.signOut()
                // A timeout after 3000 ms returns null and the anonymous sign-in still goes ahead.
                withTimeoutOrNull(3000L) {
                    // waits until FirebaseAuth reports the signed-out state
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val listener = object : FirebaseAuth.AuthStateListener {
                            override fun onAuthStateChanged(auth: FirebaseAuth) {
                                // Firebase also calls a listener once right after it is added, so
                                // an already-null user resumes at once; the isActive check keeps a
                                // timed-out continuation from being resumed.
                                if (auth.currentUser == null) {
                                    auth.removeAuthStateListener(this)
                                    if (continuation.isActive) continuation.resume(Unit)
                                }
                            }
                        }
                        firebaseAuth.addAuthStateListener(listener)
                        // On timeout the listener is removed, so it does not stay registered on
                        // FirebaseAuth.
                        continuation.invokeOnCancellation { firebaseAuth.removeAuthStateListener(listener) }
                    }
                }
                Timber.i("after sign out, check auth ${firebaseAuth.currentUser}")
                // Observers see NotSignedIn while the anonymous sign-in is in flight.
                userStateFlow.value = UserState.NotSignedIn()
                Timber.i("start signInAnonymously")
                val result = firebaseAuth.signInAnonymously().await()
                val fbUser = result.user
                // A result without a uid is thrown so the catch below records it as NotSignedIn
                // with that error.
                val uid = fbUser?.uid ?: throw Throwable("Can't get anonymous uid")
                Timber.i("signed-in anonymously $uid")
                with(PreferenceHelper) {
                    // Logout removes this key, so it holds the uid of the last anonymous session
                    // only.
                    userPrefs.set("user.prev_anonymous_id", uid)
                }
                userStateFlow.value = UserState.SignedIn(
                    user = UserProfile(uid = uid),
                    true
                )
            } catch (e: Throwable) {
                Timber.e(e, "Failed to sign-in anonymously")
                userStateFlow.value = UserState.NotSignedIn(error = e)
            }
        }
        // Sent after the lock is released on every path, including the early return and a failed
        // anonymous sign-in.
        SessionSignal.offer(SessionState.SignOutSuccess)
    }

    val userState: StateFlow<UserState> = userStateFlow
    val userMe: Flow<UserProfile?> get() = observeUserMe()

    val isCredentialUser: Flow<Boolean> =
        userStateFlow.map { it.isCredentialUser }

    /**
     * Forwards only SignedIn states; each collection subscribes to userStateFlow anew.
     */
    val signedInFlow: Flow<UserState.SignedIn> =
        SignedInFlow(userStateFlow)

    val isSignedIn: Boolean get() = userStateFlow.value is UserState.SignedIn
    val uid: String? get() = userStateFlow.value.userId

    /**
     * Sets any state directly, with none of the Firebase or preference checks used elsewhere.
     */
    fun setUserState(state: UserState) {
        userStateFlow.value = state
    }

    suspend fun awaitAuthState() {
        AuthStateWaiter()()
    }

    /**
     * Judges only the state held now; it is not refreshed first.
     */
    suspend fun isCurrentUserCredentialUser(): Boolean =
        CredentialUserCheck()(userStateFlow.value)

    /**
     * Requests the token without forcing a refresh; null when there is no Firebase user.
     */
    suspend fun getIdTokenResult(): GetTokenResult? =
        IdTokenFetcher().fetch()

    suspend fun onSignInSuccess(user: UserProfile, isNewUser: Boolean) {
        SignInFlow(user, isNewUser)()
    }

    suspend fun signOut() {
        // Sign-out goes to Firebase first; the credential check still sees the old state, because
        // NotSignedIn is only set inside SignOutFlow.
        firebaseAuth.signOut()
        val credentialUser = isCurrentUserCredentialUser()
        SignOutFlow(credentialUser)()
    }

    suspend fun deleteAccount() {
        // If the server call throws, SignOutFlow never runs and the local session stays as it was.
        userApi.deleteAccount()
        SignOutFlow(true)()
    }

    suspend fun updateProfile(displayName: String, photoUrl: String, bio: String) {
        // Unlike updateUserProfile, this neither refreshes the profile nor republishes the state.
        ProfileUpdater(displayName, photoUrl, bio)()
    }
    suspend fun updateCover(coverUrl: String) { CoverUpdater(coverUrl)() }

    // ── helpers kecil ───────────────────────────────────────────────────────

    private class SignedInCollector(
        private val downstream: FlowCollector<UserState.SignedIn>
    ) : FlowCollector<UserState> {
        override suspend fun emit(value: UserState) {
            // Non-SignedIn states are dropped without reaching the downstream collector.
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
            // Failures here are swallowed so the state still becomes NotSignedIn and SignOutSuccess
            // is still sent, even if prefs or the store cannot be cleared.
            try {
                withContext(Dispatchers.IO) {
                    // Clears every user preference, the sign-in method included, so isUserLoggedIn
                    // returns false afterwards.
                    userPrefs.edit().clear().apply()
                }
            } catch (e: Exception) {
            }

            try {
                userMeStore.delete()
            } catch (e: Exception) {
            }

            // Unlike logout, no anonymous user is created here; the state stays NotSignedIn.
            userStateFlow.value = UserState.NotSignedIn()
            SessionSignal.offer(SessionState.SignOutSuccess)
        }
    }

    private inner class AuthStateWaiter {
        suspend operator fun invoke() {
            firebaseAuth.awaitCurrentUserNull()
        }
    }

    private inner class CredentialUserCheck {
        suspend operator fun invoke(userState: UserState): Boolean {
            return userState.isCredentialUser
        }
    }

    private inner class IdTokenFetcher {
        suspend fun fetch(): GetTokenResult? {
            val user = firebaseAuth.currentUser ?: return null
            val task = user.getIdToken(false) ?: return null
            return task.await()
        }
    }

    private inner class SignInFlow(
        private val profile: UserProfile,
        private val isNewUser: Boolean
    ) {
        suspend operator fun invoke() {
            // The current FCM token is sent with the login request, so the server has it from the
            // first call.
            val fcmToken = FirebaseMessaging.getInstance().token.await()

            // The login call is wrapped in retry with maxAttempts = 3; an error that escapes retry
            // ends the flow before the sign-in method is stored.
            val loginEnvelope = retry(maxAttempts = 3) {
                userApi.login(
                    LoginRequest(
                        uid = profile.uid,
                        displayName = profile.displayName,
                        email = profile.email,
                        signIn = profile.signIn,
                        fcmToken = fcmToken
                    )
                )
            }
            Timber.i("loginUser $loginEnvelope")

            // Storing the method, together with a non-anonymous Firebase user, is what makes
            // isUserLoggedIn true from here on.
            with(PreferenceHelper) { userPrefs.set("user.sign_in.method", profile.signIn) }
            // The state is published from this fresh profile, not from the profile passed in; if
            // the fetch throws, neither state nor signal is updated.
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
            // Only the cover field is set; the state is not refreshed afterwards.
            userApi.updateCover(UpdateProfileRequest(coverUrl = coverUrl))
        }
    }
}
