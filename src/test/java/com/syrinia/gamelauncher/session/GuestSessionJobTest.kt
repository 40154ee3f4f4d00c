package com.syrinia.gamelauncher.session

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.chat.channel.ChannelEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.di.ApiModule
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.di.module.TaskModule
import com.syrinia.gamelauncher.ui.login.FacebookLogin
import com.syrinia.gamelauncher.ui.login.GoogleLogin
import okhttp3.OkHttpClient
import org.junit.After
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Jobs 11 (guest session) and 12 (sign out): with nobody signed in the session signs in anonymously and is a guest;
 * logging out a signed-in user clears its sign-in and chat cache and leaves a fresh guest session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuestSessionJobTest {
    @After fun close() = closeActivities()
    @Test
    fun guestSignInThenSignOutOfAnAccountLeavesANewGuest() = runBlocking {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Built as the Dagger component builds it (the component itself does not compile yet); the API client sends
        // the current Firebase user's token "uid:<uid>" as ApiHeaderInterceptor does.
        val auth = AppModule().provideFirebaseAuth().apply { signOut() }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { auth.uid?.let { header("Authorization", "uid:$it") } }.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(context.getString(R.string.api_host)).client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(SerializeModule.provideMoshi())).build()
        val userApi = ApiModule().provideUserApi(retrofit)
        val users = UserModule()
        val userMeStore = users.provideUserMeStore(users.provideUserMeStoreImpl(context,
            { users.provideUserMeJsonAdapter(SerializeModule.provideMoshi()) }, userApi))
        val prefs = AppModule().provideUserPreferences(context)
        val db = DatabaseModule().provideDatabase(context)
        val session = UserSessionImpl_Factory.newInstance(context, auth, AppModule().provideCoroutineDispatchers(),
            userMeStore, prefs, { FacebookLogin(context, auth) }, { GoogleLogin(context, auth) },
            TaskModule().provideWorkManager(context), userApi, ApiModule().provideUserPlayingApi(retrofit), db)

        session.initUserState()
        val guest = session.userStateFlow().value as UserState.SignedIn
        assertTrue(guest.isAnonymous && session.isUserAnonymous() && !session.isUserLoggedIn())
        assertEquals(guest.user.uid, session.getCurrentUserId())
        assertEquals(guest.user.uid, prefs.getString("user.prev_anonymous_id", null))
        assertFalse(session.userLoggedInFlow().first())

        // An account sign-in as the login flow makes it: a Google Firebase user, then the session's login.
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null)).await().user!!.uid
        session.loginUser(UserProfile(uid = uid, signIn = "GoogleSignIn"), false)
        assertTrue(session.isUserLoggedIn() && session.userLoggedInFlow().first())
        db.channelDao().insert(ChannelEntity(id = "c1", unreadCount = 1, members = listOf(uid)))

        val activity = buildActivity(FragmentActivity::class.java).setup().get()
        session.logout(activity)
        val after = session.userStateFlow().value as UserState.SignedIn
        assertTrue(after.isAnonymous && session.isUserAnonymous() && !session.isUserLoggedIn())
        assertNotEquals(uid, after.user.uid)
        assertEquals(after.user.uid, session.getCurrentUserId())
        assertEquals("", prefs.getString("user.sign_in.method", null))
        assertTrue(db.channelDao().getChannels().isEmpty())
    }
}
