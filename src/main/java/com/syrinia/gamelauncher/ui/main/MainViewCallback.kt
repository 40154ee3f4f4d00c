/*
 * Declares callbacks for switching between the forum, home, profile and screen-recorder views, and
 * for handling a setting click or a profile edit.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.model.setting.SettingItemType

interface MainViewCallback {
    fun switchToForum()

    fun switchToHome()

    fun switchToProfile()

    fun switchToScreenRecorder()

    fun onSettingClick(type: SettingItemType)

    fun onProfileEdit(userProfile: UserProfile)
}
