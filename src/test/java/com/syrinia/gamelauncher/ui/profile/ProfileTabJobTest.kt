package com.syrinia.gamelauncher.ui.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.forum.cache.UserModule
import com.syrinia.gamelauncher.session.UserManagerImpl
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 13 (own profile tab): the tab shows the signed-in user's profile from the user store; a new user is sent to
 * the editor once (becomeOldUser clears the flag on the account); the ad-free hint shows until it has been seen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileTabJobTest {
    @Test
    fun signedInNewUserSeesTheirProfileOnceAsNew() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("profile-${System.nanoTime()}", null))
            .await().user!!.uid
        val firestore = FirebaseFirestore.getInstance()
        // The account as the login stored it.
        firestore.collection("users").document(uid)
            .set(mapOf("uid" to uid, "displayName" to "Ann", "signIn" to "GoogleSignIn", "isNewUser" to true)).await()

        val dispatchers = AppModule().provideCoroutineDispatchers()
        val users = UserModule()
        val userMeStore = users.provideUserMeStore(users.provideUserMeStoreImpl(context,
            { users.provideUserMeJsonAdapter(SerializeModule.provideMoshi()) }, auth, firestore, dispatchers))
        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val userManager = UserManagerImpl(firestore, auth, dispatchers, userMeStore, MainScope(), prefs, { unused() }, { unused() },
            answering { _, _ -> MutableStateFlow(com.syrinia.core_repo.user.UserState.Initializing) })
        val appPrefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(appPrefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "1",
            DatabaseModule().provideDatabase(context).tipDao(), context.resources, context, SharedPreferencesSettings(appPrefs))
        val model = ProfileViewModel(userManager, appConfig)
        val states = mutableListOf<UserState>()
        model.userState.observeForever { states += it }
        var hints = 0
        model.adFreeHint.observeForever { hints++ }

        userManager.initUserState()
        awaitMain { states.lastOrNull() is UserState.SignedIn }
        val user = (states.last() as UserState.SignedIn).user
        assertEquals("Ann" to true, user.displayName to user.isNewUser)

        // The fragment opens the editor for a new user, then:
        model.becomeOldUser()
        awaitMain { (states.last() as? UserState.SignedIn)?.user?.isNewUser == false }
        assertFalse(firestore.collection("users").document(uid).get().await().getBoolean("isNewUser")!!)

        model.checkAdFreeHintDisplayPolicy()
        appConfig.recordDisplayedAdFreeHint()
        model.checkAdFreeHintDisplayPolicy()
        awaitMain { true }
        assertEquals(1, hints)
    }
}
