/*
 * Builds the settings screen in Compose, using two `SettingsScreen` overloads. The view-model
 * overload handles the event queue and the ad-free hint, reads the view model's state and passes
 * it to the stateless overload. The stateless overload draws a scrollable list of rows, each of
 * which opens a destination through the navigator. Sign-out goes through a confirmation dialog
 * whose Yes button closes the dialog and then calls the logout callback. When the view model
 * reports logout success, the screen navigates up, and while the state reports loading a dimmed
 * spinner overlay is drawn over the list.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.AdFreeDialog

/**
 * Uses the EMPTY navigator and a no-op logout, so clicks do nothing in the preview. A signed-in
 * credential user is the state passed here to the sign-out check.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSettingsScreen() {
    OXOTheme {
        SettingsScreen(
            navigator = SettingsScreenNavigator.EMPTY,
            state = SettingsState(userState = UserState.SignedIn(UserProfile(uid = "preview"))),
            onLogout = {},
        )
    }
}

/**
 * One 60dp row that is clickable across the full width. An optional icon and the title sit at the
 * start, and an optional subtitle and a right arrow are pushed to the end.
 */
@Composable
fun SettingItem(
    icon: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the icon is null nothing is drawn here, but the title still keeps its 10dp start
        // padding, so it sits 32dp from the row edge (22 + 10).
        icon?.invoke()
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 10.dp),
            color = Color.White,
            style = OXOTheme.typography.body2,
        )

        // This weighted spacer takes all width the other children leave, so the subtitle and arrow
        // always line up at the trailing edge whatever the title length.
        Spacer(Modifier.weight(1f))

        // Only a null subtitle is skipped; an empty string still composes a Text along with its
        // 10dp end padding.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(end = 10.dp),
                color = lightGrey,
                style = OXOTheme.typography.body3,
            )
        }

        // The arrow is drawn on every row, the sign-out row included, whatever its click does.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White,
        )
    }
}

/**
 * Stateful entry point that connects the view model to the stateless layout; callers that already
 * hold a SettingsState can use the other overload directly.
 */
@Composable
fun SettingsScreen(
    navigator: SettingsScreenNavigator,
    viewModel: SettingsViewModel,
) {
    // The activity is resolved once per composition so the logout lambda below can hand it to the
    // view model.
    val activity = LocalContext.current.findActivity()

    // Logout success is delivered as a one-off event rather than state, and handling it pops this
    // screen through the navigator.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            is SettingsEvent.OnLogoutSuccess -> {
                navigator.navigateUp()
            }
        }
    }

    // observeAsState without an initial value yields null until the LiveData emits.
    val adFreeHintState = viewModel.adFreeHint.observeAsState()
    // Comparing with true treats null and false alike, so the dialog stays hidden until the hint
    // is explicitly true.
    if (adFreeHintState.value == true) {
        // Both buttons call recordDisplayAdFreeHint; Upgrade additionally opens the subscription
        // entry. No dismiss path is wired here, so the dialog stays up for as long as the hint
        // remains true.
        AdFreeDialog(
            onUpgradeClick = {
                viewModel.recordDisplayAdFreeHint()
                navigator.openSubscriptionEntry()
            },
            onLaterClick = {
                viewModel.recordDisplayAdFreeHint()
            },
        )
    }

    // The trailing lambda is the onLogout parameter of the stateless overload.
    SettingsScreen(
        navigator = navigator,
        state = rememberStateWithLifecycle(viewModel.state).value,
    ) {
        // If the resolved activity is not a FragmentActivity, the safe cast passes null to logout
        // instead of throwing.
        viewModel.logout(activity as? FragmentActivity)
    }
}

/**
 * Modal confirmation with No and Yes buttons; it holds no state, and the caller decides visibility
 * through onDismiss.
 */
@Composable
fun LogoutConfirmDialog(
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press or an outside tap only dismisses the dialog, the same as pressing No, and never
    // logs out.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(secondLayerBlack, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(all = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.string_sign_out_hint),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
            )
            Spacer(Modifier.height(32.dp))
            // Both buttons have weight 1f, so after the 12dp spacer they split the remaining width
            // equally.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = darkGray),
                ) {
                    Text(text = stringResource(R.string.no))
                }

                Spacer(Modifier.width(12.dp))

                // The dialog is closed before logout starts, so the confirmation is already gone
                // when any loading overlay appears.
                Button(
                    onClick = {
                        onDismiss()
                        onLogout()
                    },
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = themePurple),
                ) {
                    Text(text = stringResource(R.string.yes))
                }
            }
        }
    }
}

/**
 * Stateless layout, usable from the preview. Only the logout confirmation flag is kept locally;
 * everything else comes from state and the navigator.
 */
@Composable
fun SettingsScreen(
    navigator: SettingsScreenNavigator,
    state: SettingsState,
    onLogout: () -> Unit,
) {
    // A plain remember, so the flag is lost when the activity is recreated and the dialog does not
    // reappear afterwards.
    val showLogoutDialog = remember { mutableStateOf(false) }

    // Dialog renders in its own window, so composing it before the Box does not place it
    // underneath the screen content.
    if (showLogoutDialog.value) {
        LogoutConfirmDialog(
            onLogout = onLogout,
            onDismiss = { showLogoutDialog.value = false },
        )
    }
    // The outer Box exists so the loading overlay at the end can stack on top of the whole
    // Scaffold, app bar included.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                CommonAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.string_setting),
                    onNavigationClick = navigator::navigateUp,
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                SettingItem(
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_settings),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    },
                    title = stringResource(R.string.string_general_setting),
                    onClick = navigator::openGeneralSettings,
                )

                // Unlike the other rows, this icon is passed as an existing composable lambda
                // instead of an inline Icon.
                SettingItem(
                    icon = NotificationIconContent.instance,
                    title = stringResource(R.string.string_notification_setting),
                    onClick = navigator::openNotificationSettings,
                )

                SettingItem(
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_me_subscription),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    },
                    title = stringResource(R.string.subscription_plan),
                    onClick = navigator::openSubscriptionEntry,
                )

                // The ad-free entry appears only for non-premium users; premium users reach plans
                // through the subscription row above.
                if (!state.isPremium) {
                    SettingItem(
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_ad_free),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        },
                        title = stringResource(R.string.string_ad_free),
                        onClick = navigator::openAdFree,
                    )
                }

                // The row labelled privacy policy opens the navigator's EULA destination.
                SettingItem(
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_privacy_policy),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    },
                    title = stringResource(R.string.string_privacy_policy),
                    onClick = navigator::openEULA,
                )

                SettingItem(
                    icon = LetterIconContent.instance,
                    title = stringResource(R.string.contact_us_discord),
                    onClick = navigator::openContactUs,
                )

                // The version subtitle is a fixed string literal, not read from the build, so it
                // must be edited by hand.
                SettingItem(
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_about),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    },
                    title = stringResource(R.string.string_about),
                    subtitle = "v3.3.1.129",
                    onClick = navigator::openAbout,
                )

                // Sign-out is offered only when the user state reports a credential user; tapping
                // it opens the confirmation and does not log out directly.
                if (state.userState.isCredentialUser) {
                    SettingItem(
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_sign_out),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        },
                        title = stringResource(R.string.string_sign_out),
                        onClick = {
                            showLogoutDialog.value = true
                        },
                    )
                }
            }
        }
        // The overlay is composed after the Scaffold inside the Box, so it draws on top. It is
        // black at 66% alpha with the spinner centred.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.66f))
                    .fillMaxSize(),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
