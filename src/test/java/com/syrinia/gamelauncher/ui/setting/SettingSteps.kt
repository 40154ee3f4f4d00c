package com.syrinia.gamelauncher.ui.setting

import androidx.compose.ui.semantics.SemanticsProperties
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.settingsIcon
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

/** The settings hub, from the Profile tab's settings icon, its first opening's ad-free hint put off. */
fun openSettings(main: MainActivity, tab: UserProfileFragment) {
    settingsIcon(tab).tap()
    awaitFrames { onTop(main) is SettingsFragment }
    // The hub's first opening shows its ad-free hint over it, which the user puts off.
    tapText(main, main.getString(R.string.string_later))
}

/** Flips the switch on the row titled [title] of the screen opened last. */
fun flipSwitch(main: MainActivity, title: String) {
    val row = shown(main, title).boundsInWindow
    node(screen(main)) { SemanticsProperties.ToggleableState in it.config && it.boundsInWindow.center.y in row.top..row.bottom }.tap()
}
