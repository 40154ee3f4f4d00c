/*
 * Renders the general settings page and connects it to the view model and navigator.
 * GeneralSettingRoute collects the view model state in a lifecycle-aware way and reads the
 * usage-access state. It passes both into the stateless GeneralSettingScreen as a state snapshot
 * plus callbacks. The screen lays out rows for news notifications, background detection and forum
 * language, plus privacy options when the state asks for them. A local permissionOngoing flag is
 * mirrored into the view model by a LaunchedEffect whenever it changes.
 */
package com.syrinia.gamelauncher.ui.setting.general

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.rememberOverlayPermissionState
import com.syrinia.core.compose.ui.rememberUsageAccessState
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import timber.log.Timber

/**
 * The stateful entry point, which gets its view model from Hilt unless the caller passes one.
 */
@Composable
fun GeneralSettingRoute(
    navigator: GeneralSettingNavigator,
    model: GeneralSettingViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates reach the screen
    // then.
    val stateWithLifecycle = model.state.collectAsStateWithLifecycle()
    // Each emission recomposes this function, and the toggle lambda below captures this snapshot's
    // keepBackgroundDetecting value.
    val state = stateWithLifecycle.value
    val hasUsageAccess = rememberUsageAccessState()
    val hasOverlayAccess = rememberOverlayPermissionState()
    // Kept across recompositions by remember, but it is reset to false when the composition is
    // recreated.
    var permissionOngoing by remember {
        mutableStateOf(false)
    }

    // Keyed on the flag, so the effect reruns on each change and also runs once with false on
    // first composition.
    LaunchedEffect(permissionOngoing) {
        Timber.d("set permissionSettingOngoing $permissionOngoing")
        model.setPermissionOngoing(permissionOngoing)
    }

    // Most callbacks pass straight through. Background detection checks access first: with
    // detection off and access missing, a tap sets the flag, opens usage-access settings and still
    // calls toggleBackgroundDetect. With detection already on, a tap only toggles.
    GeneralSettingScreen(
        state = state,
        onNewsNotificationToggle = model::toggleNewsNotification,
        onBackgroundDetectToggle = {
            // Detection reads usage stats: turning it on without usage access asks for that access.
            if (!state.keepBackgroundDetecting && !hasUsageAccess.isGranted) {
                // Setting the flag before leaving for system settings makes the effect above
                // forward true to the view model.
                permissionOngoing = true
                navigator.openUsageAccess()
            }
            model.toggleBackgroundDetect()
        },
        onForumLanguageClick = navigator::goForumLanguageFilter,
        onNavigateUp = navigator::onNavigateUp,
        onPrivacyOptionsClick = navigator::openGDPRMessage
    )
}


/**
 * The stateless layout. Every callback defaults to a no-op, so it can be called with only a state.
 */
@Composable
fun GeneralSettingScreen(
    state: GeneralSettingViewState,
    onClick: () -> Unit = {},
    onNewsNotificationToggle: () -> Unit = {},
    onBackgroundDetectToggle: () -> Unit = {},
    onForumLanguageClick: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onPrivacyOptionsClick: () -> Unit = {}
) {
    // The scaffold's content padding is applied to the column, so the rows start below the app
    // bar.
    Scaffold(topBar = {
        CommonAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.string_general_setting),
            onNavigationClick = onNavigateUp
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Switches show the checked value from state and only report taps, so a switch moves
            // only after the view model emits a new state.
            NewsSwitch(state.newsNotificationEnabled, onNewsNotificationToggle)
            BackgroundDetectSwitch(
                checked = state.keepBackgroundDetecting,
                onClick = onBackgroundDetectToggle
            )
            // An empty displayLanguages string is shown as the all-languages label inside
            // ForumLanguage.
            ForumLanguage(state.displayLanguages, onForumLanguageClick)
            // The ad-consent privacy options entry, shown only where the consent manager requires one.
            if (state.showConsentOption) PrivacyOptions(onPrivacyOptionsClick)
        }
    }
}

@Preview
@Composable
fun PreviewGeneralSetting() {
    OXOThemeWithBackground {
    }
}

/**
 * The new Boolean from onCheckedChange is ignored and onClick is called instead, so the caller's
 * checked value alone decides the position. Both track alphas are 1f, so the purple and grey
 * tracks draw at full opacity.
 */
@Composable
internal fun SettingSwitch(
    checked: Boolean,
    onClick: () -> Unit
) {
    Switch(
        checked = checked,
        onCheckedChange = { onClick() },
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = themePurple,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = lightGrey,
            uncheckedTrackAlpha = 1f,
        )
    )
}
/**
 * Uses heightIn rather than a fixed 60dp, so the row grows to fit the wrapped description under
 * the title.
 */
@Composable
private fun BackgroundDetectSwitch(
    checked: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 20.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted title takes all width left over, keeping the switch at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.background_detect_hint_title),
                color = Color.White,
                style = OXOTheme.typography.body2
            )
            Spacer(Modifier.width(8.dp))
            SettingSwitch(checked, onClick)
        }

        // The negative offset draws the description 4dp closer to the title. Offset does not
        // change measurement, so the column height stays the same.
        Text(
            modifier = Modifier
                .offset(y = (-4).dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.background_detect_hint_description),
            color = lightGrey,
            lineHeight = 1.2.em,
            style = OXOTheme.typography.body4
        )
    }
}

/**
 * The whole row is clickable and leads to the language filter. It shows the current selection and
 * an arrow on the right.
 */
@Composable
private fun ForumLanguage(
    forumLanguages: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(id = R.string.string_forum_language),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        // Keeps at least 32dp between the label and the value when SpaceBetween has no spare room.
        Spacer(Modifier.width(32.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val language =
                forumLanguages.ifEmpty { stringResource(id = R.string.all_languages) }
            // With fill set to false, the text takes at most the remaining width but may be
            // narrower. The arrow then sits right after it, and a long language list is cut to one
            // line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f, false),
                text = language,
                color = lightGrey,
                style = OXOTheme.typography.body3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.width(8.dp))
            // Decorative icon with no content description. Color.Unspecified keeps the drawable's
            // own colours.
            Icon(
                painterResource(R.drawable.ic_arrow_right),
                null,
                tint = Color.Unspecified,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * A single clickable label row with no value or arrow.
 */
@Composable
private fun PrivacyOptions(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.string_privacy_options),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
    }
}

/**
 * Same layout as the background row, but with a fixed 60dp height and no description.
 */
@Composable
private fun NewsSwitch(
    newsNotificationEnabled: Boolean,
    onNewsNotificationToggle: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.string_daily_news_notify),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        Spacer(Modifier.width(8.dp))
        SettingSwitch(newsNotificationEnabled, onNewsNotificationToggle)
    }
}
