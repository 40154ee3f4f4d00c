/*
 * Shows a tutorial bottom sheet for an AI cut feature: a title image overlapping the top edge of a
 * dark panel, with a scrolling list inside it holding a title with a beta label, a tappable
 * description, a notice about ads and three numbered steps. The caller owns the BottomSheetState
 * and passes two callbacks. onAction runs only when the description is tapped. onClose runs when
 * the close icon is tapped and again when the sheet's visible branch leaves composition. The
 * smaller composables only build layout from string and drawable resources and hold no state.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.BetaLabel
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await
import kotlinx.coroutines.delay

@Composable
fun AICutTutorialBottomSheet(
    state: BottomSheetState,
    onClose: () -> Unit = {},
    onAction: () -> Unit = {}
) {
    // The two effects are in composition only while the sheet is visible. When visible turns
    // false, the DisposableEffect is removed and its onDispose calls onClose. Each new showing
    // starts the LaunchedEffect again, so the analytics view event is logged once per showing, not
    // once per recomposition.
    if (state.visible) {
        DisposableEffect(Unit) {
            onDispose {
                onClose()
            }
        }

        LaunchedEffect(Unit) {
            Analytics.logViewCutTutorialBottomSheet()
        }
    }

    // Caps the sheet at 90% of the screen height; for example, an 800dp-tall screen gives a 720dp
    // maximum.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    OxoBottomSheet(
        sheetState = state,
        modifier = Modifier
            .heightIn(max = screenHeight * 0.9f),
        containerColor = Color.Transparent,
    ) {
        // Stacks the title image and the dark panel in one Box. The panel starts 14dp lower, so
        // the image hangs over its rounded top edge, and zIndex(1f) draws the image above the
        // panel. ContentScale.None draws the image at its intrinsic size without scaling.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_ai_cut_tutorial_title),
                contentDescription = null,
                contentScale = ContentScale.None,
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
            Box(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .background(deepBlack, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The 50dp top padding pushes the list below the close icon, whose 20dp padding
                // plus 16dp size ends 36dp from the panel top. The 24dp bottom content padding
                // keeps the last card off the sheet's lower edge.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 24.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 50.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        TutorialTitle()
                    }

                    item {
                        TutorialHeader(onClick = onAction)
                    }

                    item {
                        RemoveAdNotice()
                    }

                    item {
                        TutorialSteps()
                    }
                }
                // The icon is declared after the LazyColumn in the same Box, so it draws above the
                // list. Because clickable comes after padding and size in the modifier chain, only
                // the 16dp icon area responds to taps, not the 20dp padding around it.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(20.dp)
                        .size(16.dp)
                        .clickable(onClick = onClose),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
@Preview
fun AICutTutorialBottomSheetPreview() {
    val context = LocalContext.current
    val state = rememberBottomSheetState()
    // The one-second delay and the wait for the banner composition both finish before expand() is
    // called, so the preview opens the sheet only once both are done.
    LaunchedEffect(Unit) {
        delay(1000)
        // Load the banner animation before the sheet is expanded
        LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
        state.expand()
    }
    AICutTutorialBottomSheet(state = state)
}

/**
 * Draws a 1dp line with 12dp of space above and below, 25dp tall in all. Passing visible = false
 * keeps that space but skips the white-to-transparent gradient, so the divider then works as a
 * plain spacer.
 */
@Composable
fun DividerLine(visible: Boolean = true) {
    Spacer(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .height(1.dp)
            .conditional(visible) {
                background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White,
                            Color.Transparent
                        )
                    )
                )
            }
    )
}

/**
 * Lays out one tutorial step: an optional icon and a label in a row, then an optional full-width
 * picture below them. A null icon or image removes that element together with its spacer.
 */
@Composable
fun StepItem(label: String, image: Painter? = null, icon: Painter? = null) {
    Column(modifier = Modifier
        .padding(top = 12.dp)
        .fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.let {
                // Color.Unspecified keeps the icon painter's own colors instead of tinting them.
                Icon(painter = icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(12.dp))
            }
            Text(
                text = label,
                style = OXOTheme.typography.body2,
                color = Color.White
            )
        }
        image?.let {
            Spacer(modifier = Modifier.height(16.dp))
            // FillWidth scales the picture to the column width and keeps its aspect ratio, so its
            // height follows its width.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Fills one rounded card with three label-and-step pairs in a fixed order. Only step one has an
 * icon and only step three has a picture.
 */
@Composable
fun TutorialSteps(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(oxoBlack, shape = RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        StepLabel(stringResource(R.string.step1))
        StepItem(
            label = stringResource(R.string.step_click_to_start_cut),
            icon = painterResource(R.drawable.ic_teach_oxo_helper)
        )
        // Hidden dividers only add 25dp gaps between steps; no line is drawn.
        DividerLine(visible = false)
        StepLabel(stringResource(R.string.step2))
        StepItem(
            label = stringResource(R.string.step_watch_ad_to_continue)
        )
        DividerLine(visible = false)
        StepLabel(stringResource(R.string.step3))
        StepItem(
            label = stringResource(R.string.step_notify_after_complete),
            image = painterResource(R.drawable.img_step4)
        )
    }
}

@Composable
fun StepLabel(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            style = OXOTheme.typography.p2,
            color = softPurple
        )
    }
}

@Composable
fun CutDescription(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The annotated string holds one white span over the whole prefix resource. The Text built
    // from it is clickable as a whole, so a tap anywhere on it runs the callback that
    // AICutTutorialBottomSheet passes in as onAction.
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.White)) {
            append(stringResource(R.string.ai_cut_tutorial_description_prefix))
        }
    }

    Text(
        text = annotated,
        modifier = modifier.clickable(onClick = onClick),
        style = OXOTheme.typography.body2
    )
}

/**
 * Wraps the description in a full-width box aligned to the top start, forwarding the tap callback
 * unchanged.
 */
@Composable
fun TutorialHeader(onClick: () -> Unit = {}) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        CutDescription(onClick = onClick)
    }
}

/**
 * Builds the sheet's text title in a row, with the beta badge placed 10dp after it. The deepBlack
 * background matches the panel behind it.
 */
@Composable
fun TutorialTitle() {
    Column(
        modifier = Modifier
            .background(deepBlack)
            .padding(bottom = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ai_cut_tutorial_title),
                style = OXOTheme.typography.h4,
                color = Color.White
            )
            Spacer(modifier = Modifier.width(10.dp))
            BetaLabel(background = themePurple, textColor = Color.White)
        }
    }
}

/**
 * Builds a rounded card with a 20dp icon and a heading in one row, followed 16dp lower by body
 * text about ads for the cut feature.
 */
@Composable
fun RemoveAdNotice(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(oxoBlack, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_remove_ad),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.why_ad),
                color = Color.White,
                style = OXOTheme.typography.p2
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.why_ad_for_cut),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
    }
}
