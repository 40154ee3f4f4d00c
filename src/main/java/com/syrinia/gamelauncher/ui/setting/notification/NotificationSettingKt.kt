/*
 * Builds the notification settings screen with Compose. The route collects the view model's state
 * and wraps the news and playing toggles in a check that app notifications are allowed at system
 * level. It also re-reads that system setting whenever the screen resumes. The stateless screen
 * always draws the news switch, and draws the two play-related switches only for logged-in users.
 * All three switch rows share one layout: a label with a switch, then a grey hint pulled up by
 * 4dp.
 */
@file:JvmName("NotificationSettingKt")

package com.syrinia.gamelauncher.ui.setting.notification

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.setting.general.SettingSwitch

@Composable
fun NotificationSettingRoute(
    navigator: NotificationSettingNavigator,
    model: NotificationSettingViewModel = hiltViewModel(),
) {
    // This value can be null. In that case the redirect below does nothing, so a tap on a guarded
    // switch while notifications are blocked has no effect.
    val activity = LocalContext.current.findActivity()
    // The state is collected only while the lifecycle is at least started. Each new state value
    // also rebuilds the guard below, because the guard is remembered with state as its key.
    val state by model.state.collectAsStateWithLifecycle()
    // Runs the given toggle, or sends the user to the system notification settings first
    val runIfNotificationAllowed: (() -> Unit) -> Unit = remember(state) {
        { action ->
            if (state.appNotificationEnabled) {
                // The guard reads appNotificationEnabled from the state it was built with. This is
                // why it has to be rebuilt whenever state changes.
                action()
            } else {
                // While notifications are blocked, the toggle itself never runs. The user is sent
                // to this app's system notification page instead, chosen by packageName.
                activity?.let {
                    it.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    )
                }
            }
        }
    }
    // The model reads the app-level setting again when this hook fires. A change made on the
    // system settings page then reaches state, updates the switches and rebuilds the guard.
    OnLifecycleResumed { model.refreshAppNotificationSetting() }
    // Only onToggleNews and onTogglePlayingNotification go through the guard.
    // onToggleNotifyPlaying calls the model directly, so that switch works even while system
    // notifications are off.
    NotificationSettingScreen(
        state = state,
        onNavigateUp = navigator::navigateUp,
        onToggleNews = { runIfNotificationAllowed(model::toggleNewsNotification) },
        onTogglePlayingNotification = { runIfNotificationAllowed(model::togglePlayingNotification) },
        onToggleNotifyPlaying = model::toggleNotifyPlaying,
    )
}

@Composable
fun NotificationSettingScreen(
    state: NotificationSettingViewState,
    onNavigateUp: () -> Unit,
    onToggleNews: () -> Unit,
    onTogglePlayingNotification: () -> Unit,
    onToggleNotifyPlaying: () -> Unit,
) {
    Scaffold(topBar = {
        CommonAppBar(
            title = stringResource(R.string.string_notification_setting),
            onNavigationClick = onNavigateUp
        )
    }) { innerPadding ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The shown value is the AND of the preference and the system flag. For example,
            // newsNotificationEnabled true with appNotificationEnabled false shows the switch as
            // off, and tapping it opens system settings.
            NewsSwitch(state.newsNotificationEnabled && state.appNotificationEnabled, onToggleNews)
            // When logged out, only the news row is shown, and the play-related toggles cannot be
            // reached from this screen.
            if (state.isUserLoggedIn) {
                PlayingNotificationSwitch(state.playingNotificationEnabled && state.appNotificationEnabled, onTogglePlayingNotification)
                // Unlike the two rows above, this switch shows its own flag as is, without the
                // system notification flag.
                NotifyPlayingSwitch(state.notifyPlayingEnabled, onToggleNotifyPlaying)
            }
        }
    }
}

/**
 * Draws the notify-playing row: its label and switch on one line, with a hint below. The minimum
 * height of 60dp keeps rows the same height when the text is short.
 */
@Composable
fun NotifyPlayingSwitch(enabled: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all width left after the spacer and switch, so the switch
            // stays at the right edge and long labels wrap.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.string_notify_other_playing),
                color = Color.White,
                style = OXOTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(8.dp))
            SettingSwitch(enabled, onToggle)
        }

        // The offset only moves where the hint is drawn. Layout still measures it at its unshifted
        // place, so the column height includes the full hint.
        Text(
            modifier = Modifier
                .offset(y = (-4).dp)
                .fillMaxWidth(),
            text = stringResource(R.string.string_notify_other_playing_hint),
            color = lightGrey,
            lineHeight = 1.2.em,
            style = OXOTheme.typography.body4
        )
    }
}


/**
 * Same layout as NotifyPlayingSwitch, with the playing notification label and hint. The caller
 * passes a value already combined with the system flag.
 */
@Composable
fun PlayingNotificationSwitch(enabled: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.string_playing_notification),
                color = Color.White,
                style = OXOTheme.typography.body2
                )
            Spacer(modifier = Modifier.width(8.dp))
            SettingSwitch(enabled, onToggle)
        }

        Text(
            modifier = Modifier
                .offset(y = (-4).dp)
                .fillMaxWidth(),
            text = stringResource(R.string.string_playing_notification_hint),
            color = lightGrey,
            lineHeight = 1.2.em,
            style = OXOTheme.typography.body4
        )
    }
}

@Preview
@Composable
fun PreviewNotificationSettingScreen() {
    OXOTheme {
        // Logged in so that all three switches render, each switched on.
        NotificationSettingScreen(NotificationSettingViewState(true, true, true, true, isUserLoggedIn = true), {}, {}, {}, {})
    }
}

/**
 * Draws the daily news row with the shared layout. It is internal, unlike the other two rows, so
 * it can only be used inside this module.
 */
@Composable
internal fun NewsSwitch(enabled: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.string_daily_news_notify),
                color = Color.White,
                style = OXOTheme.typography.body2
                )
            Spacer(modifier = Modifier.width(8.dp))
            SettingSwitch(enabled, onToggle)
        }

        Text(
            modifier = Modifier
                .offset(y = (-4).dp)
                .fillMaxWidth(),
            text = stringResource(R.string.string_daily_news_notify_hint),
            color = lightGrey,
            lineHeight = 1.2.em,
            style = OXOTheme.typography.body4
        )
    }
}
