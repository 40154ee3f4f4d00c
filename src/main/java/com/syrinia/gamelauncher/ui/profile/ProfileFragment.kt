/*
 * Builds the profile tab: it wires each menu row in the layout to a click handler and shows or
 * hides rows according to the user's sign-in state and whether the device language has a forum.
 * Settings, privacy and about clicks go to the host activity through MainViewCallback, which
 * onAttach captures before any view exists. The view model's userState drives row visibility and
 * the header rendering, and can open profile editing for a new user. Each onResume asks the view
 * model to decide whether to show the ad-free hint, and the hint dialog is shown when adFreeHint
 * emits.
 */
package com.syrinia.gamelauncher.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.model.setting.SettingItemType
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment
import com.syrinia.gamelauncher.utils.TimeUtils
import com.syrinia.gamelauncher.utils.extension.showConfirmDialog
import com.syrinia.widget.FontTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements AdFreeHintDialogFragment.Callback, so the hint dialog's go-ad-free action comes back
 * here as goAdFree.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile), AdFreeHintDialogFragment.Callback {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var userSession: UserSession

    private val profileViewModel by viewModels<ProfileViewModel>()

    /**
     * Assigned in onAttach, so it is set before onViewCreated installs any handler that uses it.
     */
    private lateinit var viewCallback: MainViewCallback

    /*** Setting menu action ***/
    private fun onSettingClick(view: View) {
        // The settings, privacy and about rows all make this same host callback and differ only in
        // the SettingItemType they pass.
        viewCallback.onSettingClick(SettingItemType.Setting)
    }

    /*** Privacy menu action ***/
    private fun onPrivacyClick(view: View) {
        viewCallback.onSettingClick(SettingItemType.Privacy)
    }

    /*** About menu action ***/
    private fun onAboutClick(view: View) {
        viewCallback.onSettingClick(SettingItemType.About)
    }

    /*** Sign out menu action ***/
    private fun onSignOutClick(view: View) {
        activity?.showConfirmDialog(R.string.string_sign_out_hint) {
            // launchWhenResumed runs the logout block only while the view lifecycle is at least
            // RESUMED, and cancels it if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed { userSession.logout(requireActivity()) }
        }
    }

    /*** Post profile menu action ***/
    private fun onPostProfileClick(view: View) {
        // Opens in parentFragmentManager, the manager that holds this fragment, not in this
        // fragment's child manager.
        PostProfileFragment.launch(parentFragmentManager)
    }

    /*** AdFree menu action ***/
    private fun onAdFreeClick(view: View) {
        Timber.i("actionAdFree click")
        startActivity(Intent(requireContext(), AdFreeActivity::class.java))
        Analytics.logClickVipEntrance()
    }

    // Ad free hint dialog on click action
    override fun goAdFree() {
        Timber.i("actionAdFree click by hint")
        // Does the same as onAdFreeClick, but logs a different Timber message so the two entry
        // points can be told apart.
        startActivity(Intent(requireContext(), AdFreeActivity::class.java))
        Analytics.logClickVipEntrance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MainViewCallback.
        viewCallback = context as MainViewCallback
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from AdFreeActivity or another screen checks the
        // hint policy again.
        profileViewModel.checkAdFreeHintDisplayPolicy()
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting
        view.requireViewById<ProfileSettingView>(R.id.actionSetting)
            .setOnClickListener(this::onSettingClick)

        // Privacy policy
        view.requireViewById<ProfileSettingView>(R.id.actionPrivacyPolicy)
            .setOnClickListener(this::onPrivacyClick)

        // About, with the app version shown as its subtitle
        view.requireViewById<ProfileSettingView>(R.id.actionAbout)
            .setOnClickListener(this::onAboutClick)
        // The About row's subtitle is a fixed string literal set here; it is not read from package
        // info.
        view.requireViewById<ProfileSettingView>(R.id.actionAbout)
            .requireViewById<FontTextView>(R.id.settingSubTitle).text = "v1.6.1.28"

        // Logout
        view.requireViewById<ProfileSettingView>(R.id.actionLogout)
            .setOnClickListener(this::onSignOutClick)

        /*** Begin forum menu logic ***/

        // Hide forum related functions if the language is not supported
        val iso3Language = TimeUtils.getDateTimeLocale(requireContext()).isO3Language
        // Forum (community) languages are matched against the locale's three-letter ISO 639-2 code, not the
        // two-letter one.
        val isForumLanguageSupported = appConfig.communityLanguages().contains(iso3Language)

        // Show the post profile menu and the header's action button and info only for supported languages
        view.requireViewById<ProfileSettingView>(R.id.actionPostProfile)
            .isVisible = isForumLanguageSupported
        // The observer below never changes the visibility of the header's action button or info
        // container, so this language check decides it for every user state.
        view.requireViewById<ProfileHeaderView>(R.id.profileHeader)
            .requireViewById<View>(R.id.actionButton).isVisible = isForumLanguageSupported
        view.requireViewById<ProfileHeaderView>(R.id.profileHeader)
            .requireViewById<View>(R.id.infoContainer).isVisible = isForumLanguageSupported

        // Post profile menu action
        view.requireViewById<ProfileSettingView>(R.id.actionPostProfile)
            .setOnClickListener(this::onPostProfileClick)

        /*** End forum menu logic ***/

        // Ads Free
        view.requireViewById<ProfileSettingView>(R.id.actionAdFree)
            .setOnClickListener(this::onAdFreeClick)

        // Show/Hide post profile menu by supported language after user state update
        profileViewModel.userState.observe(viewLifecycleOwner) { userState ->
            Timber.d(" $userState")

            // This overrides the language-only visibility set earlier. For example, with a
            // supported language and UserState.Blocked the row is hidden, because only SignedIn
            // shows it.
            view.requireViewById<View>(R.id.actionPostProfile).isVisible =
                userState is UserState.SignedIn && isForumLanguageSupported
            // The logout row is hidden only for NotSignedIn, so it stays visible for both SignedIn
            // and Blocked users.
            view.requireViewById<View>(R.id.actionLogout).isGone =
                userState is UserState.NotSignedIn
            view.requireViewById<ProfileHeaderView>(R.id.profileHeader).handleUserStateChange(userState)

            // A new signed-in user is sent straight to profile editing through the host, and
            // becomeOldUser is called right after.
            if (userState is UserState.SignedIn && userState.user.isNewUser) {
                viewCallback.onProfileEdit(userState.user)
                profileViewModel.becomeOldUser()
            }
        }

        // Bring up the AdFree promotion.
        profileViewModel.adFreeHint.observe(viewLifecycleOwner) {
            // Shown with childFragmentManager, so this fragment is the dialog's parent.
            AdFreeHintDialogFragment.show(childFragmentManager)
            Analytics.logShowAdFreeTip()
        }
    }

}
