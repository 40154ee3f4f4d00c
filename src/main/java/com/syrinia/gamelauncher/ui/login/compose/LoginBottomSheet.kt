/*
 * Builds a Compose login bottom sheet that shows a title, an optional subtitle, Google and
 * Facebook buttons and a tappable terms clause. While the sheet is visible, LoginBottomSheet
 * observes the login view model's session state and reacts in a single effect. It turns the
 * loading overlay on or off, completes the login after authentication, collapses the sheet on
 * success, and logs out with a toast on sign-in failure. The overlay and that effect share one
 * remembered isLoading flag, so the session state alone decides when the content is covered and
 * blocked from taps.
 */
package com.syrinia.gamelauncher.ui.login.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.LoginViewModel
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import timber.log.Timber

/**
 * Builds the clause as one AnnotatedString in which the terms and privacy phrases are coloured and
 * carry a "URL" annotation holding their link, so a single ClickableText can route taps to either
 * page.
 */
@Composable
fun ClauseText() {
    val context = LocalContext.current
    val tosText = stringResource(id = R.string.string_clause)
    val termsText = stringResource(id = R.string.string_clause_terms_text)
    val privacyText = stringResource(id = R.string.string_clause_privacy_text)
    val termsLink = stringResource(id = R.string.string_terms_link)
    val privacyLink = stringResource(id = R.string.string_privacy_policy_link)
    // ContextCompat returns a packed ARGB Int, which the Color(Int) calls below turn into a
    // Compose colour.
    val secondaryBlueColor = ContextCompat.getColor(context, R.color.secondaryBlue)

    val tosAnnotated = AnnotatedString.Builder().apply {
        append(tosText)
        // Only the first occurrence of the terms phrase is styled, and the span assumes the phrase
        // appears inside the clause string.
        val start = tosText.indexOf(termsText)
        val end = start + termsText.length
        addStyle(SpanStyle(color = Color(secondaryBlueColor)), start, end)
        addStringAnnotation(tag = "URL", annotation = termsLink, start = start, end = end)

        // The privacy span is found separately, so the two phrases may appear in either order
        // within the clause.
        val pStart = tosText.indexOf(privacyText)
        val pEnd = pStart + privacyText.length
        addStyle(SpanStyle(color = Color(secondaryBlueColor)), pStart, pEnd)
        addStringAnnotation(tag = "URL", annotation = privacyLink, start = pStart, end = pEnd)
    }.toAnnotatedString()

    val annotatedText = tosAnnotated

    ClickableText(
        text = annotatedText,
        style = OXOTheme.typography.body2.copy(
            color = lightGrey,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em
        ),
        onClick = { offset ->
            // Open the link whose "URL" annotation covers the tapped character
            annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    val url = if (annotation.item == termsLink) termsLink else privacyLink
                    // Opens the chosen link in whatever app handles ACTION_VIEW for that URI. For
                    // example, a tap inside the privacy span yields the annotation holding
                    // privacyLink, which is not termsLink, so privacyLink is opened.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
        },
    )
}

/**
 * Hosts LoginContent in a bottom sheet and drives sign-in feedback from session state. onSignedIn
 * runs once per SignInSuccess, after the sheet is told to collapse.
 */
@Composable
fun LoginBottomSheet(
    sheetState: BottomSheetState,
    subtitle: String? = null,
    onSignedIn: () -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered outside the visibility check so the overlay flag keeps its value while the sheet
    // is hidden and shown again.
    val isLoading = remember { mutableStateOf(false) }
    // The view model, the state collection and both effects exist only while the sheet is visible.
    // Hiding the sheet removes them from composition and cancels the effects.
    if (sheetState.visible) {
        val loginViewModel: LoginViewModel = hiltViewModelScoped()
        val sessionState by loginViewModel.sessionState.collectAsStateWithLifecycle()
        // Keyed on sessionState, so the block restarts on each new state value, while an equal
        // value emitted again does not re-run it.
        LaunchedEffect(sessionState) {
            Timber.d("sessionState $sessionState")
            when (val state = sessionState) {
                is SessionState.StartSignIn -> {
                    isLoading.value = true
                }

                is SessionState.AuthSuccess -> {
                    Timber.d(
                        "AuthSuccess user profile ${
                            state.userProfile
                        }"
                    )
                    // The loading overlay stays up from StartSignIn through this step, since
                    // AuthSuccess does not clear it.
                    loginViewModel.loginUser(
                        userProfile = state.userProfile,
                        isNewUser = state.isNewUser
                    )
                    Analytics.logUserLogin(state.userProfile.uid, state.userProfile.createAt)
                }

                is SessionState.SignInSuccess -> {
                    isLoading.value = false
                    // Steps run in order: hide the overlay, collapse the sheet, then notify the
                    // caller.
                    sheetState.collapse()
                    onSignedIn()
                }
                is SessionState.SignInFail -> {
                    isLoading.value = false
                    // On failure the sheet stays open so the user can try again, and the session
                    // is logged out before the toast appears.
                    loginViewModel.logout(context)
                    context.toast(R.string.sign_in_failed)
                }

                is SessionState.StartSignOut -> {
                    isLoading.value = true
                }

                is SessionState.SignOutSuccess -> {
                    isLoading.value = false
                    // Both sign-out outcomes clear the overlay and reset the session signal in the
                    // same way.
                    loginViewModel.resetSessionSignal()
                }
                is SessionState.SignOutFailed -> {
                    isLoading.value = false
                    loginViewModel.resetSessionSignal()
                }
                is SessionState.Idle -> {
                    isLoading.value = false
                }
                else -> {
                    // Any other state only logs and leaves isLoading unchanged.
                    Timber.d("state $sessionState not handled")
                }
            }
        }

        // Analytics screen view tracking
        LaunchedEffect(key1 = Unit) {
            // Log the screen view for analytics
            Analytics.logScreenView("login")
        }
    }

    // The empty dragHandle lambda draws no handle at the top of the sheet.
    BottomSheet(
        state = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The buttons get a no-op callback here, so closing the sheet depends on the session
            // state effect above rather than on button callbacks.
            LoginContent(subtitle, onClick = {})
            if (isLoading.value) {
                // Drawn after LoginContent in the same Box, so this 300.dp opaque layer sits on
                // top of the content and its no-indication clickable absorbs taps meant for the
                // buttons beneath.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                        .background(color = deepBlack)
                        .then(Modifier.composed {
                            // Consumes taps without a ripple while loading
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingScreen(text = stringResource(R.string.string_loading))
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewLoginBottomSheet() {
    // Renders only an empty theme, so the preview shows no sheet content.
    OXOTheme {
    }
}

/**
 * Stacks the sheet content with 16.dp gaps and passes the same onClick to both login buttons as
 * their success callback.
 */
@Composable
fun LoginContent(
    subtitle: String? = null,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.login_bottom_sheet_title),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = OXOTheme.typography.h3,
        )

        // Only null hides the subtitle, so an empty string still adds an empty Text and its
        // spacing.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
            )
        }

        GoogleLoginButton(onSuccess = onClick)

        FacebookLoginButton(onSuccess = onClick)

        // The clause comes last and handles its own taps, independent of onClick.
        ClauseText()
    }
}
