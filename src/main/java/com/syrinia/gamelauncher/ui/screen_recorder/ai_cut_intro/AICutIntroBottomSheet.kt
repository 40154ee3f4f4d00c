/*
 * Shows a bottom sheet that introduces an AI clip-cutting feature. It has a beta badge, a title
 * and subtitle, a scrollable list of four icon-and-text sections, a link to the supported games,
 * and two action buttons. The caller owns the BottomSheetState and all four callbacks. The sheet
 * reads only visibility from the state, logs a view event each time the visible branch enters
 * composition, and calls onDismissRequest when that branch leaves. The layout stacks a header
 * image over a dark rounded card inside a full-width Box, with a title icon and a close button
 * overlaid on top.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.BetaLabel
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.publish.component.CloseButton
import kotlinx.coroutines.delay

/**
 * The effects below exist only while sheetState.visible is true. When visible turns false, or the
 * sheet leaves composition while visible, the branch is disposed and onDismissRequest fires.
 */
@Composable
internal fun AICutIntroBottomSheet(
    sheetState: BottomSheetState,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    onTertiaryClick: () -> Unit = {},
) {
    if (sheetState.visible) {
        // Keyed on Unit, so the effect is created once per entry into the visible branch. Its only
        // job is the onDispose hook.
        DisposableEffect(Unit) {
            onDispose {
                onDismissRequest()
            }
        }
        // Also keyed on Unit, so the analytics event is logged once per showing rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            Analytics.logViewCutIntroBottomSheet()
        }
    }
    // Caps the sheet at 90% of the screen height. For example, an 800dp screen gives a 720dp
    // limit. This bound is what lets the weighted scroll column below shrink and scroll instead of
    // pushing the buttons off screen.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    OxoBottomSheet(
        sheetState = sheetState,
        containerColor = Color.Transparent,
        modifier = Modifier.heightIn(
            max = screenHeight * 0.9f,
        )
    ) {
        // The outer Box lets the title icon and the close button overlap the card.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The card starts 42dp down, which leaves room for the title icon at TopCenter to
            // stick out above the card's top edge. Only the top corners are rounded.
            Box(
                modifier = Modifier
                    .padding(top = 42.dp)
                    .fillMaxWidth()
                    .background(
                        deepBlack,
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp,
                        )
                    )
            ) {
                // Drawn first inside the card Box, so the Column paints over it. FillWidth scales
                // the image height to keep its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.bg_introduce),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The 52dp top padding puts the content below the overhanging title icon and the
                // close button. The close button sits 12dp into the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 52.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BetaLabel()
                    Spacer(modifier = Modifier.height(8.dp))
                    // Passes a size range of 8sp to 18sp together with maxLines = 1 for the title.
                    AutoSizeText(
                        text = stringResource(R.string.ai_cut_intro_title),
                        fontSizeRange = FontSizeRange(
                            min = 8.sp,
                            max = 18.sp
                        ),
                        color = Color.White,
                        style = OXOTheme.typography.h3,
                        lineHeight = 1.em,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.ai_cut_intro_subtitle),
                        color = Color.White,
                        style = OXOTheme.typography.body2,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // weight(1f, fill = false) lets this column take up to the height left by the
                    // fixed items, but not more than its content needs. Past that limit
                    // verticalScroll applies, so the buttons under it stay visible.
                    Column(
                        modifier = Modifier
                            .weight(1f, false)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.ai_cut_intro_description_title),
                            color = Color.White,
                            style = OXOTheme.typography.body2,
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        // Four sections in a fixed order, with 24dp between them and 16dp before
                        // the games link.
                        IntroSection(
                            icon = R.drawable.ic_cut,
                            title = stringResource(R.string.ai_cut_intro_section1_title),
                            content = stringResource(R.string.ai_cut_intro_section1_content)
                        )
                        Spacer(modifier = Modifier.height(24.dp))

                        IntroSection(
                            icon = R.drawable.ic_ai,
                            title = stringResource(R.string.ai_cut_intro_section2_title),
                            content = stringResource(R.string.ai_cut_intro_section2_content)
                        )
                        Spacer(modifier = Modifier.height(24.dp))

                        IntroSection(
                            icon = R.drawable.ic_screen_record,
                            title = stringResource(R.string.ai_cut_intro_section3_title),
                            content = stringResource(R.string.ai_cut_intro_section3_content)
                        )
                        Spacer(modifier = Modifier.height(24.dp))

                        IntroSection(
                            icon = R.drawable.ic_game,
                            title = stringResource(R.string.ai_cut_intro_section4_title),
                            content = stringResource(R.string.ai_cut_intro_section4_content)
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        // onPrimaryClick is wired to the supported-games link, not to the large
                        // purple button.
                        SupportedGamesText(
                            onClick = onPrimaryClick
                        )
                    }

                    Spacer(modifier = Modifier.height(14.dp))

                    // Runs onDismissRequest before onTertiaryClick, so the caller's dismiss
                    // handling happens before the tertiary action.
                    TextButton(
                        onClick = {
                            onDismissRequest()
                            onTertiaryClick()
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(50), // hoàn toàn bo tròn
                        colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        // The button's contentPadding is zero, so the fixed 56dp height and the
                        // full width alone set the button size.
                        Text(
                            text = stringResource(R.string.try_with_one_game),
                            color = Color.White,
                            style = OXOTheme.typography.body2,
                        )
                    }

                    // The secondary button below calls only onSecondaryClick. Unlike the purple
                    // button, it does not call onDismissRequest itself.
                    Spacer(modifier = Modifier.height(12.dp))

                    // Secondary action
                    TextButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.not_now),
                            color = lightGrey,
                            style = OXOTheme.typography.body2
                        )
                    }

                    // Bottom spacing inside the card under the last button.
                    Spacer(modifier = Modifier.height(14.dp))
                }
            }
            // Declared after the card, so it draws on top of it. Color.Unspecified keeps the
            // drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.img_introduce_title),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter),
                tint = Color.Unspecified
            )
            // The 54dp top offset is 12dp below the card's top edge at 42dp, so the button sits
            // inside the card. It calls onDismissRequest directly, without changing sheetState.
            CloseButton(
                modifier = Modifier
                    .padding(
                        top = 54.dp,
                        end = 16.dp
                    )
                    .align(Alignment.TopEnd),
                size = 28.dp,
                color = Color.Transparent,
                onClick = onDismissRequest
            )
        }
    }
}

/**
 * The preview starts with a hidden sheet state.
 */
@Preview
@Composable
fun AICutIntroBottomSheetPreview() {
    val state = rememberBottomSheetState()
    LaunchedEffect(Unit) {
        // Waits one second and then expands the state, so the preview shows the sheet opening from
        // hidden.
        delay(1000)
        state.expand()
    }
    AICutIntroBottomSheet(
        sheetState = state
    )
}

/**
 * Renders one feature block: a 16dp icon and title row, both in softPurple, then the body text
 * after a 12dp gap.
 */
@Composable
private fun IntroSection(
    @DrawableRes icon: Int,
    title: String,
    content: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(icon),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = softPurple
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = title,
                color = softPurple,
                style = OXOTheme.typography.p2
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The 1.6em line height spreads out multi-line descriptions. It overrides the body2
        // style's own line height.
        Text(
            text = content,
            color = Color.White,
            lineHeight = 1.6.em,
            style = OXOTheme.typography.body2,
        )
    }
}

/**
 * Builds a two-part line: a blue tappable link followed by a grey suffix. The onClick callback
 * fires only for taps inside the link text.
 */
@Composable
private fun SupportedGamesText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val annotatedText = buildAnnotatedString {
        // The annotation is pushed before the style. The first pop closes the colour span and the
        // second closes the annotation, so both cover exactly the link string. The annotation
        // value is never read; only the tag is matched.
        pushStringAnnotation(tag = "check_games", annotation = "")
        pushStyle(SpanStyle(color = secondaryBlue))
        append(stringResource(R.string.click_to_show_supported_games))
        pop()
        pop()

        // The suffix carries no annotation, so taps on it find no match and do nothing.
        pushStyle(SpanStyle(color = lightGrey))
        append(stringResource(R.string.click_to_show_supported_games_suffix))
        pop()
    }

    // ClickableText passes the character offset of the tap to onClick.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = OXOTheme.typography.body2,
        onClick = { offset ->
            // Only the annotated part opens the supported games list
            annotatedText.getStringAnnotations(tag = "check_games", start = offset, end = offset)
                .firstOrNull()?.let {
                    // Querying with start equal to end at the tap offset returns the annotations
                    // whose range covers that character. For example, if the link text is 20
                    // characters long, offset 5 matches and calls onClick, while offset 25 lands
                    // in the suffix and returns an empty list.
                    onClick()
                }
        }
    )
}
