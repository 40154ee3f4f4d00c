package com.syrinia.gamelauncher.ui.profile

import com.syrinia.gamelauncher.session.model.UserProfile

/**
 * Navigation actions the profile header triggers, implemented against the host activity.
 */
interface ProfileNavigator {
    /*** Open the profile through event callback ***/
    fun goEditProfile(userProfile: UserProfile)

    /*** Function to launch login activity ***/
    fun goLogin()
}
