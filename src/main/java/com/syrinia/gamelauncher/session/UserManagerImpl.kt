/*
 * Keeps one signed-in/blocked/signed-out state for the launcher and keeps it in step with the
 * shared UserSession, Firebase Auth, the Firestore users collection and the UserMeStore profile
 * cache. Login stores the sign-in method in preferences, then writes the users/<uid> record
 * through saveLogin, then publishes SignedIn and a SessionSignal. Logout reads that stored method
 * to pick the Facebook or Google delegate before it clears the cache, the preference and the
 * state. Each profile edit writes Firestore first, then rereads the profile past the cache and
 * republishes it.
 */
package com.syrinia.gamelauncher.session

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.di.FacebookSignIn
import com.syrinia.core.di.GoogleSignIn
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core.extension.toUTCMillis
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState as SessionUserState
import com.syrinia.gamelauncher.forum.cache.UserMeStore
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.login.LoginDelegate
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Several writers set userState: the init collector, initUserState, loginUser, logout and the
 * three update methods. Nothing orders them, so whichever writes last is what observers see.
 */
@ExperimentalCoroutinesApi
class UserManagerImpl @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val dispatchers: AppCoroutineDispatchers,
    private val userMeStore : UserMeStore,
    @ProcessLifetime private val processScope: CoroutineScope,
    @UserPrefs private val userPrefs: SharedPreferences,
    @FacebookSignIn  private val fbLoginDelegate: Lazy<LoginDelegate>,
    @GoogleSignIn private val googleLoginDelegate: Lazy<LoginDelegate>,
    userSession: UserSession
) : UserManager {
    /**
     * Stays NotSignedIn until the session flow or initUserState moves it.
     */
    private val userState : MutableStateFlow<UserState> = MutableStateFlow(UserState.NotSignedIn)

    init {
        // The app starts, signs in and signs out through UserSession; this state follows it: an
        // account user is signed in (or blocked) here too, a guest or a signed-out user is not. An
        // account user newly signed in gets its users/<uid> document written as loginUser writes it
        // (the sign-in method stays UserSession's), so the profile editor's updates find it.
        processScope.launch {
            // For Initializing, return@collect ends that emission before the assignment, so the
            // previous state is kept.
            userSession.userStateFlow().collect { state ->
                val profile = { user: com.syrinia.core_repo.user.UserProfile ->
                    with(user) { UserProfile(uid, displayName, email, signIn, photoUrl.orEmpty(), isBlocked = isBlocked) }
                }
                // The uid is taken before the state is overwritten, so saveLogin runs only for a
                // newly signed-in uid. For example, repeated SignedIn(a) writes nothing; a change
                // from a to b writes b; Blocked(a) followed by SignedIn(a) writes a, because
                // Blocked gives a null uid here.
                val signedInUid = (userState.value as? UserState.SignedIn)?.user?.uid
                userState.value = when (state) {
                    is SessionUserState.Initializing -> return@collect
                    is SessionUserState.SignedIn ->
                        if (state.isAnonymous) UserState.NotSignedIn else UserState.SignedIn(profile(state.user))
                    is SessionUserState.Blocked -> UserState.Blocked(profile(state.user))
                    is SessionUserState.NotSignedIn -> UserState.NotSignedIn
                }
                (userState.value as? UserState.SignedIn)?.user?.takeIf { it.uid != signedInUid }
                    ?.let { processScope.launch { saveLogin(it) } }
            }
        }
    }

    /**
     * A StateFlow keeps only the latest value and skips a value equal to the current one.
     */
    override fun userStateFlow(): StateFlow<UserState> {
        return userState
    }

    /**
     * cacheFirst picks the cache (get) or a forced reload (fresh). Any exception becomes null, so
     * callers see a failed read and a missing user the same way.
     */
    override suspend fun getCurrentUser(cacheFirst: Boolean): UserProfile? {
        return withContext(dispatchers.io) {
            val user = runCatching {
                if (cacheFirst)
                    userMeStore.get()
                else
                    userMeStore.fresh()
            }.getOrNull()
            Timber.d("getCurrentUser $user")
            return@withContext user
        }
    }

    /**
     * An empty uid returns null before any document reference is built. A document that doesn't
     * exist maps to null, while a failed read throws to the caller.
     */
    override suspend fun getUser(uid: String): UserProfile? {
        if (uid.isEmpty()) {
            return null
        }
        val userDoc = firestore.collection(COLLECTION_USERS).document(uid).get().await()
        return userDoc?.toObject(UserProfile::class.java)
    }

    /**
     * With a Firebase user, the profile loads in processScope and this returns before the state is
     * set. Without one, NotSignedIn is set right away. A null profile also gives NotSignedIn.
     */
    override suspend fun initUserState() {
        if (isUserLoggedIn()) {
            processScope.launch {
                val user = getCurrentUser()
                if (user == null) {
                    userState.value = UserState.NotSignedIn
                } else {
                    if (user.isBlocked) {
                        userState.value = UserState.Blocked(user)
                    } else {
                        userState.value = UserState.SignedIn(user)
                    }
                }
            }
        } else {
            userState.value = UserState.NotSignedIn
        }
    }

    /**
     * Only checks Firebase Auth's current user, which an anonymous account also has.
     */
    override fun isUserLoggedIn(): Boolean {
        return auth.currentUser != null
    }

    /**
     * The key and value stored here are the ones logout matches on, such as "FacebookSignIn" or
     * "GoogleSignIn".
     */
    override suspend fun loginUser(user: UserProfile) {
        userPrefs.set("user.sign_in.method", user.signIn)
        val signInUser = saveLogin(user)
        userState.value = UserState.SignedIn(signInUser)
        // SessionState carries the API's profile; the signed-in user's fields are passed on.
        SessionSignal.offer(SessionState.SignInSuccess(with(signInUser) {
            com.syrinia.core_repo.user.UserProfile(uid, displayName, email, signIn)
        }, signInUser.isNewUser))
    }

    /** Writes [user]'s sign-in to its users/<uid> document (created on the first one); gives the signed-in profile. */
    private suspend fun saveLogin(user: UserProfile): UserProfile =
        withContext(dispatchers.io) {
            // Read once, so on create lastLoginAt and createAt hold the same millis.
            val currentTime = LocalDateTime.now().toUTCMillis()
            // Reads the profile bypassing the cache, then the users/<uid> document itself. A failed
            // document read writes nothing, so only a missing record reaches the create branch,
            // which writes the whole document.
            val oldUser = getCurrentUser(false)
                ?: runCatching { getUser(user.uid) }.getOrElse { return@withContext user }
            // For an existing record only signIn and lastLoginAt change. The returned profile is
            // the stored one with the new signIn, so a displayName or email in the argument is not
            // used.
            val signInUser = if (oldUser != null) {
                firestore.collection(COLLECTION_USERS).document(user.uid)
                    .update(mapOf("signIn" to user.signIn, "lastLoginAt" to currentTime))
                    .await()
                oldUser.copy(signIn = user.signIn)
            } else {
                val userData = hashMapOf(
                    "uid" to user.uid,
                    "displayName" to user.displayName,
                    "email" to user.email,
                    "isNewUser" to user.isNewUser,
                    "signIn" to user.signIn,
                    "lastLoginAt" to currentTime,
                    "createAt" to currentTime
                )
                // set replaces the whole document. The map has no photoUrl, so a new record starts
                // without one.
                firestore.collection(COLLECTION_USERS).document(user.uid).set(userData).await()
                user.copy(signIn = user.signIn)
            }
            Timber.d("loginUser $signInUser")
            // Refreshes the cache so later cache-first reads see this login. loginUser sets the
            // state from signInUser, not from this result.
            userMeStore.fresh()
            signInUser
        }

    /**
     * Firebase is signed out before the provider delegate runs. A null or unknown stored method
     * only logs a warning, and the steps after it still run.
     */
    override suspend fun logout(activity: FragmentActivity) {
        auth.signOut()
        val signInMethod = userPrefs.getString("user.sign_in.method", null)

        when (signInMethod) {
            "FacebookSignIn" -> fbLoginDelegate.get().logout(activity)
            "GoogleSignIn" -> googleLoginDelegate.get().logout(activity)
            else -> {
                Timber.w("unknown sign-in method $signInMethod")
            }
        }
        userMeStore.delete()
        // Clearing the method means a repeated logout takes the warning branch.
        userPrefs.set("user.sign_in.method", "")
        userState.value = UserState.NotSignedIn
        // The signal is sent only after the cache, preference and state are cleared.
        SessionSignal.offer(SessionState.SignOutSuccess)
    }

    /**
     * Does nothing without a Firebase user. If the fresh reread gives null, the old state stays.
     */
    override suspend fun setNotNewUser() {
        Timber.d("setNotNewUser")
        val uid = auth.currentUser?.uid ?: return
        firestore.collection(COLLECTION_USERS)
            .document(uid)
            .update(mapOf("isNewUser" to false))
            .await()

        val signedInUser = getCurrentUser(false)
        if (signedInUser != null) {
            userState.value = UserState.SignedIn(signedInUser)
        }
    }

    /**
     * Uses the same update-then-reread order as setNotNewUser, on the io dispatcher.
     */
    override suspend fun updateUserAvatar(url: String) {
        withContext(dispatchers.io) {
            Timber.d("updateUserAvatar $url")
            val uid = auth.currentUser?.uid ?: return@withContext
            firestore.collection(COLLECTION_USERS)
                .document(uid)
                .update(mapOf("photoUrl" to url))
                .await()

            val signedInUser = getCurrentUser(false)
            if (signedInUser != null) {
                userState.value = UserState.SignedIn(signedInUser)
            }
        }
    }

    override suspend fun updateUserName(name: String) {
        withContext(dispatchers.io) {
            val firUser = auth.currentUser ?: return@withContext
            // Compares against Firebase Auth's name, not the Firestore record, so an equal Auth
            // name skips both writes.
            if (firUser.displayName == name)
                return@withContext

            val updateProfileTask = firUser.updateProfile(
                UserProfileChangeRequest.Builder()
                    .setDisplayName(name).build()
            )
            // Auth is updated first. If it throws, the Firestore write and the state refresh don't
            // happen.
            updateProfileTask.await()

            firestore.collection(COLLECTION_USERS)
                .document(firUser.uid)
                .update(mapOf("displayName" to name))
                .await()

            val signedInUser = getCurrentUser(false)
            if (signedInUser != null) {
                userState.value = UserState.SignedIn(signedInUser)
            }
        }
    }

    companion object {
        /**
         * Every users/<uid> read and write in this class uses this collection name.
         */
        const val COLLECTION_USERS = "users"
    }

}
