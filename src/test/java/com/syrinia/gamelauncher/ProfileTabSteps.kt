package com.syrinia.gamelauncher

import android.accounts.Account
import android.accounts.AccountManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import org.robolectric.Shadows.shadowOf

/** Starts the app past onboarding and opens the guest's Profile tab (over the tabs); gives the activity and the tab. */
fun guestProfileTab(): Pair<MainActivity, UserProfileFragment> {
    startApp()
    val app = ApplicationProvider.getApplicationContext<App>()
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
    val main = setUpMain().get()
    awaitFrames { main.viewModel.isGuest() }
    return main to profileTab(main)
}

/** Selects the Profile tab on [main]'s bottom navigation; gives the tab (the profile made with no arguments) once shown. */
fun profileTab(main: MainActivity): UserProfileFragment {
    main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profile
    fun tab() = main.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().firstOrNull { it.arguments == null }
    awaitFrames { tab()?.view != null }
    return tab()!!
}

/**
 * [guestProfileTab], then its sign-in block's "Sign in": the login screen signs in with the device's Google account,
 * ann@example.com. Returns once the tab shows that account's own profile as the app has loaded it (the app's sign-in
 * work, its login to the server and the session, is done by then), so what a test gives afterwards is not overwritten.
 */
fun signedInProfileTab(): Pair<MainActivity, UserProfileFragment> {
    shadowOf(AccountManager.get(ApplicationProvider.getApplicationContext())).addAccount(Account("ann@example.com", "com.google"))
    val (main, tab) = guestProfileTab()
    clickText(main.getString(R.string.string_sign_in), tab.requireView())
    val controller = buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    val login = controller.get()
    login.requireViewById<android.view.View>(R.id.btnGoogleLogin).performClick()
    awaitFrames { login.isFinishing && main.userSession.isUserLoggedIn() }
    // Its window goes as Android's would once it has finished (nothing here destroys an activity by itself).
    controller.destroy()
    awaitFrames { tab.viewModel.state.value.userProfile?.uid == FirebaseAuth.getInstance().uid }
    return main to tab
}

/** The tab's settings icon: the one button of its top bar, beside the bar's title. */
fun settingsIcon(tab: UserProfileFragment): SemanticsNode {
    val title = tab.getString(R.string.player_profile)
    awaitFrames { composeNodes(tab.requireView()).any { it.text == title } }
    return generateSequence(composeNodes(tab.requireView()).first { it.text == title }) { it.parent }
        .first { bar -> bar.all().any { SemanticsActions.OnClick in it.config } }.all().first { SemanticsActions.OnClick in it.config }
}
