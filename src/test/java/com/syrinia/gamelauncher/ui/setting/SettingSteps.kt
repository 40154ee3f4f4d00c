package com.syrinia.gamelauncher.ui.setting

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.profile.ProfileFragment

/** The settings hub, from the Profile tab's Setting row. */
fun openSettings(main: MainActivity, tab: ProfileFragment) {
    tab.requireView().requireViewById<View>(R.id.actionSetting).performClick()
    awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingsFragment }
}

/** The screen opened last over the tabs, where a finger lands. */
private fun top(main: MainActivity) = { listOfNotNull(main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view) }

/** The composable showing [text] (a clickable one if [clickable]) on the screen opened last. */
fun shown(main: MainActivity, text: String, clickable: Boolean = false): SemanticsNode =
    node(top(main)) {
        (!clickable || SemanticsActions.OnClick in it.config) && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

/** Taps the entry showing [text] on the screen opened last. */
fun tapEntry(main: MainActivity, text: String) {
    shown(main, text, clickable = true).config[SemanticsActions.OnClick].action!!()
}

/** Flips the switch on the row titled [title] of the screen opened last. */
fun flipSwitch(main: MainActivity, title: String) {
    val row = shown(main, title).boundsInWindow
    node(top(main)) {
        SemanticsProperties.ToggleableState in it.config && it.boundsInWindow.center.y in row.top..row.bottom
    }.config[SemanticsActions.OnClick].action!!()
}
