/*
 * Routes the header's edit-profile and login actions through the activity context.
 */
package com.syrinia.gamelauncher.ui.profile

import android.content.Context
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import timber.log.Timber

class ProfileNavigatorImpl @Inject constructor(
    @ActivityContext private val context: Context
) : ProfileNavigator {

    /**
     * Requires the activity context to implement MainViewCallback; otherwise the cast throws
     * ClassCastException.
     */
    override fun goEditProfile(userProfile: UserProfile) {
        Timber.d("goEditProfile")
        (context as MainViewCallback).onProfileEdit(userProfile)
    }

    override fun goLogin() {
        Timber.d("goLogin")
        // Starting from an activity context means no new-task flag is needed on the login intent.
        context.startActivity(LoginActivity.getStartIntent(context))
    }

}
