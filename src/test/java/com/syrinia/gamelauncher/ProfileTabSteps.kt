package com.syrinia.gamelauncher

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.profile.ProfileFragment
import org.robolectric.Shadows.shadowOf

/** Starts the app past onboarding and opens the guest's Profile tab (over the tabs); gives the activity and the tab. */
fun guestProfileTab(): Pair<MainActivity, ProfileFragment> {
    startApp()
    val app = ApplicationProvider.getApplicationContext<App>()
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
    val main = setUpMain().get()
    awaitFrames { main.viewModel.isGuest() }
    return main to profileTab(main)
}

/** Selects the Profile tab on [main]'s bottom navigation; gives the tab once its view is there. */
fun profileTab(main: MainActivity): ProfileFragment {
    main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profile
    fun tab() = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
    awaitFrames { tab()?.view != null }
    return tab()!!
}

/** [guestProfileTab], then its "Sign in": the login screen signs in with the device's Google account, ann@example.com. */
fun signedInProfileTab(): Pair<MainActivity, ProfileFragment> {
    shadowOf(AccountManager.get(ApplicationProvider.getApplicationContext())).addAccount(Account("ann@example.com", "com.google"))
    val (main, tab) = guestProfileTab()
    tab.requireView().requireViewById<View>(R.id.actionButton).performClick()
    val controller = buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    val login = controller.get()
    login.requireViewById<View>(R.id.btnGoogleLogin).performClick()
    awaitFrames { login.isFinishing && main.userSession.isUserLoggedIn() }
    // Its window goes as Android's would once it has finished (nothing here destroys an activity by itself).
    controller.destroy()
    return main to tab
}
