/*
 * Draws the subscription management screen and routes its actions. The route reads the view
 * model's state, logs a screen view, and then either shows an error screen with a retry or passes
 * the subscription info to a stateless screen. That screen puts a scrolling list above a pinned
 * footer. The list holds the title, the current plan card, the plan detail and the FAQ. The footer
 * holds the privacy-and-terms text and a manage button. Every user action leaves through callbacks
 * that the route forwards to the navigator, and the plan card picks its status line from the
 * subscription state and plan type.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.theme.premiumLightYellow
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.BulletText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.extension.toCurrencyFormat
import com.syrinia.core.extension.toStandardDateString
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.entry.FaqList
import com.syrinia.gamelauncher.ui.subscription.entry.FeatureHeaderAnimation
import com.syrinia.gamelauncher.ui.subscription.entry.FeatureSections
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Renders the annotated legal text, centered and light grey, and turns taps into link callbacks.
 * On each tap the offset is looked up under two annotation tags in turn. A hit passes that
 * annotation's string item to onLinkClick, and a tap on unannotated text calls nothing.
 */
@Composable
fun PrivacyAndTerms(
    annotatedString: AnnotatedString,
    onLinkClick: (String) -> Unit,
) {
    // TextStyle is immutable, so copy builds a new style and the theme's shared body3 keeps its
    // own color and alignment.
    val style = OXOTheme.typography
        .body3
        .copy(color = lightGrey, textAlign = TextAlign.Center)
    // Start and end both equal the tapped offset, so only annotations whose range covers that
    // character match. firstOrNull keeps at most one match per tag.
    ClickableText(
        text = annotatedString,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = ",",
                start = offset,
                end = offset,
            ).firstOrNull()?.let {
                // The caller receives the annotation's item, not the visible text, so the link
                // target travels inside the AnnotatedString.
                onLinkClick(it.item)
            }

            annotatedString.getStringAnnotations(
                tag = "/",
                start = offset,
                end = offset,
            ).firstOrNull()?.let {
                // This lookup runs whether or not the first one matched, so a caller gets the item
                // from whichever of the two tags the tapped text carries.
                onLinkClick(it.item)
            }
        },
    )
}

@Composable
fun SubscriptionManageButton(
    onManageClick: () -> Unit
) {
    // The 80 dp radius is more than half of the 56 dp height. Compose scales the corners down to
    // fit, to 28 dp each here, so both ends become full semicircles.
    Button(
        onClick = { onManageClick() },
        modifier = Modifier.fillMaxWidth().height(56.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = yellow),
        shape = RoundedCornerShape(80.dp),
    ) {
        // Dark on the yellow pill, as the other yellow CTAs.
        with(CtaButtonLabelLambda) { invoke() }
    }
}

/**
 * Connects the hilt-provided view model and the navigator to the stateless screen.
 */
@Composable
fun SubscriptionManageRoute(
    model: SubscriptionViewModel = hiltViewModel(),
    navigator: SubscriptionNavigator
) {
    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on every recomposition caused by state changes.
    LaunchedEffect(key1 = Unit) {
        Analytics.logScreenView("vip_console")
    }
    // Reading state.value below makes this route recompose on each new emission of the view
    // model's state.
    val state = model.state.collectAsState()
    val subscriptionInfo = state.value.subscriptionInfo
    // With no subscription info there is nothing to draw, so the error screen is shown and the
    // function returns early, and the only way to refetch is the retry callback. Once the collected
    // state holds info, recomposition takes the normal path. SubscriptionRoute refetches on each
    // resume: a fetch here as this route enters composition would put it behind the loader and
    // bring it back to fetch again.
    if (subscriptionInfo == null) {
        ErrorStatusScreen(paddingVertical = 0.1f) {
            model.fetchSubscriptionInfo()
        }
        return
    }

    // Each callback forwards straight to the navigator. The subscription manage page is reached
    // from both the footer button and the plan card's change-price link.
    SubscriptionManageScreen(
        subscriptionInfo = subscriptionInfo,
        openFaq = { link ->
            navigator.openFaq(link)
        },
        onDiscordClick = {
            navigator.openDiscord()
        },
        onLinkClick = {
            navigator.openLink(it)
        },
        onManageClick = { navigator.openGoogleSubscriptionManagePage() },
    )
}

/**
 * Takes everything as parameters, with a no-op default for each callback, so previews and tests
 * can draw it from a SubscriptionInfo alone. The outer column splits the height between a weighted
 * list and a footer. The footer is measured first at its natural height, and the list gets the
 * rest and scrolls inside it.
 */
@VisibleForTesting
@Composable
fun SubscriptionManageScreen(
    subscriptionInfo: SubscriptionInfo,
    openFaq: (String?) -> Unit = {},
    onDiscordClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onManageClick: () -> Unit = {},
) {
    val modifier = Modifier.fillMaxWidth()
    val padding = 20.dp
    Column(
        modifier = modifier.padding(horizontal = padding, vertical = 16.dp)
    ) {
        // Without the weight, the list, measured first in the column, could take the whole height
        // and push the footer off screen.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { ManageTitle() }
            item {
                // The card's change-price link gets onManageClick, the same action as the footer
                // button.
                CurrentPlan(
                    subscriptionInfo = subscriptionInfo,
                    onChangePriceClick = onManageClick,
                )
            }
            item { PlanDetailContent() }
            item { FaqList(onOpenFaq = openFaq, onContact = onDiscordClick) }
        }
        // Painted with the surface color and drawn above the list by zIndex 1f, so list content
        // never shows through the footer band.
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).zIndex(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(16.dp))
            // PrivacyAndTerms reacts only to taps on spans of this string that carry its two tags.
            val privacyAndTerms = annotatedStringResource(
                id = R.string.subscription_manage_privacy_and_terms
            )
            PrivacyAndTerms(
                annotatedString = privacyAndTerms,
                onLinkClick = onLinkClick,
            )
            Spacer(Modifier.height(16.dp))
            SubscriptionManageButton(onManageClick)
        }
    }

}

/**
 * Card for the current plan. A heading and a price line come from the plan type and price, then
 * one status line is chosen by the subscription state. Only the ACTIVE state with an unconfirmed
 * new price shows the change-price link, which calls onChangePriceClick. Every other branch is
 * text with an optional icon.
 */
@Composable
private fun CurrentPlan(
    subscriptionInfo: SubscriptionInfo,
    modifier: Modifier = Modifier,
    onChangePriceClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(deepBlack, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Column {
            // As an expression, this when must cover every PlanType value. Adding a plan type
            // therefore fails to compile here and at the two period lookups below until each one
            // gets a string.
            val planName = when (subscriptionInfo.planType) {
                PlanType.MONTHLY -> stringResource(R.string.subscription_monthly_plan)
                PlanType.ANNUALLY -> stringResource(R.string.subscription_annually_plan)
            }
            Text(
                text = planName,
                color = Color.White,
                style = OXOTheme.typography.h4,
            )
            Spacer(Modifier.height(10.dp))
            val period = when (subscriptionInfo.planType) {
                PlanType.MONTHLY -> stringResource(R.string.month)
                PlanType.ANNUALLY -> stringResource(R.string.year)
            }
            // Reads as the formatted price, then " / ", then the period string. The font range is
            // 6 to 18 sp, with one line and an ellipsis, so a long currency string stays on a
            // single line.
            AutoSizeText(
                text = subscriptionInfo.price.toCurrencyFormat(subscriptionInfo.currencyCode) + " / " + period,
                fontSizeRange = FontSizeRange(6.sp, 18.sp),
                modifier = Modifier.fillMaxWidth(),
                color = yellow,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h3,
            )
        }
        Spacer(Modifier.height(12.dp))
        when (subscriptionInfo.state) {
            SubscriptionUiState.ACTIVE -> {
                // newPriceConfirmed decides between the plain next-charge line and the new-price
                // notice with its link.
                if (subscriptionInfo.newPriceConfirmed) {
                    Text(
                        text = stringResource(
                            R.string.subscription_manage_next_charge_date,
                            subscriptionInfo.expireDate.toStandardDateString()
                        ),
                        color = Color.White,
                        lineHeight = 1.5.em,
                        style = OXOTheme.typography.body3,
                    )
                } else {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon here is 16 dp and white, larger than the 12 dp status icons
                            // of the other branches.
                            Icon(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                            Spacer(Modifier.width(6.dp))
                            // Same mapping as the period above. The new price is shown with the
                            // current plan's period, since only planType is read.
                            val newPeriod = when (subscriptionInfo.planType) {
                                PlanType.MONTHLY -> stringResource(R.string.month)
                                PlanType.ANNUALLY -> stringResource(R.string.year)
                            }
                            // A null newPrice falls back to an empty string. The result is then
                            // just " / " plus the period, for example " / " and the year string
                            // for an annual plan.
                            val newPrice = (subscriptionInfo.newPrice
                                ?.toCurrencyFormat(subscriptionInfo.currencyCode) ?: "") + " / " + newPeriod
                            // The resource takes two arguments in this order: the formatted expire
                            // date, then the combined new-price text.
                            Text(
                                text = stringResource(
                                    R.string.subscription_manage_new_price,
                                    subscriptionInfo.expireDate.toStandardDateString(),
                                    newPrice
                                ),
                                color = Color.White,
                                lineHeight = 1.5.em,
                                style = OXOTheme.typography.body3,
                            )
                        }
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.subscription_manage_change_price),
                            // Click without ripple
                            modifier = Modifier.composed {
                                // composed is needed because remember may only be called in a
                                // composable context. It gives each use of the modifier its own
                                // interaction source. indication = null removes the press feedback
                                // while the tap still calls onChangePriceClick.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onChangePriceClick() }
                            },
                            color = pink,
                            lineHeight = 1.5.em,
                            style = OXOTheme.typography.body3.copy(textDecoration = TextDecoration.Underline),
                        )
                    }
                }
            }

            // A cancelled subscription shows only the expire date, in pink, with no icon.
            SubscriptionUiState.CANCELLED -> {
                Text(
                    text = stringResource(
                        R.string.subscription_manage_expired_date,
                        subscriptionInfo.expireDate.toStandardDateString()
                    ),
                    color = pink,
                    lineHeight = 1.5.em,
                    style = OXOTheme.typography.body3,
                )
            }

            // Grace period shows a pink info icon and the charging-error text, which carries the
            // expire date.
            SubscriptionUiState.GRACE_PERIOD -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 12 dp icon with 1.5 dp above and below is 15 dp tall in all. The same
                    // sizing repeats in each status row below.
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 1.5.dp).size(12.dp),
                        tint = pink,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(
                            R.string.subscription_manage_charging_error,
                            subscriptionInfo.expireDate.toStandardDateString()
                        ),
                        color = pink,
                        lineHeight = 1.5.em,
                        style = OXOTheme.typography.body3,
                    )
                }
            }

            // ON_HOLD is the only pink state whose message carries no date.
            SubscriptionUiState.ON_HOLD -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 1.5.dp).size(12.dp),
                        tint = pink,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.subscription_manage_on_hold),
                        color = pink,
                        lineHeight = 1.5.em,
                        style = OXOTheme.typography.body3,
                    )
                }
            }

            // RECOVER is the only green state, and the only one using the success icon.
            SubscriptionUiState.RECOVER -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_success),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 1.5.dp).size(12.dp),
                        tint = green,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.subscription_manage_recover),
                        color = green,
                        lineHeight = 1.5.em,
                        style = OXOTheme.typography.body3,
                    )
                }
            }

            // UNSUBSCRIBE and ERROR share one branch and show the same sync-failed hint with the
            // expire date.
            SubscriptionUiState.UNSUBSCRIBE,
            SubscriptionUiState.ERROR -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 1.5.dp).size(12.dp),
                        tint = pink,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(
                            R.string.subscribe_sync_failed_hint,
                            subscriptionInfo.expireDate.toStandardDateString()
                        ),
                        color = pink,
                        lineHeight = 1.5.em,
                        style = OXOTheme.typography.body3,
                    )
                }
            }
        }
    }
}

/**
 * Highlighted plan card. The border modifier comes before the background, so the border draws over
 * the filled card rather than under it. A centered 200 by 120 dp header animation sits above the
 * title and the shared feature sections.
 */
@Composable
internal fun NewPlanContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, yellow, RoundedCornerShape(8.dp))
            .background(darkenBlack, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        FeatureHeaderAnimation(
            "positive",
            Modifier
                .size(200.dp, 120.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.subscription_manage_new_plan_title),
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
        Spacer(Modifier.height(16.dp))
        FeatureSections(Modifier)
    }
}

/**
 * Plain card listing six fixed bullet points spaced 16 dp apart. It takes no data, so it reads the
 * same for every user.
 */
@Composable
internal fun OldPlanContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(deepBlack, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.subscription_manage_old_plan),
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
        Spacer(Modifier.height(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            BulletText(stringResource(R.string.subscription_manage_plan_item_no_ad))
            BulletText(stringResource(R.string.subscription_manage_plan_item_complete_history))
            BulletText(stringResource(R.string.subscription_manage_plan_item_yt_video_pro))
            BulletText(stringResource(R.string.subscription_manage_plan_item_friend_filter))
            BulletText(stringResource(R.string.subscription_manage_plan_item_cover))
            BulletText(stringResource(R.string.subscription_manage_plan_item_new_feature))
        }
    }
}

/**
 * Card shown in the manage list. It uses the same deepBlack style as OldPlanContent, but with
 * FeatureSections in place of the fixed bullets.
 */
@Composable
internal fun PlanDetailContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(deepBlack, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.subscription_manage_plan_detail),
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
        Spacer(Modifier.height(16.dp))
        FeatureSections(Modifier)
    }
}

/**
 * Banner at the top of the list. The text takes weight 1f, so it gets all the width left after the
 * 8 dp spacer and the icon. The text carries the 8 dp vertical padding itself, while the row has
 * only horizontal padding, so a taller image sets the row height and sits on its bottom edge.
 */
@Composable
private fun ManageTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(premiumLightYellow, RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.subscription_manage_title),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(vertical = 8.dp),
            color = oxoBlack,
            style = OXOTheme.typography.h4,
        )
        Spacer(Modifier.width(8.dp))
        // Color.Unspecified leaves the painter untinted, so the image keeps its own colors.
        Icon(
            painter = painterResource(R.drawable.img_premium_user),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Shows the card for a default SubscriptionInfo, so the status branch drawn is whichever state
 * that default holds.
 */
@Composable
@Preview
fun PreviewCurrentPlan() {
    OXOThemeWithBackground(modifier = Modifier.padding(16.dp)) {
        CurrentPlan(SubscriptionInfo())
    }
}

@Composable
@Preview
fun PreviewFaqList() {
    OXOThemeWithBackground(modifier = Modifier.padding(16.dp)) {
        FaqList(onOpenFaq = {}, onContact = {})
    }
}

@Composable
@Preview
fun PreviewPOldPlan() {
    // AndroidThreeTen.init loads the ThreeTen backport's time-zone data before anything in the
    // preview works with dates.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        Column {
            NewPlanContent()
            OldPlanContent()
        }
    }
}

@Composable
@Preview
fun PreviewPlanDetail() {
    OXOThemeWithBackground(modifier = Modifier.padding(16.dp)) {
        Column {
            PlanDetailContent()
        }
    }
}

/**
 * Full screen with a default SubscriptionInfo and no-op callbacks, so taps in the preview do
 * nothing.
 */
@Composable
@Preview
fun PreviewPremiumManageScreen() {
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        SubscriptionManageScreen(
            subscriptionInfo = SubscriptionInfo()
        )
    }
}

/**
 * Overrides only the state, so the card takes the GRACE_PERIOD branch with its charging-error line
 * and pink icon.
 */
@Composable
@Preview
fun PreviewPremiumManageScreenGrace() {
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        SubscriptionManageScreen(
            subscriptionInfo = SubscriptionInfo(
                state = SubscriptionUiState.GRACE_PERIOD,
            )
        )
    }
}

/**
 * Overrides only the state, so the card takes the RECOVER branch with the green success icon and
 * text.
 */
@Composable
@Preview
fun PreviewPremiumManageScreenRecover() {
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        SubscriptionManageScreen(
            subscriptionInfo = SubscriptionInfo(
                state = SubscriptionUiState.RECOVER,
            )
        )
    }
}
