package com.syrinia.gamelauncher.ui.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.login.flow.FacebookSignInCoroutine
import app.login.flow.GoogleCredentialSignInLambda
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.game.GameRepoImpl
import com.syrinia.core_repo.game.GameStoreModule
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserModule
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.session.UserSessionImpl_Factory
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.format.DateTimeFormatter
import stubs.backend.Backend

/**
 * Job 9 (sign in with Google): the Google ID token signs in to Firebase and reports AuthSuccess; LoginActivity hands
 * that to LoginViewModel.loginUser, which logs the user in to the backend with the push token, signs the session in
 * with the fresh profile, reports SignInSuccess (the activity then finishes) and refreshes the user's OXO Play games
 * from the server into the launcher. Job 10 (sign in with Facebook): the
 * Facebook access token signs in to Firebase the same way, as a Facebook account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInJobTest {
    @Test
    fun googleTokenSignsTheUserInAndLoadsTheirOXOPlayGames() = runBlocking {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val google = GoogleLogin(context, auth)
        GoogleCredentialSignInLambda(google, GoogleAuthProvider.getCredential("google-id-token-${System.nanoTime()}", null))()
        val authSuccess = SessionSignal.channel().value as SessionState.AuthSuccess
        val uid = auth.uid!!
        assertEquals(uid, authSuccess.userProfile.uid)
        assertEquals("GoogleSignIn", authSuccess.userProfile.signIn)
        // The account already owns an OXO Play game on the server.
        api<UserApi>(uid).addGameToUserAccount("oxo.example.jump")

        val stored = mutableListOf<Any?>()
        val appStore = answering<AppStore> { name, args ->
            when (name) {
                "deleteAppsByCategory" -> stored.add("delete ${args[0]}").let { Unit }
                "insertAppsToDb" -> (args[0] as List<*>).also { stored.addAll(it) }.map { 0L }
                else -> null
            }
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val users = UserModule()
        val userMeStore = users.provideUserMeStore(users.provideUserMeStoreImpl(context,
            { users.provideUserMeJsonAdapter(SerializeModule.provideMoshi()) }, api(uid)))
        val session = UserSessionImpl_Factory.newInstance(context, auth, dispatchers, userMeStore,
            AppModule().provideUserPreferences(context), { FacebookLogin(context, auth) }, { google },
            WorkManager.getInstance(context), api(uid), unused(), DatabaseModule().provideDatabase(context))
        val gameStore = GameStoreModule.provideGameStore(context, api(uid), SerializeModule.provideMoshi(), appStore)
        val gameRepo = GameRepoImpl(appStore, api(uid), gameStore, session, DateTimeFormatter.ISO_DATE, api(uid),
            dispatchers, unused(), unused())
        val model = LoginViewModel_Factory.newInstance(dispatchers, session, gameRepo, GameInfoToAppMapper(), appStore)

        model.loginUser(authSuccess.userProfile, authSuccess.isNewUser)
        awaitMain { model.sessionState.value is SessionState.SignInSuccess && stored.size == 2 }
        val profile = api<UserApi>(uid).getUserMe()
        assertEquals(FirebaseMessaging.getInstance().token.await() to "GoogleSignIn", profile.fcmToken to profile.signIn)
        assertEquals(SessionState.SignInSuccess(profile, authSuccess.isNewUser), model.sessionState.value)
        assertEquals(UserState.SignedIn(profile), session.userStateFlow().value)
        assertTrue(session.isUserLoggedIn())
        assertEquals("delete OXO_PLAY", stored[0])
        assertEquals("oxo.example.jump" to "OXO_PLAY", (stored[1] as App).let { it.pkgName to it.category })
    }

    @Test
    fun facebookTokenSignsInAsAFacebookAccount() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val token = AccessToken("fb-token-${System.nanoTime()}", "app", "fb-user", null, null, null, null, null, null, null)
        FacebookSignInCoroutine(token, FacebookLogin(context, auth))
        val authSuccess = SessionSignal.channel().value as SessionState.AuthSuccess
        assertEquals(auth.uid, authSuccess.userProfile.uid)
        assertEquals("FacebookSignIn", authSuccess.userProfile.signIn)
    }
}
