/*
 * Makes any element open the language setting through the given navigator when tapped, without
 * visual press feedback.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.navigateToLanguageSettingOnClick(navigator: ForumNavigator) = composed {
    clickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = null
    ) {
        navigator.navigateToLanguageSetting()
    }
}
